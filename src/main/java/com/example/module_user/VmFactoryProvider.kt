/*
 * Gives ViewModelLazy a factory built from the activity's application, intent extras and the
 * activity itself.
 */
package com.example.module_user

import androidx.fragment.app.FragmentActivity
import com.meldenix.vm.ActivityVmFac

class VmFactoryProvider(private val activity: FragmentActivity) : () -> ActivityVmFac {
    override fun invoke(): ActivityVmFac {
        // intent.extras is null when the launching intent carries no extras.
        return ActivityVmFac(activity.application,activity.intent.extras,activity)
    }
}
