/*
 * Binds a text tip message into a chat bubble and offers an on-demand translation of it.
 * layoutViews fills the body from the title with emojis replaced, shows or hides the translation
 * row from the hint, and picks white or black text from the flag. It also wires the long press and
 * the translate button. The nested listener fetches a translation off the main thread, saves it as
 * the message's hint and asks the adapter to redraw that row, so the next layoutViews pass shows
 * it.
 */
package com.valdator.module_chat.vh

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.annotation.misc.MiscApi
import app.chat.message.BaseMessage
import app.chat.message.TipMessage
import app.emoji.EmojiManager
import app.util.AppContext
import app.data.repo.RepositoryManager
import com.quararen.module_chat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MessageTextViewHolder constructor(itemView: View) :
    MessageContentHolder<TipMessage>(itemView) {

    override val layoutRes: Int
        get() = R.layout.message_adapter_content_text

    /**
     * Only a TipMessage has a title to show; any other message yields an empty builder.
     */
    fun toSpannable(c: BaseMessage): SpannableStringBuilder {
        if (c is TipMessage) {
            return SpannableStringBuilder(c.title)
        } else {
            return SpannableStringBuilder("")
        }
    }

    fun layoutViews(messageInfo: TipMessage, position: Int) {
        super.bindData(messageInfo, position)

        // An empty or null hint means no translation yet, so both the divider and the translation
        // text are hidden.
        if (TextUtils.isEmpty(messageInfo.hint)) {
            rootView.findViewById<ImageView>(R.id.ivDivider).visibility = View.GONE
            rootView.findViewById<TextView>(R.id.msg_body_translate).visibility = View.GONE

        } else {
            rootView.findViewById<ImageView>(R.id.ivDivider).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.msg_body_translate).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.msg_body_translate).text = messageInfo.hint
        }

        if (messageInfo.flag) {
            rootView.findViewById<TextView>(R.id.msg_body_tv)
                .setTextColor(ContextCompat.getColor(rootView.context, R.color.color_white))

            rootView.findViewById<TextView>(R.id.msg_body_translate)
                .setTextColor(ContextCompat.getColor(rootView.context, R.color.color_white))
        } else {
            rootView.findViewById<TextView>(R.id.msg_body_tv)
                .setTextColor(ContextCompat.getColor(rootView.context, R.color.color_black))

            rootView.findViewById<TextView>(R.id.msg_body_translate)
                .setTextColor(ContextCompat.getColor(rootView.context, R.color.color_black))

        }

        rootView.findViewById<TextView>(R.id.msg_body_tv)
            .run {
                // replaceEmojis gets the same builder that also passes on, and its return value is
                // ignored. Any emoji change must therefore be made on that builder before it
                // becomes the text.
                this.text = toSpannable(messageInfo).also {
                    EmojiManager.replaceEmojis(
                        AppContext.getApplication(),
                        it
                    )
                }
            }

        rootView.findViewById<TextView>(R.id.msg_body_tv)
            .setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View): Boolean {
                    // The pressed background follows the same flag as the text colour. It is set
                    // before the long press is passed on and consumed.
                    if (messageInfo.flag) {
                        rootView.findViewById<TextView>(R.id.msg_body_tv)
                            .setBackgroundResource(R.drawable.shape_white)
                    } else {
                        rootView.findViewById<TextView>(R.id.msg_body_tv)
                            .setBackgroundResource(R.drawable.shape_blue)
                    }
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(v, position, messageInfo)
                    }
                    return true
                }
            })

        rootView.findViewById<ImageView>(R.id.message_translate)
            .setOnClickListener(TranslateClickListener(this, messageInfo))
    }

    class TranslateClickListener(
        val holder: MessageTextViewHolder,
        val messageInfo: TipMessage
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            // The placeholder row appears and the translate button hides at once, before the
            // request starts, so the user sees the request is running.
            holder.rootView.findViewById<TextView>(R.id.msg_body_translate).visibility = View.VISIBLE
            holder.rootView.findViewById<TextView>(R.id.msg_body_translate).setText("...")
            holder.rootView.findViewById<ImageView>(R.id.ivDivider).visibility = View.VISIBLE
            holder.rootView.findViewById<ImageView>(R.id.message_translate).visibility = View.GONE

            GlobalScope.launch(Dispatchers.Main) {

                // The request runs on the IO dispatcher while await suspends the main-thread
                // coroutine. Any exception, including the NullPointerException from a missing
                // translateContent, turns into an empty string.
                val translateText = async(Dispatchers.IO) {
                    try {
                        val miscApi = RepositoryManager.getInstance().getRepository(MiscApi::class.java)
                        return@async miscApi.translateText(messageInfo.title).translateContent!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@async ""
                    }
                }.await()
                // The result is stored as the hint and the row now holding this message is redrawn,
                // so layoutViews shows the translation, or hides the row when the result is empty.
                messageInfo.hint = translateText
                // The row is looked up again by the message rather than by a stored position, so
                // the row holding this message after the request is the one redrawn. A missing
                // adapter, or a message no longer in the list, gives -1 and nothing is redrawn,
                // though the hint stays on the message.
                val index = holder.adapter?.dataSource?.indexOf(messageInfo) ?: -1
                if (index >= 0) {
                    holder.adapter?.notifyItemChanged(index)
                }
            }

        }
    }
}
