package app.oss.credential

/**
 * The extras that carry STS credentials and the files to upload to OssUploadService, and the folder
 * the app's pictures are stored under.
 */
object OssKeys {
    fun accessKeyIdKey() = "oss_access_key_id"
    fun accessKeySecretKey() = "oss_access_key_secret"
    fun securityTokenKey() = "oss_security_token"
    fun expirationKey() = "oss_expiration"
    fun uploadListKey() = "oss_upload_list"
    fun pathPrefix() = "app/image/"
}
