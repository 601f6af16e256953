package app.chat2

/**
 * Holds the callback of the send task in progress; ValueCallbackWrapper clears it on error 6071.
 */
object TaskHolder {
    var callback: ResultCallback? = null
}
