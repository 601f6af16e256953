/*
 * Receives the outcome of a login: a token with a code, a cancel, or an error.
 */
package app.resultmap

interface LoginCallback {
    fun onSuccess(token:String, code:Int)
    fun onCancel()
    fun onError(code:Int, msg:String)
}
