package app.flags

import app.util.AppContext

/**
 * The folders the settings screen counts and clears as cache: the app's cache folder (pictures,
 * HTTP cache, picked and compressed photos), its external cache folder, and downloaded updates.
 */
object FlagPaths {
    val primaryPath: String
        get() = AppContext.getApplication().cacheDir.absolutePath

    val secondaryPath: String
        get() = AppContext.getApplication().externalCacheDir?.absolutePath ?: primaryPath + "/external"

    val tertiaryPath: String
        get() = AppContext.getApplication().filesDir.absolutePath + "/download"
}
