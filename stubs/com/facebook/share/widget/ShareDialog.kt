// Stand-in for the Facebook share SDK: ShareDialog. No Facebook app is there to share with:
// canShow answers false, and a share shown anyway reports cancel.
package com.facebook.share.widget

import androidx.fragment.app.Fragment
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import k.f.e as CallbackManager
import k.f.g as FacebookCallback

class ShareDialog(fragment: Fragment?) {
    private var callback: FacebookCallback<Sharer.Result>? = null

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<Sharer.Result>) {
        this.callback = callback
    }

    fun show(content: ShareLinkContent) {
        callback?.onCancel()
    }

    companion object {
        @JvmStatic
        fun canShow(contentType: Class<out ShareLinkContent>): Boolean = false
    }
}
