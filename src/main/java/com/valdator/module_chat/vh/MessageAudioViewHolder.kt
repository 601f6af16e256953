/*
 * Renders a voice message in the chat list and plays it on tap. bindData picks left or right
 * styling from messageInfo.flag and sizes the bubble from the duration. It also starts
 * downloadAudio when the message has no local path yet. downloadAudio fills that path
 * asynchronously, and the click handler reads it only at tap time, so a tap before the download
 * finishes shows a toast. Playback goes through AudioPlayer, whose start and stop callbacks swap
 * the icon on this message's side between a static background and an animated resource.
 */
package com.valdator.module_chat.vh

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.my.base.widget.SimpleWebpView
import com.quararen.module_chat.R
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMSoundElem

import lib.media.audio.player.AudioPlayer
import app.chat.message.AudioMessage
import app.util.storage.StoragePaths
import app.util.AppContext
import app.util.FileUtils

/**
 * 音频的数据展示holder
 */
class MessageAudioViewHolder : MessageContentHolder<AudioMessage> {
    constructor(itemView: View) : super(itemView) {}

    override val layoutRes: Int
        get() = R.layout.message_adapter_content_audio  // 布局文件

    override fun bindData(messageInfo: AudioMessage, position: Int) {
        super.bindData(messageInfo, position)

        // Placement for audio_content_ll: always centred vertically, and pinned to the end or
        // start edge by the branch below.
        val params1 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params1.addRule(RelativeLayout.CENTER_VERTICAL)

        // When flag is true, the right-hand animation view shows, with white text aligned to the
        // end; when false, the left-hand one shows, with black text aligned to the start. Each
        // branch sets the visibility of both views, because a recycled holder may still carry the
        // other side's state.
        if (messageInfo.flag) {
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right).visibility =
                View.VISIBLE
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left).visibility =
                View.GONE
            rootView.findViewById<TextView>(R.id.message_item_voice_body)
                .setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.color_white))
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                .setBackgroundResource(R.drawable.audio_right_icon)
            rootView.findViewById<TextView>(R.id.message_item_voice_body).gravity =
                Gravity.END or Gravity.CENTER_VERTICAL
            params1.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right).visibility =
                View.GONE
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left).visibility =
                View.VISIBLE
            rootView.findViewById<TextView>(R.id.message_item_voice_body)
                .setTextColor(ContextCompat.getColor(AppContext.getApplication(), R.color.color_black))
            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                .setBackgroundResource(R.drawable.audio_left_icon)
            rootView.findViewById<TextView>(R.id.message_item_voice_body).gravity =
                Gravity.START or Gravity.CENTER_VERTICAL
            params1.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        rootView.findViewById<LinearLayout>(R.id.audio_content_ll)
            .setLayoutParams(params1)
        rootView.findViewById<TextView>(R.id.message_item_voice_body)
            .text = messageInfo.durationText
        // Bubble width grows linearly with duration, from minBubbleWidth at 0 to maxBubbleWidth at
        // 60, and is then clamped into that range. For example, with min 100 and max 300, duration
        // 15 gives 100 + 15/60 * 200 = 150, and duration 90 gives 400, clamped to 300.
        val length = minBubbleWidth + messageInfo.duration / 60f * (maxBubbleWidth - minBubbleWidth)
        rootView.findViewById<FrameLayout>(R.id.msg_content_fl).layoutParams.width =
            Math.min(
                maxBubbleWidth.toFloat(),
                Math.max(minBubbleWidth.toFloat(), length)
            ).toInt()
        // A message without a local file starts a download on every bind until a path is stored,
        // each time into a new timestamped file.
        if (TextUtils.isEmpty(messageInfo.path)) {
            downloadAudio(messageInfo)
        }
        rootView.findViewById<FrameLayout>(R.id.msg_content_fl).setOnLongClickListener(object :
            View.OnLongClickListener {
            // Returning true consumes the long press, so the click listener below does not also
            // fire.
            override fun onLongClick(v: View): Boolean {
                itemClickListener?.onItemClick(v, position, messageInfo)
                return true
            }

        })

        rootView.findViewById<FrameLayout>(R.id.msg_content_fl).setOnClickListener {
            // path is read at tap time, so a download that finishes after binding is picked up
            // here without a rebind.
            if (TextUtils.isEmpty(messageInfo.path)) {
                Toast.makeText(
                    AppContext.getApplication(),
                    "音频文件不存在",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // 首次播放对方的语音时标记为已读并刷新
                if (!messageInfo.flag) {
                    if (messageInfo.customInt == 0) {
                        // Setting customInt to 1 before rebinding makes this branch run only on
                        // the first tap. The rebind reapplies the layout and listeners for the
                        // updated message.
                        messageInfo.customInt = 1
                        bindData(messageInfo, position)
                    }
                }
                AudioPlayer.play(messageInfo.path, object : AudioPlayer.PlayCallback {
                    // Stops the animation and restores the static icon on the side this message
                    // uses.
                    override fun onStop() {
                        if (messageInfo.flag) {
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .setAutoPlay(false)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .clearAnimation()
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .setBackgroundResource(R.drawable.audio_right_icon)
                        } else {
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .setAutoPlay(false)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .clearAnimation()
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .setBackgroundResource(R.drawable.audio_left_icon)
                        }
                    }

                    // Replaces the static icon with a plain background shape and loads the
                    // animated resource, set to autoplay while the audio plays.
                    @SuppressLint("ResourceAsColor")
                    override fun onStart() {
                        if (messageInfo.flag) {
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .setBackgroundResource(R.drawable.shape_blue_7f42ff)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .loadResource(R.drawable.audio_right)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_right)
                                .setAutoPlay(true)
                        } else {
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .setBackgroundResource(R.drawable.shape_white)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .loadResource(R.drawable.audio_left)
                            rootView.findViewById<SimpleWebpView>(R.id.message_item_voice_anim_left)
                                .setAutoPlay(true)
                        }
                    }

                })
            }
        }
    }

    /**
     * 下载语音文件到临时目录，成功后保存其路径
     */
    fun downloadAudio(audio: AudioMessage) {
         // The file name carries the current time in milliseconds, so each call targets a new file
         // under StoragePaths.baseDir.
         val path: String =
        StoragePaths.baseDir + "tempAudio_" + System.currentTimeMillis()
        // Returns without downloading if the target file cannot be created.
        if (null == FileUtils.createFile(path)) {
            return
        }
        if (audio.timMessage.elementCount <= 0) {
            return
        }
        // Only the first element is used, and it must be a TIMSoundElem; any other element type
        // makes the cast throw.
        val element = audio.timMessage.getElement(0)
        (element as TIMSoundElem).getSoundToFile(path, object : TIMCallBack {
            override fun onError(code: Int, msg: String?) {
                //下载文件失败
                val errorMsg: String = code.toString() + "----" + msg
                android.util.Log.e("MessageAudioViewHolder", errorMsg)
                // Deleting the file leaves audio.path empty, so the next bind tries the download
                // again.
                java.io.File(path).delete()
            }

            override fun onSuccess() {
                // Only the path is stored and the row is not rebound, so the bubble looks
                // unchanged, but later taps play this file.
                audio.path = path

            }
        })
    }

    /**
     * Bubble width limits in pixels, read from dimension resources once per holder.
     */
    private val minBubbleWidth: Int = AppContext.getApplication().getResources()
        .getDimensionPixelSize(R.dimen.min_bubble_width)

    private val maxBubbleWidth: Int = AppContext.getApplication().getResources()
        .getDimensionPixelSize(R.dimen.max_bubble_width)
}
