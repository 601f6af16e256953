/*
 * Routes the user to recharge. When DeviceInfo.isEnabled() it either runs the supplied callback or
 * opens the native recharge route; otherwise it opens the recharge web page.
 */
package app.live.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.config2.EnvironmentUrls
import app.settings.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.R
import com.my.base.been.WebTransportModel
import com.common.router.NavigationUtils
import app.util.PrefsManager
import user.session.UserSession

/**
 * Helpers for initiating recharge navigation.
 */
object RechargeHelper {

  fun goRecharge(
    needReceive: Boolean,
    useCallback: Boolean,
    context: Context,
    fragmentManager: FragmentManager,
    callback: (() -> Unit)?
  ) {
    // Within this block every branch makes the same choice. When useCallback is true it runs
    // callback, which does nothing if callback is null; when false it navigates to /main/recharge.
    if (DeviceInfo.isEnabled()) {
      if (needReceive) {
        // Reads the stored giftBagKey value, defaulting to 0 when absent.
        val config = PrefsManager
          .getInstance(AppConfig.UserKeys.prefsName)
          .getInt(AppConfig.ServerKeys.giftBagKey, 0)

        if (config == 0) {
          if (useCallback) {
            callback?.invoke()
          } else {
            NavigationUtils.navigate(context, "/main/recharge")
          }
        } else if (useCallback) {
          callback?.invoke()
        } else {
          NavigationUtils.navigate(context, "/main/recharge")
        }
      } else if (useCallback) {
        callback?.invoke()
      } else {
        NavigationUtils.navigate(context, "/main/recharge")
      }
    } else {
      // The web page receives the environment's recharge URL, a localized title and the current
      // uid, passed serialized to the /web/web route.
      val transportModel = WebTransportModel().apply {
        this.url = EnvironmentUrls.rechargeUrl
        title = context.resources.getString(R.string.me_topup)
        uid = UserSession.currentUid
      }
      NavigationUtils.navigate(
        context,
        ARouter
          .getInstance()
          .build("/web/web")
          .withSerializable("/web/web_url_model", transportModel)
      )
    }
  }
}
