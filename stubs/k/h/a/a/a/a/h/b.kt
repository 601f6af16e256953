// Stand-in for the Google Sign-In SDK: GoogleSignInClient (l = getSignInIntent). The intent
// carries the token when Google sign-in is available (see signin.StandIn).
package k.h.a.a.a.a.h

import android.content.Intent
import signin.StandIn

class b {
    fun l(): Intent = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").apply {
        if (StandIn.available("google")) putExtra(StandIn.EXTRA_TOKEN, StandIn.token("google"))
    }
}
