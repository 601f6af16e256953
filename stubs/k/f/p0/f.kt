// Stand-in for the Facebook sign-in SDK: LoginManager (e = getInstance, r = registerCallback,
// m = logInWithReadPermissions, unregisterCallback).
package k.f.p0

import android.app.Activity
import android.content.Intent
import k.f.i_2
import signin.StandIn

class f private constructor() {
    private var callback: k.f.g<g>? = null

    fun r(callbackManager: k.f.e, callback: k.f.g<g>) {
        this.callback = callback
        callbackManager.register(REQUEST_CODE, callback)
    }

    fun unregisterCallback(callbackManager: k.f.e) = callbackManager.unregister(REQUEST_CODE)

    /** Not available: the error comes at once. Available: the sign-in intent is started for 64206. */
    fun m(activity: Activity?, permissions: Collection<String>) {
        if (!StandIn.available("facebook")) {
            callback?.a(i_2("Facebook sign-in is not available"))
            return
        }
        val intent = Intent("com.facebook.sdk.LOGIN").putExtra(StandIn.EXTRA_TOKEN, StandIn.token("facebook"))
        activity?.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val REQUEST_CODE = 0xFACE
        private val instance = f()
        fun e() = instance
    }
}
