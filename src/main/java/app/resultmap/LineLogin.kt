/*
 * Starts LINE login with request code 336 and maps the returned intent to LoginCallback. Success
 * reports a token string from the result, cancel calls onCancel, and any other status reports
 * error 999 with the error message.
 */
package app.resultmap

import android.app.Activity
import android.content.Intent
import com.linecorp.linesdk.auth.LineAuthenticationParams
import k.o.b.d
import k.o.b.g
import k.o.b.i.a

class LineLogin{
    companion object{
        fun login(activity: Activity?, channelId:String) {
            // Any exception while building or starting the intent is printed and swallowed, so no
            // callback follows.
            try {
                val intent = activity?.let {
                    val params = LineAuthenticationParams.c()
                    params.e(listOf(g.c))
                    a.b(it, channelId, params.d())
                }
                // With a null activity the intent is also null and nothing starts.
                activity?.startActivityForResult(intent, 336)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun handleResult(requestCode: Int, resultCode: Int, data: Intent, callback:LoginCallback){
            if (requestCode == 336) {
                val result = a.d(data)
                when (result.g()) {
                    d.SUCCESS -> {
                        result.f()?.let { callback.onSuccess(it.a().a(),requestCode) }
                    }
                    d.CANCEL -> callback.onCancel()
                    else -> {
                        val errorData = result.e()
                        // When the error message is null, no callback fires.
                        errorData.a()?.let { callback.onError(999,it) }
                    }
                }
            }
        }
    }
}
