/*
 * Keeps a list of chat messages and shows it in a RecyclerView. Each message's type number also
 * serves as its view type: the factory builds a holder for that type in onCreateViewHolder, and
 * onBindViewHolder casts the holder and the message back to the matching classes. Older batches
 * are inserted at the head through prependData and new messages at the tail through appendMessage,
 * each followed by the matching notify call. The RecyclerView reference is stored when the adapter
 * is attached, so the first-load scroll works only if attachment happened before the first
 * prepend.
 */
package com.valdator.module_chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.MessageViewHolderFactory
import app.clicklistener.ItemClickListener
import com.valdator.module_chat.vh.MessageAudioViewHolder
import com.valdator.module_chat.vh.MessageContentHolder
import com.valdator.module_chat.vh.MessageGiftViewHolder
import com.valdator.module_chat.vh.MessagePicViewHolder
import com.valdator.module_chat.vh.MessageTextViewHolder
import app.chat.message.AudioMessage
import app.chat.message.BaseMessage
import app.chat.message.ContentMessage
import app.chat.message.ImageMessage
import app.chat.message.TipMessage

/**
 * 聊天消息列表适配器（RecyclerView）。
 *
 * 本类只负责：
 * - 管理 `dataSource` 数据列表，支持前插、追加新消息和刷新；
 * - 通过 `viewHolderFactory` 创建不同类型的 ViewHolder，并在 `onBindViewHolder`
 *   中根据消息类型调用对应 ViewHolder 的渲染方法进行赋值；
 * - 将外部注入的点击事件回调传给各 ViewHolder。
 */
class ChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 当前关联的 RecyclerView，用于首次载入时滚动到底部。 */
    var recyclerView: RecyclerView? = null
    /** 点击事件回调，具体逻辑由外部传入。 */
    var itemClickListener: ItemClickListener? = null

    /** 消息列表数据源。 */
    var dataSource = arrayListOf<BaseMessage>()

    /** 标记是否为首次加载，首次加载时全量刷新。 */
    var isFirstLoad = true

    /**
     * 通过消息类型创建对应的 ViewHolder。
     *
     * 具体判断逻辑在 [MessageViewHolderFactory] 中。
     */
    val viewHolderFactory: MessageViewHolderFactory by lazy {
        MessageViewHolderFactory()
    }

    /**
     * 获取指定位置的消息。
     */
    fun getMessageInfo(position: Int): BaseMessage {
        return dataSource[position]
    }

    /**
     * 在列表头部插入一批消息。
     *
     * - 首次加载时直接调用 [notifyDataSetChanged] 全量刷新，并滚动到底部；
     * - 之后则使用 [notifyItemRangeInserted] 标记头部插入区间。
     */
    fun prependData(data: List<BaseMessage>) {
        // Inserting at index 0 shifts every existing message down by data.size; for example, with
        // 20 messages shown, prepending 10 moves the old first message to position 10.
        dataSource.addAll(0, data)
        // The first call clears the flag even when data is empty, so later batches never trigger
        // the full refresh and scroll.
        if (isFirstLoad) {
            notifyDataSetChanged()
            // The last index is size - 1; if recyclerView is still null, no scroll happens, yet
            // the flag is cleared anyway.
            recyclerView?.scrollToPosition(dataSource.size - 1)
            isFirstLoad = false
        } else {
            notifyItemRangeInserted(0, data.size)
        }
    }

    /**
     * 在列表末尾追加一条新消息。
     */
    fun appendMessage(messageInfo: BaseMessage) {
        dataSource.add(messageInfo)
        // After the add, the new message sits at size - 1; for example, with 5 messages before, it
        // is notified at position 5.
        notifyItemInserted(dataSource.size - 1)
    }

    override fun getItemCount(): Int = dataSource.size

    override fun getItemViewType(position: Int): Int {
        // 通过当前位置的消息类型，作为 ViewType，区分不同的 ViewHolder。
        return getMessageInfo(position).type
    }

    /**
     * 仅刷新最后一条消息。
     */
    fun refreshLastMessage() {
        // Only the last position is redrawn, so a change to any earlier message needs a different
        // notify call.
        notifyItemChanged(dataSource.size - 1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Storing the attached view lets prependData scroll it on the first load.
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 根据当前位置的消息类型，将实际数据渲染到对应的 ViewHolder 上。
        val messageInfo = getMessageInfo(position)
        // Types other than 0, 32, 48 and 64 match no branch, so their holders are created but left
        // unbound.
        val itemType = messageInfo.type

        //itemType：0 文本、32 图片、48 语音、64 礼物
        when (itemType) {
            // 文本消息 -> MessageTextViewHolder
            0 -> {
                // Both casts rely on the factory returning MessageTextViewHolder for view type 0
                // and on type-0 messages being TipMessage; a mismatch throws ClassCastException.
                val textHolder = holder as MessageTextViewHolder
                val textMessage = messageInfo as TipMessage
                //设置事件监听
                textHolder.itemClickListener = itemClickListener
                //设置文本内容
                textHolder.layoutViews(textMessage, position)
            }
            // 图片消息 -> MessagePicViewHolder
            32 -> {
                val picHolder = holder as MessagePicViewHolder
                val picMessage = messageInfo as ImageMessage
                //设置事件监听
                picHolder.itemClickListener = itemClickListener
                //设置图片内容
                picHolder.showPicContent(picMessage, position)
            }
            // 语音消息 -> MessageAudioViewHolder
            48 -> {
                val audioHolder = holder as MessageAudioViewHolder
                val audioMessage = messageInfo as AudioMessage
                //设置事件监听
                audioHolder.itemClickListener = itemClickListener
                //设置语音内容
                audioHolder.bindData(audioMessage, position)
            }
            // 礼物消息 -> MessageGiftViewHolder
            64 -> {
                val giftHolder = holder as MessageGiftViewHolder
                val giftMessage = messageInfo as ContentMessage
                //设置事件监听
                giftHolder.itemClickListener = itemClickListener
                //设置礼物内容
                giftHolder.showGiftContent(giftMessage, position)
            }
        }
    }

    /**
     * 创建 ViewHolder。
     *
     * 不同的 `viewType` 由 [MessageViewHolderFactory] 统一映射为具体类型。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType passed here is the one getItemViewType read from the message's type, and
        // the adapter itself is handed to the factory.
        return viewHolderFactory.createViewHolder(parent, this, viewType)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MessageContentHolder<*>) {
            // The content frame's background is cleared when a holder is recycled, so a reused
            // holder does not carry the previous message's background.
            holder.contentFrame?.background = null
        }
    }
}
