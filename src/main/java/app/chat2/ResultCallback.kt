package app.chat2

/**
 * The outcome of sending an IM message.
 */
interface ResultCallback {
    fun onSuccess()

    fun onError(code: Int, msg: String?)
}
