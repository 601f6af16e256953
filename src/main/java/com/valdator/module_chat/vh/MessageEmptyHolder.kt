/*
 * Chat row holder that fills its content area from a layout chosen by the subclass and decides in
 * bindData whether to show a time header. The layout is inflated into msg_content_fl once, during
 * construction. bindData compares each message's time with the previous message, read back through
 * the adapter.
 */
package com.valdator.module_chat.vh

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.quararen.module_chat.R

import app.chat.message.BaseMessage
import app.util.TimeFormatter

/**
 * 消息内容部分为空,其他部分如头像等正常显示的Holder
 *
 */
abstract class MessageEmptyHolder<T : BaseMessage>(itemView: View) :
    MessageBaseHolder<T>(itemView) {
    var contentFrame: FrameLayout? = null
        private set

    init {
        rootView = itemView
        contentFrame = itemView.findViewById(R.id.msg_content_fl)
        // Runs during construction, before subclass properties are initialised, so layoutRes must
        // work without subclass state, such as a getter that returns a resource id.
        inflateContent()
    }

    abstract val layoutRes: Int

    /**
     * 加载内容展示界面
     */
    fun inflateContent() {
        if (layoutRes != 0) {
            val childCount = contentFrame?.childCount ?: 0
            // The childCount check stops a second call from inflating the layout twice; a
            // layoutRes of 0 or a missing frame leaves the frame empty.
            if (contentFrame != null && childCount == 0) {
                View.inflate(rootView.context, layoutRes, contentFrame)
            }
        }
    }

    open fun bindData(messageInfo: T, position: Int) {
        if (position > 0) { // 显示时间节点
            val c1 = adapter?.getMessageInfo(position - 1)
            c1?.let {
                // The header shows when the gap to the previous message is more than 300: times
                // 1000 and 1400 show it, while 1000 and 1200 hide it. If no adapter is set or no
                // previous message is returned, the view keeps its earlier visibility.
                if (messageInfo.time - it.time > 300) {
                    rootView.findViewById<TextView>(R.id.chat_time_tv).visibility = View.VISIBLE
                    rootView.findViewById<TextView>(R.id.chat_time_tv).text =
                        TimeFormatter.format(messageInfo.time * 1000, "MM/dd HH:mm")
                } else {
                    rootView.findViewById<TextView>(R.id.chat_time_tv).visibility = View.GONE
                }
            }
        } else {
            // The first row always shows its time.
            rootView.findViewById<TextView>(R.id.chat_time_tv).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.chat_time_tv).text =
                TimeFormatter.format(messageInfo.time * 1000, "MM/dd HH:mm")
        }
    }
}
