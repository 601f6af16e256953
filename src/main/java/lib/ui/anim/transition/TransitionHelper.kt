package lib.ui.anim.transition

import android.app.Activity
import android.view.View
import androidx.core.util.Pair

object TransitionHelper {

    /**
     * Shared-element pairs for the system bars (the status bar only when includeStatusBar), so
     * they stay in place during a scene transition instead of flashing. Bars that are not there
     * are left out.
     */
    fun createParticipants(activity: Activity, includeStatusBar: Boolean): Array<Pair<View, String>> {
        val decor = activity.window.decorView
        val ids = if (includeStatusBar) listOf(android.R.id.statusBarBackground, android.R.id.navigationBarBackground)
        else listOf(android.R.id.navigationBarBackground)
        return ids.mapNotNull { id -> decor.findViewById<View>(id)?.let { view -> view.transitionName?.let { Pair(view, it) } } }
            .toTypedArray()
    }
}
