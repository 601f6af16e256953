/*
 * Wraps an optional conversation list adapter, exposing its data and its change notifications.
 * Each call does nothing until setAdapter has run, and a data index becomes an adapter position by
 * adding one.
 */
package app.chat

import app.conversation.ConversationInfo
import com.valdator.module_chat.adapter.ConversationListAdapter

class ConversationListHolder {
    private var adapter: ConversationListAdapter? = null

    fun setAdapter(adapter: ConversationListAdapter) {
        this.adapter = adapter
    }

    fun getItems(): List<ConversationInfo>? {
        return adapter?.data
    }

    fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position + 1)
    }

    fun notifyItemInserted(position: Int){
        adapter?.notifyItemInserted(position + 1)
    }

    fun notifyItemRemoved(position: Int){
        adapter?.notifyItemRemoved(position + 1)
        adapter?.data?.size?.let {
            // Rebinds the rows after the removed one. With 5 items left and position 2, this
            // covers 3 rows starting at adapter position 3.
            adapter?.notifyItemRangeChanged(position + 1,  it- position)
        }
    }

}
