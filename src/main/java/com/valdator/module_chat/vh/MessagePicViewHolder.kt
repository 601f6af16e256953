/*
 * Binds an image message into a chat row. The view is sized by adjustImageSize, a tap opens the
 * image through ImageListLauncher with a list holding only this message, and a long press goes to
 * the item-click callback. Glide then loads the cover at a separately computed request size, with
 * rounded corners.
 */
package com.valdator.module_chat.vh

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.chat.message.ImageMessage
import app.imagelist.ImageListLauncher
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.my.base.widget.GlideImageView
import com.quararen.module_chat.R

class MessagePicViewHolder constructor(itemView: View) :
    MessageContentHolder<ImageMessage>(itemView) {


    init {
        rootView = itemView
    }

    override val layoutRes: Int
        get() = R.layout.message_adapter_content_image

    /**
     * Scales params so the cover's longer side becomes 440 and the other side keeps the aspect
     * ratio. For example, 800x600 gives 440x330, and 300x1000 gives 132x440 after integer
     * division. The params object is changed in place and also returned.
     */
    fun adjustImageSize(params: ViewGroup.LayoutParams, msg: ImageMessage): ViewGroup.LayoutParams {
        // A zero side would divide by zero below, so the params are returned untouched and the
        // view keeps its layout size.
        if (msg.cover.width == 0 || msg.cover.height == 0) {
            return params
        }
        if (msg.cover.width > msg.cover.height) {
            params.width = 440
            params.height = 440 * (msg.cover.height) / (msg.cover.width)
        } else {
            params.width = 440 * (msg.cover.width) / (msg.cover.height)
            params.height = 440
        }
        return params
    }

    fun showPicContent(messageInfo: ImageMessage, position: Int) {
        super.bindData(messageInfo, position)

        contentFrame?.background = null
        var contentImageIv = rootView.findViewById<ImageView>(R.id.content_image_iv)
        val layoutParams = contentImageIv.layoutParams
        adjustImageSize(layoutParams!!, messageInfo)
        // Assigning the changed params back to the view is what makes it take the new size.
        contentImageIv.layoutParams = layoutParams

        rootView.findViewById<GlideImageView>(R.id.content_image_iv)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ImageListLauncher.launch(this@MessagePicViewHolder.rootView.context,
                        ImageListLauncher.ImageListState().apply {
                            items = listOf(messageInfo)
                        }
                    )
                }
            })
        rootView.findViewById<GlideImageView>(R.id.content_image_iv)
            .setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    itemClickListener?.onItemClick(v, position, messageInfo)
                    return true
                }
            })
        // Request size: a zero side counts as 440, and a width under 440 is scaled up to 440
        // keeping the ratio, so 220x300 becomes 440x600 and 0x0 becomes 440x440. Widths of 440 or
        // more pass unchanged.
        val maxSize = 440
        var width = messageInfo.cover.width
        var height = messageInfo.cover.height
        if (width == 0) {
            width = maxSize
        }
        if (height == 0) {
            height = maxSize
        }
        if (width < maxSize) {
            height = (maxSize.toFloat() / width * height).toInt()
            width = maxSize
        }
        var requestOptions = RequestOptions()
            .override(width, height)
            .transform(RoundedCorners(10))
        rootView.findViewById<GlideImageView>(R.id.content_image_iv)
            .loadUrl(messageInfo.cover.url, requestOptions)
    }
}
