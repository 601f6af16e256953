/*
 * Creates the chat list's view holders. Every view type inflates the same
 * message_adapter_item_content layout without attaching it to the parent, and only the holder
 * class that wraps it depends on the view type. The chosen holder is stored in the holder field,
 * given the adapter when it is a MessageEmptyHolder, and then returned.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valdator.module_chat.vh.MessageAudioViewHolder
import com.valdator.module_chat.vh.MessageEmptyHolder
import com.valdator.module_chat.vh.MessageGiftViewHolder
import com.valdator.module_chat.vh.MessagePicViewHolder
import com.valdator.module_chat.vh.MessageTextViewHolder
import com.quararen.module_chat.R

class MessageViewHolderFactory {
    lateinit var holder: RecyclerView.ViewHolder
    fun createViewHolder(
        parent: ViewGroup,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.message_adapter_item_content, parent, false)
        // The recognised view types are 0, 32, 48 and 64; for example, 48 yields a
        // MessageAudioViewHolder.
        when (viewType) {
            0 -> holder = MessageTextViewHolder(itemView)
            32 -> holder = MessagePicViewHolder(itemView)
            48 -> holder = MessageAudioViewHolder(itemView)
            64 -> holder = MessageGiftViewHolder(itemView)
        }
        if (holder is MessageEmptyHolder<*>) {
            (holder as MessageEmptyHolder<*>).setAdapter(adapter)
        }
        return holder
    }
}
