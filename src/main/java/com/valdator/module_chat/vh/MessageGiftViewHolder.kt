/*
 * Binds a gift message into a chat row. After the shared bind step it drops the bubble background,
 * loads the gift image from the message URL and shows the gift name. A tap on the image goes to
 * the listener's child-click callback, and a long press goes to its item-click callback, both with
 * the bound position and message.
 */
package com.valdator.module_chat.vh

import android.view.View
import android.widget.TextView
import app.chat.message.ContentMessage
import com.my.base.widget.GlideImageView
import com.quararen.module_chat.R

class MessageGiftViewHolder constructor(itemView: View) :
    MessageContentHolder<ContentMessage>(itemView) {

    init {
        rootView = itemView
    }

    override val layoutRes: Int
        get() = R.layout.message_adapter_content_gift

    fun showGiftContent(messageInfo: ContentMessage, position: Int) {
        super.bindData(messageInfo, position)
        contentFrame?.background = null
        rootView.findViewById<GlideImageView>(R.id.gitImageView).loadUrl(messageInfo.url)
        rootView.findViewById<TextView>(R.id.tvPicName).text = messageInfo.name
        rootView.findViewById<GlideImageView>(R.id.gitImageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    itemClickListener?.onItemChildClick(v, position, messageInfo)
                }
            })
        rootView.findViewById<GlideImageView>(R.id.gitImageView)
            .setOnLongClickListener(object :View.OnLongClickListener{
                override fun onLongClick(v: View): Boolean {
                    // Returning true consumes the long press, so the same touch is not also
                    // reported as a tap when the finger lifts.
                    itemClickListener?.onItemClick(v, position, messageInfo)
                    return true
                }
            })
    }

}
