// Stand-in for the Facebook sign-in SDK: FacebookSdk (E = sdkInitialize); nothing to set up.
package k.f

import android.content.Context

object l_2 {
    fun E(context: Context) {}
}
