// Stand-in for the Google Sign-In SDK: GoogleSignIn (a = getClient, c = getSignedInAccountFromIntent).
package k.h.a.a.a.a.h

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import signin.StandIn

object a {
    fun a(activity: Activity, options: GoogleSignInOptions) = b()

    /** The echoed sign-in intent carries the id token; without one the sign-in was cancelled (12501). */
    fun c(data: Intent?): Task<GoogleSignInAccount> {
        val token = data?.getStringExtra(StandIn.EXTRA_TOKEN)
        return if (token != null) Task(GoogleSignInAccount(token), null)
        else Task(null, k.h.a.a.b.g.b(12501, "Sign in cancelled"))
    }
}
