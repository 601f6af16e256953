/*
 * Opens a banner's link in the in-app web page: on click it fills a WebTransportModel with the
 * banner's jumpUrl, an empty title and the current user id, then navigates to the "/web/web" route
 * through ARouter.
 */
package app.banner2

import android.content.Context
import android.view.View
import com.common.router.NavigationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.been.BannerModel
import com.my.base.been.WebTransportModel
import user.session.UserSession

class BannerClickListener(private val model: BannerModel?, private val context: Context?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val webModel = WebTransportModel()
        // With a null model the url is never assigned, but the title, the uid and the navigation
        // still happen.
        if (model != null) {
            webModel.url = model.jumpUrl
        }
        webModel.title = ""
        webModel.uid = UserSession.currentUid
        val postcard = ARouter.getInstance().build("/web/web").withSerializable(
            "/web/web_url_model",
            webModel
        )
        NavigationUtils.navigate(context, postcard)
    }
} // 向banner跳转
