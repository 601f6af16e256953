/*
 * Callback contract receiving one millisecond value per countdown tick.
 */
package app.clicklistener

interface CountdownListener {
    fun onTick(mills: Long);
}
