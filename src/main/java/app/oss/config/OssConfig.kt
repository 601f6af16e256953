package app.oss.config

import app.config2.EnvironmentConfig

/**
 * Where pictures are uploaded: the OSS endpoint and bucket of the environment the app runs against
 * (the backend's host and its upload bucket, as third/oss/sts names them).
 */
object OssConfig {
    val ENDPOINT: String
        get() = EnvironmentConfig.BASE_URL.trimEnd('/')

    const val BUCKET_NAME = "upload"
}
