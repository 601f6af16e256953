/*
 * Adapts a nullable ResultCallback to the Tencent IM send callback and forwards errors and
 * success, without the message.
 */
package app.chat2

import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

class ValueCallbackWrapper(private val callback: ResultCallback?) :
    TIMValueCallBack<TIMMessage> {

    public override fun onError(i: Int, s: String?) {
        if (callback != null) {
            callback.onError(i, s)
        }
        val errorMessage = "TIMValueCallBackWarp $i $s"
        // Besides forwarding the error, code 6071 clears TaskHolder.callback; every other code
        // leaves it set.
        if (i == 6071) {
            TaskHolder.callback = null
        }
    }

    public override fun onSuccess(timMessage: TIMMessage?) {
        if (callback != null) {
            callback.onSuccess()
        }
    }
}
