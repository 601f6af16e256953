package app.util.storage

import app.util.AppContext

/** The app's directory for its own temporary files (recordings, downloaded voice messages). */
object StoragePaths {
    @JvmField
    val baseDir: String = AppContext.getApplication().cacheDir.absolutePath + "/"
}
