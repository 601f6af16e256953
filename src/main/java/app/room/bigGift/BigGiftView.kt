/*
 * Contract for a big-gift display that BigGiftQueue offers gifts to.
 */
package app.room.bigGift

interface BigGiftView<T> {
    fun accepts(gift: T): Boolean
    fun setFinishedCall(callback: (() -> Unit)?)
    fun clear()
}
