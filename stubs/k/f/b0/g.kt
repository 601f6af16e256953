// Stand-in for the Facebook sign-in SDK: AppEventsLogger (a = activateApp); no events are sent.
package k.f.b0

import android.app.Application

object g {
    fun a(application: Application) {}
}
