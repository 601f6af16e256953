// Stand-in for the Google Sign-In SDK: GoogleApiAvailability. 0 (SUCCESS) only when the
// system property signin.google is "available", else 1 (SERVICE_MISSING).
package com.google.android.gms.common

import android.content.Context
import signin.StandIn

open class GoogleApiAvailability {
    fun isGooglePlayServicesAvailable(context: Context?) = if (StandIn.available("google")) 0 else 1

    companion object {
        @JvmStatic
        fun getInstance() = GoogleApiAvailability()
    }
}
