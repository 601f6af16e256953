package com.valdator.module_chat.adapter

import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.conversation.ConversationInfo
import app.chat.UserProfileCache
import app.util.TimeFormatter
import com.quararen.module_chat.R
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import kotlinx.android.synthetic.main.chat_conversation_list_item.view.*

class ConversationListAdapter :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.chat_conversation_list_item, ArrayList()) {
    override fun convert(viewHolder: BaseViewHolder, item: ConversationInfo?) {
        // A null item writes nothing, so the row keeps whatever the recycled view last showed.
        item?.apply {
            val itemView = viewHolder.itemView

            val timestampLog = "timestamp--${lastMessageTime}"

            // lastMessageTime is in seconds and is scaled to milliseconds, e.g. 1_700 becomes
            // 1_700_000; zero or less shows no time.
            if (lastMessageTime > 0L) {
                itemView.timeTv.text =
                    TimeFormatter.format(lastMessageTime * 1000, "MM/dd HH:mm")
            } else {
                itemView.timeTv.text = ""
            }

            // Only toggles the badge's visibility; the count itself is not written here.
            if (unreadCount > 0L) {
                itemView.unreadCountTv.visibility = View.VISIBLE
            } else {
                itemView.unreadCountTv.visibility = View.GONE
            }

            itemView.contentTv.text = extra
            extra?.apply {
            }


            // The profile is looked up on every bind with conversationId as the user id. Name and
            // avatar change only in onSuccess, and onError leaves them as they were.
            UserProfileCache.fetchUserProfile(conversationId, object : TIMValueCallBack<TIMUserProfile> {
                override fun onSuccess(userProfile: TIMUserProfile?) {
                    userProfile?.apply {
                        faceUrl
                        viewHolder.itemView.headIv.loadCircleUrl(
                            faceUrl,
                            RequestOptions().placeholder(R.drawable.default_circle_small)
                                .error(R.drawable.default_circle_small)
                        )
                        viewHolder.itemView.nameTv.text = nickName
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    "$code-------$desc"
                }
            })

        }
    }
}
