/*
 * Wraps Facebook login behind LoginCallback. initialize sets up the SDK, and login registers a
 * callback on the shared sdk object and then starts a login asking for public_profile.
 * onActivityResult must pass activity results to that same object so the callback fires. On
 * success, one specific package name triggers a Graph request for profile fields and reports the
 * JSON, while other packages report a string taken straight from the login result. Both success
 * paths use code 0xFACE, and errors use code 1.
 */
package app.resultmap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.GraphRequest
import k.f.b0.g
import k.f.e

class FacebookLogin{
    companion object{
        private val sdk = e.a.a()

        fun initialize(applicationContext: Context, application: Application) {
            k.f.l_2.E(applicationContext)
            g.a(application)
        }
        fun login(activity: Activity?, callback: LoginCallback) {
            // Callback registration
            k.f.p0.f.e().r(sdk, FacebookLoginCallback(activity, callback))
            // Registration must come first so the result passed through onActivityResult finds
            // this callback.
            k.f.p0.f.e().m(activity, listOf("public_profile"))
        }

        private class FacebookLoginCallback(private val activity: Activity?, private val callback: LoginCallback) :
            k.f.g<k.f.p0.g> {
            override fun onSuccess(loginResult: k.f.p0.g?) {
                // When the activity or the result is null, the success is dropped and the callback
                // is never called.
                if (activity != null) {
                    if (activity.packageName == "com.lucky.live"){
                        if (loginResult != null) {
                            val request = GraphRequest.K(
                                loginResult.a()
                            ) { jsonObject, response ->
                                callback.onSuccess(jsonObject.toString(), 0xFACE)
                            }
                            val parameters = Bundle()
                            parameters.putString(
                                "fields",
                                "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
                            )
                            request.a0(parameters)
                            // The callback fires when this request completes, not when onSuccess
                            // returns.
                            request.i()
                        }
                    }else if (loginResult != null) callback.onSuccess(loginResult.a().p(), 0xFACE)
                }

            }
            override fun onCancel() = callback.onCancel()
            override fun a(exception: k.f.i_2?) = callback.onError(1,exception.toString())
        }

        fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent){
            sdk.a(requestCode,resultCode,data)
        }
    }
}
