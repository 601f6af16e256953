/*
 * Builds an ActivityVmFac from the host activity's application, launch extras and the activity
 * itself for PKSearchDialog; it throws if the fragment is detached.
 */
package com.quararen.living.dialog

import androidx.fragment.app.Fragment
import com.meldenix.vm.ActivityVmFac

class SearchViewModelFactoryProvider(val fragment: Fragment) :
    Function0<ActivityVmFac> {
    override fun invoke(): ActivityVmFac {
        return fragment.requireActivity().run {
            return ActivityVmFac(application, intent.extras, this)
        }
    }
}
