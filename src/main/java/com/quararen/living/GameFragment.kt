/*
 * Hosts a web game inside a live room: it builds a WebView in code, loads the current room's game
 * URL, and exposes a JavaScript bridge named appInterface that lets the page read room and user
 * info and ask for a recharge. Page loads update pageUrl, and the bridge hands out the login token
 * only while that URL's scheme, host and port match the game URL. The fragment registers with
 * RoomController in setupViews and reloads the game on each room join. It pushes game switches and
 * coin balances into the page as JavaScript calls, and onDestroyView unregisters and tears the
 * WebView down.
 */
package com.quararen.living

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import live.room.RoomSessionBase
import app.util.AppContext
import com.my.base.widget.CommonTipDialogBuilder
import user.session.UserSession
import app.live.util.RechargeHelper
import app.live.util.LanguageSettings
import app.room.session.RoomController
import app.room.model.RoomCallback
import app.room.model.RoomSession
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseFragment
import com.my.base.commonbz.CoinVm
import com.my.base.recharge.PayMoneyDialogFragment
import com.my.base.widget.LollipopFixedWebView
import com.quararen.living.vm.ChannelMsgVm
import kotlinx.android.synthetic.main.fragment_game.*
import org.json.JSONObject

/**
 * 游戏页
 */
class GameFragment : BaseFragment(), RoomCallback{

    /**
     * Created in setupViews and set to null in onDestroyView, so every access goes through ?. and
     * does nothing once the view is destroyed.
     */
    private var webView: LollipopFixedWebView?= null

    // ViewModel 取自宿主 Activity 的 ViewModelStore
    private val channelVm by createViewModelLazy(ChannelMsgVm::class,
        { requireActivity().viewModelStore },
        {
            // Both view models come from the Activity's store with this factory, so they are the
            // same instances as anything else scoped to that Activity.
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        })
    private val coinVm by createViewModelLazy(CoinVm::class,
        { requireActivity().viewModelStore },
        {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        })
    /**
     * Set only by loadGameUrl. It keeps its last value while RoomController has no current room.
     */
    private var roomSession: RoomSessionBase? = null

    @Volatile
    private var pageUrl: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_game

