/*
 * Binds PkAbleItem entries into item_pk_selected rows showing name, avatar, fan count and ID. The
 * send button hands the row's item to sendPkListener, which may be null, in which case the tap
 * does nothing. Tapping the avatar opens UserInfoDialogFragment for that user, shown from
 * whichever activity ActivityStack reports as current.
 */
package com.quararen.living.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.imageload.ImageLoader
import app.keyboard.ActivityStack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.PkAbleItem
import com.quararen.living.R
import com.quararen.living.dialog.UserInfoDialogFragment
import kotlinx.android.synthetic.main.item_pk_selected.view.*

class PKAdapter : BaseQuickAdapter<PkAbleItem, BaseViewHolder>(R.layout.item_pk_selected, ArrayList()) {
    private var sendPkListener: ((PkAbleItem) -> Unit)? = null

    fun getSendPkListener() = sendPkListener

    fun setSendPkListener(listener: ((PkAbleItem) -> Unit)?) {
        sendPkListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: PkAbleItem) {

        helper.itemView.tvNickName.text = item.userName
        helper.itemView.btSendPk.setOnClickListener {
            // The getter is called at click time, so a listener set or cleared after binding takes
            // effect on the next tap.
            getSendPkListener()?.invoke(item)
        }

        val requestBuilder = ImageLoader.requestBuilder(mContext)
        requestBuilder.setUrl(item.userAvatar)
        requestBuilder.setPlaceholderResId(R.drawable.default_circle_small)
        requestBuilder.setErrorResId(R.drawable.default_circle_small)
        requestBuilder.intoView(helper.itemView.ivAvatar)

        // A new listener is made on every bind so it carries this row's item, not one from the row
        // the view was recycled from.
        helper.itemView.ivAvatar.setOnClickListener(AvatarClickListener(item))
        helper.itemView.tvFans.text =
            mContext.resources.getString(R.string.fans) + "：" + item.fansCount.toString()
        helper.itemView.tvID.text = "ID：" + item.userCode
    }

    class AvatarClickListener(private val item: PkAbleItem) : View.OnClickListener {
        override fun onClick(view: View?) {

            val activity = ActivityStack.getInstance().currentActivity
            // If the current activity is not a FragmentActivity, there is no fragment manager to
            // use, so the tap does nothing.
            if (activity is FragmentActivity) {
                UserInfoDialogFragment.newInstance(item.userId)
                    .show(activity.supportFragmentManager, "UserInfoDialogFragment")
            }

        }
    }
}
