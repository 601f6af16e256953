/*
 * Tracks live activities through lifecycle callbacks. Each activity is added when it is created
 * and removed when it is destroyed, so the last entry is the most recently created activity still
 * alive, not necessarily the one in front.
 */
package app.keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's open activities, oldest first; the base application registers it. */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    val topActivity: Activity?
        get() = activities.lastOrNull()
    val currentActivity: Activity?
        get() = topActivity

    fun finishAll() {
        // Iterates over a copy so that removals triggered while finishing cannot disturb the loop;
        // finish only requests closing, and each entry stays until it is destroyed.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
