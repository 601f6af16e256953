/*
 * Builds the ViewModel factory for an activity from its application, the extras of its launch
 * intent and the activity itself.
 */
package com.pritatra.chop.activity

import androidx.fragment.app.FragmentActivity
import com.meldenix.vm.ActivityVmFac

class ActivityVmFacInitializer(val activity: FragmentActivity) : () -> ActivityVmFac {
    override fun invoke(): ActivityVmFac {
        return ActivityVmFac(
            activity.application,
            activity.intent.extras,
            activity
        )
    }
}
