// Stand-in for the Google Sign-In SDK: GoogleApiAvailability under its minified name
// (l = getInstance, e = isGooglePlayServicesAvailable).
package k.h.a.a.b

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

class b : GoogleApiAvailability() {
    fun e(context: Context?) = isGooglePlayServicesAvailable(context)

    companion object {
        fun l() = b()
    }
}
