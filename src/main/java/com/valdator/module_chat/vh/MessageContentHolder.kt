package com.valdator.module_chat.vh

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.bumptech.glide.request.RequestOptions
import com.my.base.widget.GlideImageView
import com.quararen.module_chat.R
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack

import app.chat.StringHolder
import app.chat.UserProfileCache
import app.chat.message.BaseMessage
import app.chat.message.TipMessage
import user.session.UserSession

/**
 * 消息内容View,重写此Holder处理消息展示
 */
abstract class MessageContentHolder<T : BaseMessage>(itemView: View) :
    MessageEmptyHolder<T>(itemView) {
    init {
        rootView = itemView
    }

    override fun bindData(messageInfo: T, position: Int) {
        super.bindData(messageInfo, position)
        // 显示不同状态的头像
        if (messageInfo.flag) {
            rootView.findViewById<GlideImageView>(R.id.left_user_icon_view).visibility = View.GONE
            val rightView = rootView.findViewById<GlideImageView>(R.id.right_user_icon_view)
            rightView.visibility = View.VISIBLE
            loadAvatar(rightView, messageInfo)
        } else {
            rootView.findViewById<GlideImageView>(R.id.left_user_icon_view).visibility = View.VISIBLE
            rootView.findViewById<GlideImageView>(R.id.right_user_icon_view).visibility = View.GONE
            val leftView = rootView.findViewById<GlideImageView>(R.id.left_user_icon_view)
            loadAvatar(leftView, messageInfo)
        }

        // 显示消息的发送状态
        if (messageInfo.flag) {
            // count values 2 and 3 hide the sending spinner, and every other value shows it.
            // Incoming messages never show it.
            if (messageInfo.count != 3 && messageInfo.count != 2) {
                rootView.findViewById<ProgressBar>(R.id.message_sending_pb).visibility =
                    View.VISIBLE
            } else {
                rootView.findViewById<ProgressBar>(R.id.message_sending_pb).visibility = View.GONE
            }
        } else {
            rootView.findViewById<ProgressBar>(R.id.message_sending_pb).visibility = View.GONE
        }

        // 显示消息的背景
        if (messageInfo.flag) {
            contentFrame?.setBackgroundResource(R.drawable.chat_bubble_self)
        } else {
            contentFrame?.setBackgroundResource(R.drawable.chat_bubble_other)
        }

        /**
         * 监听事件处理
         */
        contentFrame?.setOnLongClickListener(object :
            View.OnLongClickListener {
            // Returning true consumes the long press so no click follows it.
            override fun onLongClick(v: View): Boolean {
                itemClickListener?.onItemClick(v, position, messageInfo)
                return true
            }
        })
        // A plain click on either avatar is reported through onItemLongClick.
        rootView.findViewById<GlideImageView>(R.id.left_user_icon_view)
            .setOnClickListener {
                itemClickListener?.onItemLongClick(it, position, messageInfo)
            }
        rootView.findViewById<GlideImageView>(R.id.right_user_icon_view)
            .setOnClickListener {
                itemClickListener?.onItemLongClick(it, position, messageInfo)
            }
        // Only count 3 shows the status icon and makes it clickable.
        if (messageInfo.count == 3) {
            rootView.findViewById<ImageView>(R.id.message_status_iv).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(R.id.message_status_iv)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        itemClickListener?.onItemChildLongClick(v, position, messageInfo)
                    }
                })
        } else {
            rootView.findViewById<ImageView>(R.id.message_status_iv).visibility = View.GONE
        }
        // Removing first is required because addView throws IllegalStateException for a view that
        // already has a parent. Own messages put the content last, incoming ones put it at index
        // 0.
        if (messageInfo.flag) {
            rootView.findViewById<LinearLayout>(R.id.msg_content_ll).removeView(contentFrame)
            rootView.findViewById<LinearLayout>(R.id.msg_content_ll).addView(contentFrame)
        } else {
            rootView.findViewById<LinearLayout>(R.id.msg_content_ll).removeView(contentFrame)
            rootView.findViewById<LinearLayout>(R.id.msg_content_ll).addView(contentFrame, 0)
        }
        rootView.findViewById<LinearLayout>(R.id.msg_content_ll).visibility = View.VISIBLE
        // 未读标记
        if (messageInfo.type == 48) {
            if (messageInfo.flag) {
                rootView.findViewById<ImageView>(R.id.audio_unread).visibility = View.GONE
            } else {
                if (messageInfo.customInt == 0) {
                    rootView.findViewById<ImageView>(R.id.audio_unread).visibility = View.VISIBLE
                } else {
                    rootView.findViewById<ImageView>(R.id.audio_unread).visibility = View.GONE
                }
            }
        } else {
            rootView.findViewById<ImageView>(R.id.audio_unread).visibility = View.GONE
        }
        // 翻译按钮
        if (messageInfo.type == 0) {
            if (messageInfo is TipMessage) {
                if (TextUtils.isEmpty(messageInfo.hint) && !messageInfo.flag) {
                    rootView.findViewById<ImageView>(R.id.message_translate).visibility =
                        View.VISIBLE
                } else {
                    rootView.findViewById<ImageView>(R.id.message_translate).visibility = View.GONE
                }
            }
        } else {
            rootView.findViewById<ImageView>(R.id.message_translate).visibility = View.GONE
        }
    }

    /**
     * 公共的加载头像方法
     */
    fun loadAvatar(view: GlideImageView, messageInfo: T) {
        // Own avatar comes from UserSession. If userInfo is null, nothing is loaded and whatever
        // the view last showed stays.
        if (messageInfo.flag) {
            val userInfo = UserSession.userInfo
            userInfo?.let { value ->
                val iconUrl = value.avatar
                view.loadCircleUrl(
                    iconUrl,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                        .error(R.drawable.default_circle_small)
                )
            }
        } else {
            // StringHolder.currentValue holds one face URL for all holders. Once set, the fetch is
            // skipped and every incoming message shows that URL.
            if (TextUtils.isEmpty(StringHolder.currentValue)) {
                UserProfileCache.fetchUserProfile(messageInfo.text,
                    object : TIMValueCallBack<TIMUserProfile> {
                        // On error the view is left unloaded and currentValue stays empty, so the
                        // next bind fetches again.
                        override fun onError(code: Int, desc: String?) {
                        }

                        override fun onSuccess(profile: TIMUserProfile?) {
                            profile?.let { kp ->
                                StringHolder.currentValue = kp.faceUrl
                                // 展示用户头像
                                val iconUrl = kp.faceUrl
                                view.loadCircleUrl(
                                    iconUrl,
                                    RequestOptions().placeholder(R.drawable.default_circle_small)
                                        .error(R.drawable.default_circle_small)
                                )
                            }
                        }

                    })
            } else {
                // 展示用户头像
                val iconUrl = StringHolder.currentValue
                view.loadCircleUrl(
                    iconUrl,
                    RequestOptions().placeholder(R.drawable.default_circle_small)
                        .error(R.drawable.default_circle_small)
                )
            }
        }
    }
}
