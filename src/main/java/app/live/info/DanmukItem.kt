/*
 * Declares a contract for one display slot, which either shows an item of type T or clears it.
 */
package app.live.info

/**直播间发送消息,循环[DanmukItem]显示**/
interface DanmukItem<T> {
    fun showItem(item: T)
    fun clear()
}
