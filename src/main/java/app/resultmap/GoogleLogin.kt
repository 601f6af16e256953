/*
 * Runs Google sign-in in three ordered steps. signIn builds the client with the given server id,
 * and launchSignIn checks Play Services and starts the sign-in screen with request code 9002.
 * handleSignInResult, fed from onActivityResult, then turns the returned intent into LoginCallback
 * calls. The callback is stored only in handleSignInResult, so a Play Services failure in
 * launchSignIn reaches a callback only if an earlier result was handled.
 */
package app.resultmap

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import k.h.a.a.a.a.h.a
import k.h.a.a.a.a.h.b

class GoogleLogin{
    companion object{
        /**
         * This is set only by signIn with a non-null activity. Calling launchSignIn first throws
         * an uninitialized-property error.
         */
        private lateinit var mGoogleSignInClient: b
        private var callback:LoginCallback? = null

        fun signIn(activity: Activity?, googleServiceId:String) {
            if (activity!=null) {
                val builder = GoogleSignInOptions.a(GoogleSignInOptions.q)
                builder.b()
                builder.d(googleServiceId)
                builder.g(googleServiceId)
                val gso = builder.a()
                mGoogleSignInClient = a.a(activity, gso)
            }
        }

        fun launchSignIn(activity: Activity?) {
            // A result of 0 counts as available, and anything else reports error 17.
            val isGooglePlayAvailable = k.h.a.a.b.b.l().e(activity) == 0
            if (!isGooglePlayAvailable) {
                callback?.onError(17,"Google Play Services is unavailable")
                return
            }
            val intent = mGoogleSignInClient.l()
            activity?.startActivityForResult(intent, 9002)
        }

        fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent, callback: LoginCallback) {
            this.callback = callback
            if (requestCode == 9002) {
                // The result code is checked before the intent is parsed: 12501 maps to cancel and
                // 12500 to a fixed error.
                if (resultCode == 12501) {
                    callback.onCancel()
                    return
                } else if (resultCode == 12500) {
                    callback.onError(12500,"A non-recoverable sign in failure occurred")
                    return
                }
                val task = a.c(data)
                try {
                    val account = task.a(k.h.a.a.b.g.b::class.java)
                    val grantedScopes = account?.u()
                    val sb = StringBuffer()
                    if (grantedScopes != null) {
                        for (scope in grantedScopes) {
                            sb.append(scope.m()).append(",")
                        }
                    }
                    // This drops the trailing comma after the last scope.
                    if (sb.isNotEmpty()) sb.deleteCharAt(sb.lastIndex)
                    // A success is reported only when the account and its z() value are both
                    // non-null. Otherwise no callback fires.
                    account?.z()?.let { callback.onSuccess(it,requestCode)}

                } catch (e: k.h.a.a.b.g.b) {
                    // Status 16 and 12501 map to cancel, 15 and 17 get fixed messages, and all
                    // other codes pass the exception message.
                    if (16 == e.statusCode) {
                        callback.onCancel()
                    } else if (7 == e.statusCode) {
                        callback.onError(e.statusCode, e.message!!)
                    } else if (15 == e.statusCode) {
                        callback.onError(e.statusCode, "timeout")
                    } else if (17 == e.statusCode) {
                        callback.onError(e.statusCode, "Google Play Services is unavailable")
                    } else if (12501 == e.statusCode) {
                        callback.onCancel()
                    } else if (12500 == e.statusCode) {
                        callback.onError(e.statusCode, e.message!!)
                    } else {
                        callback.onError(e.statusCode, e.message!!)
                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
