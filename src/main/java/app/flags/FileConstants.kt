package app.flags

import app.util.AppContext

object FileConstants {
    /** Where the HTTP cache lives: network/ under the app's cache folder. */
    @JvmField
    val CACHE_NETWORK_DIR: String = AppContext.getApplication().cacheDir.absolutePath + "/network"
}
