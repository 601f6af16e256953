/*
 * Receives clicks and long clicks on message rows or their child views, with view, position and
 * message.
 */
package app.clicklistener

import android.view.View
import app.chat.message.BaseMessage

interface ItemClickListener {
    fun onItemClick(view: View, position: Int, item: BaseMessage)

    fun onItemLongClick(view: View, position: Int, item: BaseMessage)

    fun onItemChildClick(view: View, position: Int, item: BaseMessage)

    fun onItemChildLongClick(view: View, position: Int, item: BaseMessage)
}
