// Stand-in for the Facebook sign-in SDK: CallbackManager (e.a.a() = Factory.create, a = onActivityResult).
package k.f

import android.app.Activity
import android.content.Intent
import k.f.p0.g as LoginResult
import com.facebook.AccessToken
import signin.StandIn

class e {
    object a {
        fun a() = e()
    }

    private val callbacks = HashMap<Int, g<LoginResult>>()

    internal fun register(requestCode: Int, callback: g<LoginResult>) {
        callbacks[requestCode] = callback
    }

    internal fun unregister(requestCode: Int) = callbacks.remove(requestCode)

    /** The echoed sign-in intent carries the token: success; no token: cancel. */
    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        val token = data?.getStringExtra(StandIn.EXTRA_TOKEN)
        if (resultCode == Activity.RESULT_OK && token != null) callback.onSuccess(LoginResult(AccessToken(token)))
        else callback.onCancel()
        return true
    }
}
