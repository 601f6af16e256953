/*
 * Declares a contract for a room info panel that exposes its View and takes hot and income values
 * as strings.
 */
package live.room

import android.view.View

interface RoomInfoView {
    fun setHotValue(value:String)
    fun setIncomeCount(value:String)
    val view:View
}
