/*
 * Clears and measures the app cache, which lives in three folders whose paths come from FlagPaths,
 * and formats the total size for display in KB or MB.
 */
package app.cache

import app.executor.roundUp
import app.flags.FlagPaths
import app.util.FileUtils
import java.io.File

class CacheManager {
    fun clearCache() {
        FileUtils.deleteFile(File(FlagPaths.primaryPath))
        FileUtils.deleteFile(File(FlagPaths.secondaryPath))
        FileUtils.deleteFile(File(FlagPaths.tertiaryPath))
    }

    fun getCacheSize(): Long {
        return FileUtils.getFolderSize(FlagPaths.primaryPath) + FileUtils.getFolderSize(
            FlagPaths.secondaryPath
        ) + FileUtils.getFolderSize(
            FlagPaths.tertiaryPath
        )
    }

    fun getCacheSizeText(): String {
        // Calculate and format the cache size
        val cacheSizeKB = getCacheSize() / 1024
        // Floating-point division keeps the fraction for rounding: 2560 gives 2.5.
        val cacheSizeMB = cacheSizeKB / 1024.0
        // Example: 3,145,728 bytes gives 3072 KB, which is above 1024, so 3.0 goes through
        // roundUp(2) and gets "MB"; exactly 1024 KB stays "1024KB", and integer division turns
        // 1500 bytes into 1 KB.
        return if (cacheSizeKB > 1024) (
            cacheSizeMB).roundUp(
            2
        ).toString() + "MB" else cacheSizeKB.toString() + "KB"
    }
}
