package com.common.util

import android.content.Context

/**
 * The installed app's version name, as the manifest gives it ("" if it can't be read).
 */
object AppVersionUtil {
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
