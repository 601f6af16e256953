/*
 * Builds OkHttp's disk response cache in dir, capped at 10 × 1024 × 1024 bytes.
 */
package app.network.cache

import java.io.File
import okhttp3.Cache

object CacheFactory {
    private const val CACHE_SIZE = 10L * 1024 * 1024

    @JvmStatic
    fun createCache(dir: String): Cache = Cache(File(dir), CACHE_SIZE)
}
