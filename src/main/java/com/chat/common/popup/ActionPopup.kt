package com.chat.common.popup

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/** Called when a popup action is picked, with its index and the item it acts on. */
interface ActionClickListener {
    fun onActionClick(index: Int, payload: Any?)
}

/** One entry of a message's long-press menu. */
class PopupAction {
    var actionName: String = ""
    var actionClickListener: ActionClickListener? = null
}

/**
 * A menu of text actions shown at an anchor view (a message's long-press menu).
 */
class ActionPopup(private val context: Context?) {

    interface PopupListener {
        fun onItemLongClick(view: View, itemView: View, position: Int): Boolean
        fun onItemClick(view: View, index: Int, position: Int)
        fun onDismiss()
    }

    fun show(anchor: View, items: List<String>, listener: PopupListener) {
        val menu = PopupMenu(context ?: anchor.context, anchor)
        items.forEachIndexed { i, name -> menu.menu.add(0, i, i, name) }
        menu.setOnMenuItemClickListener {
            listener.onItemClick(anchor, it.itemId, it.itemId)
            true
        }
        menu.setOnDismissListener { listener.onDismiss() }
        menu.show()
    }
}
