/*
 * Base view holder for chat rows that keeps the owning adapter, an optional item click listener
 * and the row's root view for subclasses to use.
 */
package com.valdator.module_chat.vh

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.valdator.module_chat.adapter.ChatAdapter

import app.clicklistener.ItemClickListener
import app.chat.message.BaseMessage

/**
 * 消息基类
 * 后续消息类型的展示可继承此类
 */
abstract class MessageBaseHolder<T : BaseMessage>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var adapter: ChatAdapter? = null
    var itemClickListener: ItemClickListener? = null
    var rootView: View = itemView

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        // The cast throws unless the adapter is a ChatAdapter.
        this.adapter = adapter as ChatAdapter
    }

    fun setOnItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }
}
