/*
 * Declares a contract for a room view that exposes its View and a show() call.
 */
package live.room

import android.view.View

interface RoomView {
    fun show()
    val view:View
}
