/*
 * Shows a full-screen dialog to a viewer when the anchor has closed, filled with the avatar,
 * nickname and ID from an AnchorClosedMsg. The message is read from the arguments under
 * "anchorClosedMsg" during initViews. The back-to-top button dismisses the dialog and then runs
 * the optional callback. The status bar is styled before the base view setup and released when the
 * fragment is destroyed.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.my.base.been.im.AnchorClosedMsg
import com.my.base.widget.FullBaseDialogFragment
import com.my.base.widget.GlideImageView
import com.quararen.living.R

class ViewerEndDialogFragment : FullBaseDialogFragment() {
    var closedMsg: AnchorClosedMsg? = null

    var backToTopCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_viewer_end
    }

    override fun initViews(view: View) {
        arguments?.let {
            // Any value set on closedMsg beforehand is replaced here, and with null if the
            // arguments lack the key.
            closedMsg = it.getParcelable("anchorClosedMsg")
        }
        // With no message the fields keep their layout defaults, but the button still works.
        closedMsg?.let {
            view.findViewById<GlideImageView>(R.id.ivAvatar).loadCircleUrl(
                it.userAvatar,
                RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small)
            )
            view.findViewById<TextView>(R.id.tvNickName).text = it.userName
            // A userCode of 1234 shows as "ID:1234".
            view.findViewById<TextView>(R.id.tvID).text = "ID:${it.userCode}"
        }
        view.findViewById<TextView>(R.id.tvBackToTop).setOnClickListener {
            // Dismisses first, so the callback runs after the dialog has closed.
            dismiss()
            backToTopCallback?.invoke()
        }
    }

    override fun onDestroy() {
        ImmersionBar.destroy(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dark status-bar text without fitting system windows, applied before the base class sets
        // up the view.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
