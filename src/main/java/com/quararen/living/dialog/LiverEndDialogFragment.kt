/*
 * Full-screen end-of-broadcast summary showing the anchor's avatar, name, code, income, live
 * duration, viewer count and share count from a serialized close model. newInstance packs the
 * model into the arguments under "model", and initData reads it back from there. Without arguments
 * the let block is skipped and those fields stay as the layout sets them. The income icon depends
 * on the logged-in user's type. The close text finishes the whole hosting activity, not just the
 * dialog.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import app.live.util.DeviceInfo
import com.my.base.been.LiverRoomCloseModel
import com.my.base.widget.FullBaseDialogFragment
import com.my.base.widget.GlideImageView
import com.quararen.living.R
import user.session.UserSession

/**
 * 直播结束dialog
 *
 */
class LiverEndDialogFragment : FullBaseDialogFragment() {

  override fun getLayoutId(): Int {
    return R.layout.dialog_item_liver_end
  }


  override fun initViews(view: View) {

    requireView().findViewById<TextView>(R.id.tvClose).setOnClickListener {
      activity?.finish()
    }
  }

  override fun initData() {
    arguments?.let {
      // The cast throws if the key is missing or holds another type, because null cannot be cast
      // to the non-null model type.
      val model = it.getSerializable("model") as LiverRoomCloseModel
      requireView().findViewById<GlideImageView>(R.id.ivAvatar)
        .loadCircleUrl(
          model.anchorAvatar, RequestOptions().placeholder(R.drawable.default_circle_small)
            .error(R.drawable.default_circle_small)
        )
      requireView().findViewById<TextView>(R.id.tvIncome).text = model.income
      requireView().findViewById<TextView>(R.id.tvLiveDuration).text =
        DeviceInfo.formatDurationQuote(model.liveTime.toLong())
      requireView().findViewById<TextView>(R.id.tvViewers).text = model.watcherCount
      requireView().findViewById<TextView>(R.id.tvShare).text = model.shareTimes
      requireView().findViewById<TextView>(R.id.tvNickName).text = model.anchorName
      requireView().findViewById<TextView>(R.id.tvID).text = "ID:" + model.anchorCode
    }
    // userType 1 gets the shell icon; any other value, or missing user info, gets the default
    // icon.
    if (UserSession.userInfo?.userType == 1) {
      requireView().findViewById<ImageView>(R.id.ivIncome).setImageResource(R.drawable.exchange_shell_icon)
    } else {
      requireView().findViewById<ImageView>(R.id.ivIncome).setImageResource(R.drawable.conner_icon)
    }

  }


  override fun onDestroyView() {
    super.onDestroyView()

  }


  companion object Factory {
    fun newInstance(liverRoomCloseModel: LiverRoomCloseModel): LiverEndDialogFragment {
      val dialogFragment = LiverEndDialogFragment()
      val bundle = Bundle()
      // The key here must match the one initData reads.
      bundle.putSerializable("model", liverRoomCloseModel)
      dialogFragment.arguments = bundle
      return dialogFragment
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // This configures dark status bar icons over a layout that does not fit system windows, before
    // the base view setup runs. The matching ImmersionBar.destroy call is in onDestroy.
    ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init()
    super.onViewCreated(view, savedInstanceState)
  }

  override fun initListeners() {

  }

  override fun onDestroy() {
    ImmersionBar.destroy(this)
    super.onDestroy()
  }
}
