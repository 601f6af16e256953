package app.live.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtil {
    /** The install channel: the manifest's CHANNEL meta-data, "google" when it has none. */
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "google"
}
