/*
 * Shows a bottom-anchored share sheet for the current live room and sends each button tap to
 * Facebook, LINE, the clipboard, WeChat chat or WeChat Moments. observeViewModel attaches this
 * fragment as the click listener for all five buttons. onClick reads the room from RoomController,
 * reloads it through the activity-scoped RoomVm, and then passes the URL, content and title from
 * its liverEnterModel to the matching shareTo method. The Facebook path registers a callback with
 * shareHelper, and onActivityResult forwards results to that same object. onStart removes the
 * window dim, and onDestroyView unregisters shareHelper.
 */
package com.quararen.living.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.createViewModelLazy

import k.f.e as CallbackManager
import k.f.g as FacebookCallback
import k.f.i_2 as FacebookException
import k.f.p0.f as LoginManager
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseDialogFragment
import com.quararen.living.R
import com.quararen.living.vm.RoomVm
import app.live.info.LiveRoomInfo
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import app.resultmap.WeChatLogin
import app.toast.ToastMaker
import app.util.AppContext
import app.room.session.RoomController

/**
 * A single onClick serves all five buttons, which it tells apart by comparing the clicked view
 * with each view found by id.
 */
class ShareDialogFragment : BaseDialogFragment(), View.OnClickListener {

    // Shared with the host activity: its ViewModelStore and a factory built from its intent extras
    val viewModel: RoomVm by createViewModelLazy(
        RoomVm::class,
        { requireActivity().viewModelStore },
        {
            // The view model is lazy, so requireActivity runs only on first access to viewModel
            // and throws if the fragment is not attached at that point.
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )

    companion object {
        fun newInstance(): ShareDialogFragment {
            // The bundle stays empty, so each instance carries no data of its own; what gets
            // shared is read from RoomController.currentRoom at click time.
            val args = Bundle()
            val fragment = ShareDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is created on first use, and the same instance must serve registerCallback in
     * shareToFacebook, onActivityResult and onDestroyView.
     */
    val shareHelper by lazy { CallbackManager.a.a() }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    /**
     * These run in the constructor, so the settings are stored before any lifecycle callback.
     */
    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
        setStyleRes(R.style.BottomDialogAnimation)
    }

    override fun observeViewModel() {
        // view!! throws if no view exists yet, and all five ids must exist in dialog_share.
        view!!.findViewById<TextView>(R.id.tvShareFacebook).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvShareLine).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvShareLink).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvShareWeChat).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tvShareMoments).setOnClickListener(this)
    }

    /**
     * Scans every installed package returned with flags 0 and compares names exactly, for example
     * "com.tencent.mm". It returns false for a null list or no match, and the list holds only
     * packages the platform lets this app see.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        val packageInfoList = packageManager.getInstalledPackages(0)
        if (null != packageInfoList) {
            for (i in packageInfoList.indices) {
                val packageInfoName = packageInfoList[i].packageName
                if (packageInfoName == packageName) {
                    return true
                }
            }
        }
        return false
    }

    fun shareToLine(
        shareUrl: String,
        shareContent: String,
        shareTitle: String
    ) {
        try {
            // The explicit component sends the text straight to LINE's chat-picker activity, and
            // any exception thrown while starting it is caught below.
            val componentName = ComponentName(
                "jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivityLaunchActivity"
            )
            val intent = Intent()
            intent.action = "android.intent.action.SEND"
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, "$shareContent $shareUrl")
            intent.component = componentName
            // If the fragment has no activity, nothing is started.
            activity?.startActivity(Intent.createChooser(intent, shareTitle))
        } catch (e: Exception) {
            val error = "lineShare:$e"
        }
    }

    /**
     * The callback is registered on shareHelper before the dialog is shown. If canShow is false
     * for link content, the method does nothing.
     */
    fun shareToFacebook(shareUrl: String, shareContent: String, shareTitle: String) {
        //构建ShareDialog
        val dialog = ShareDialog(targetFragment)
        //注册回调
        dialog.registerCallback(this.shareHelper, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result?) {
                //分享成功
            }

            override fun onCancel() {
            }

            override fun a(error: FacebookException?) {
                //分享失败
                val shareFail = "分享失败--" + error?.message
            }

        })
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val share_fb_content = ShareLinkContent.Builder().apply {

                setContentTitle(shareTitle)
                setContentDescription(shareContent)
                setContentUrl(Uri.parse(shareUrl))
            }.build()
            dialog.show(share_fb_content)
        }
    }

    fun shareToWeChat(
        shareUrl: String,
        shareContent: String,
        shareTitle: String,
        isSession: Boolean
    ) {
        // WeChat receives a web-page message whose title and description come from the room.
        val webPage = WXWebpageObject()
        webPage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webPage)
        msg.title = shareTitle
        msg.description = shareContent

        val req = SendMessageToWX.Req()
        // The current time in milliseconds tags the request, so two requests made in the same
        // millisecond share a tag.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg


        //分享到对话
        if (isSession) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // If WeChatLogin.api is null, the request is not sent and no error is shown.
        val api = WeChatLogin.api
        api?.sendReq(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to shareHelper, whatever its requestCode.
        shareHelper.a(requestCode, resultCode, data)
    }

    override fun onClick(v: View?) {
        val coreModel =
            RoomController.currentRoom as LiveRoomInfo
        // Every click assumes the current session is a LiveRoomInfo (a viewer's room), and the cast
        // throws if it is not. The room is reloaded before the clicked button is identified.
        viewModel.loadRoom()
        // Views are compared by reference. In each branch, a null context, a missing app or a null
        // liverEnterModel means nothing is shared.
        if (v == view?.findViewById<TextView>(R.id.tvShareFacebook)) {
            context?.let {
                if (isAppInstalled(it, "com.facebook.katana")) {
                    coreModel.liverEnterModel?.let { it1 ->
                        shareToFacebook(
                            it1.getShareUrl(),
                            it1.getShareContent(),
                            it1.getShareTitle()
                        )
                    }
                }
            }

        } else if (v == view?.findViewById<TextView>(R.id.tvShareLine)) {
            context?.let {
                if (isAppInstalled(it, "jp.naver.line.android")) {
                    coreModel.liverEnterModel?.let { it1 ->
                        shareToLine(
                            it1.getShareUrl(),
                            it1.getShareContent(),
                            it1.getShareTitle()
                        )
                    }
                }
            }

        } else if (v == view?.findViewById<TextView>(R.id.tvShareLink)) {
            // Copying the link needs no installed-app check. The toast appears whenever
            // liverEnterModel is non-null, even if clipboard is null.
            val clipboard: ClipboardManager? =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            coreModel.liverEnterModel?.let {
                val clip: ClipData =
                    ClipData.newPlainText(
                        "Label",
                        it.shareUrl
                    )
                clipboard?.setPrimaryClip(clip)
                ToastMaker.makeText(AppContext.getApplication(), getString(R.string.copy_success))
            }

        } else if (v == view?.findViewById<TextView>(R.id.tvShareWeChat)) {
            // Both WeChat branches check the same package and differ only in the isSession flag.
            context?.let {
                if (isAppInstalled(it, "com.tencent.mm")) {
                    coreModel.liverEnterModel?.let { it1 ->
                        shareToWeChat(
                            it1.getShareUrl(),
                            it1.getShareContent(),
                            it1.getShareTitle(),
                            true
                        )
                    }
                }
            }

        } else if (v == view?.findViewById<TextView>(R.id.tvShareMoments)) {
            context?.let {
                if (isAppInstalled(it, "com.tencent.mm")) {
                    coreModel.liverEnterModel?.let { it1 ->
                        shareToWeChat(
                            it1.getShareUrl(),
                            it1.getShareContent(),
                            it1.getShareTitle(),
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // shareHelper is unregistered through the object returned by LoginManager.e() before the
        // base class tears down the view.
        LoginManager.e().unregisterCallback(this.shareHelper)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window = dialog?.window
        //去半透明黑色背景
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        // A dimAmount of 0 turns off the darkening behind the dialog. The attributes object must
        // be assigned back to the window for the change to apply, and the window exists once
        // super.onStart has run.
        windowParams?.dimAmount = 0f
        window?.attributes = windowParams
    }
}
