/*
 * Gives PKSelectDialog the host activity's ViewModelStore, so its PkVm lives as long as the
 * activity.
 */
package com.quararen.living.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectViewModelStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