    private fun isGamePage(): Boolean {
        // Returns false if either URL is missing. Scheme and host compare ignoring case.
        // Uri.getPort is -1 when no port is written, so a URL with an explicit :443 does not match
        // one that omits it.
        val game = Uri.parse(roomSession?.liverEnterModel?.gameUrl ?: return false)
        val page = Uri.parse(pageUrl ?: return false)
        return game.scheme != null && game.scheme.equals(page.scheme, true) &&
                game.host != null && game.host.equals(page.host, true) &&
                game.port == page.port
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        // Without an Activity, no view is built and no room monitor is registered.
        val activity = activity?: return
        RoomController.addMonitor(this)

        webView =  LollipopFixedWebView(activity)
        val jsBridge = GameJsBridge()
        val params =  LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.let { view->
            view.layoutParams = params
            frameLayout.addView(view)
         }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0 以上
            // Lets an HTTPS page load HTTP subresources in compatibility mode. The setting exists
            // only from API 21.
            webView?.settings?.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Any page loaded into this WebView can call the bridge, so the methods that return the
        // token check isGamePage first.
        webView?.addJavascriptInterface(jsBridge, "appInterface")
        webView?.settings?.setPluginState(WebSettings.PluginState.ON)
        webView?.settings?.allowFileAccess = false
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        webView?.settings?.setSupportZoom(true)
        webView?.settings?.setAppCacheEnabled(true)
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.settings?.domStorageEnabled = true
        //添加mediaplay
        webView?.settings?.mediaPlaybackRequiresUserGesture = false

        webView?.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Returning false lets the WebView follow every navigation itself, so each new
                // page passes through onPageStarted and updates pageUrl.
                return  false
            }
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                // Also catches in-page history changes that start no new page load.
                pageUrl = url
                super.doUpdateVisitedHistory(view, url, isReload)
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }
        webView?.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }
        loadGameUrl()
    }

    override fun initData() {
        channelVm.changeGameLiveData.observe(this, Observer {

            val jsonObject = JSONObject()
            val url = roomSession?.liverEnterModel?.gameUrl
            // If gameUrl is null, JSONObject.put removes the key, and the page receives
            // switchGame({}).
            jsonObject.put("href", url)
            val toString = jsonObject.toString()
            webView?.loadUrl("javascript:switchGame($toString)")
        })

        coinVm.remainCoinLiveData.observe(this, Observer {

            val jsonObject = JSONObject()
            // For a balance of 120, the page gets updateCoins({"coins":120}). Nothing is sent
            // while the WebView is null.
            jsonObject.put("coins", it)
            val toString = jsonObject.toString()
            webView?.loadUrl("javascript:updateCoins($toString)")
        })
    }

    /**
     * 加载游戏连接
     */
    fun loadGameUrl(){

        RoomController.currentRoom?.let {
            // When there is no current room, the previous roomSession is kept and its game URL is
            // reloaded.
            roomSession = it as RoomSessionBase
        }
        // Without an enter model, nothing loads and the WebView keeps its current page.
        roomSession?.liverEnterModel?.let {
            webView?.loadUrl(it.gameUrl)
        }
    }


    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)

    }

    override fun onRoomSessionChange(roomSession: RoomSession) {

    }

    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
        // Each join points the WebView at the joined room's game URL.
        loadGameUrl()
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
    }

    override fun onCloseRoom() {
        // Stops room callbacks once the room closes. onDestroyView removes the monitor again.
        RoomController.removeMonitor(this)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
    }

    /**
     * Declared inner so its methods can read roomSession, pageUrl and webView, and reach the
     * fragment's context.
     */
    inner class GameJsBridge {
        /**
         * 返回游戏所需的房间、用户、语言与 token 信息 (JSON)
         */
        @JavascriptInterface
        fun getGameNeedInfo(): String {
            val jsonObject = JSONObject()
            // Null ids or types drop their keys from the JSON rather than being written as null.
            jsonObject.put("roomId", RoomController.currentRoom?.roomId)
            jsonObject.put("userId", UserSession.currentUid)
            jsonObject.put("anchorId", RoomController.currentRoom?.userId)
            jsonObject.put("language", LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage)
            jsonObject.put("anchorType", roomSession?.liverEnterModel?.userType)
            // Pages that fail isGamePage get the same JSON without the token key.
            if (isGamePage()) {
                jsonObject.put("token", UserSession.loginModel?.token.toString())
            }

            return jsonObject.toString()
        }

        @JavascriptInterface
        fun getUserToken(): String {
            if (!isGamePage()) {
                // A non-game page gets an empty string instead of the token.
                return ""
            }
            // If loginModel or its token is null, toString() returns the text "null".
            return UserSession.loginModel?.token.toString()
        }

        @JavascriptInterface
        fun notEnough(){
            // Bridge calls arrive off the main thread, so post moves the dialog work onto it. Once
            // the WebView is gone, the call does nothing.
            webView?.post {
                activity?.supportFragmentManager?.also { fm->
                    val commonTipDialogBuilder = CommonTipDialogBuilder()
                    commonTipDialogBuilder.setTitle("")
                    commonTipDialogBuilder.setContent(resources.getString(R.string.not_enough_coins))
                    commonTipDialogBuilder.setConfirmText(resources.getString(R.string.me_topup))
                    commonTipDialogBuilder.setCancelText(resources.getString(R.string.cancel))
                    commonTipDialogBuilder.setCancelable(true)
                    commonTipDialogBuilder.setCallback(object : BaseDialogFragment.DialogCallback(){
                            override fun onCancel(dialog: DialogFragment, any: Any) {
                                context?.also {
                                    // goRecharge receives the fragment's context and parent
                                    // fragment manager. Its lambda shows PayMoneyDialogFragment.
                                    RechargeHelper.goRecharge(true, true,
                                        it,
                                        parentFragmentManager
                                    ) {
                                        PayMoneyDialogFragment.newInstance()
                                            .show(parentFragmentManager, "payMoneyDialogFragment")
                                    }
                                }
                                dialog.dismiss()
                            }
                        })
                    commonTipDialogBuilder.build().show(fm, "commonTipDialog")
                }
            }

        }

        @JavascriptInterface
        fun recharge(){
            // Same recharge path as the tip dialog, started directly from the page.
            webView?.post {
                context?.also {
                    RechargeHelper.goRecharge(true, true, it, parentFragmentManager) {
                        PayMoneyDialogFragment.newInstance().show(parentFragmentManager, "payMoneyDialogFragment")
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        // Unregisters first, so no room callback can call loadGameUrl while the WebView is torn
        // down.
        RoomController.removeMonitor(this)
        try {
            // 删除webView
            webView?.webViewClient = null
            webView?.webChromeClient = null
            // The WebView is detached from its parent before destroy() is called.
            if (webView?.parent != null) {
                (webView?.parent as ViewGroup).removeView(webView)
            }
            webView?.stopLoading()
            webView?.clearHistory()
            webView?.removeAllViews()
            webView?.clearCache(true)
            webView?.destroy()
            // Nulling the field turns later bridge posts and LiveData pushes into no-ops.
            webView = null
            frameLayout.removeAllViews()
        } catch (e: java.lang.Exception) {
            // Teardown errors are only printed, so super.onDestroyView still runs.
            e.printStackTrace()
        }

        super.onDestroyView()
    }

}
