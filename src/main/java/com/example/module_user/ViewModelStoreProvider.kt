/*
 * Gives ViewModelLazy the activity's own ViewModelStore through a no-argument function, so view
 * models are scoped to that activity.
 */
package com.example.module_user

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: FragmentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
