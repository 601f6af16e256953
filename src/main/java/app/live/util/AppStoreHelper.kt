package app.live.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Helpers related to app store installation and navigation.
 */
object AppStoreHelper {

  // "google" checks Play services availability; any other value is matched against installed package names.
  fun isAppInstalled(activity: Activity, platform: String): Boolean {
    return if (platform == "google") {
      // 0 is ConnectionResult.SUCCESS. Any other status, such as missing, disabled or needing an
      // update, counts as not installed.
      GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == 0
    } else {
      val info = activity.packageManager.getInstalledPackages(0)
      info.isNotEmpty() && info.any { pkg -> platform == pkg.packageName }
    }
  }

  /**
   * When the Play Store package isn't found, this returns without opening anything and without a
   * fallback.
   */
  fun openMarket(activity: Activity, packageName: String) {
    val marketPackage = "com.android.vending"
    if (isAppInstalled(activity, marketPackage)) {
      val uri = Uri.parse("market://details?id=$packageName")
      val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        `package` = marketPackage
        // NEW_TASK lets the store open in its own task, separate from this activity's back stack.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      activity.startActivity(intent)
    }
  }
}
