/*
 * Gives ViewModelLazy the activity's own ViewModelStore, so the ViewModel is scoped to that
 * activity.
 */
package com.pritatra.chop.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreInitializer(val activity: FragmentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
