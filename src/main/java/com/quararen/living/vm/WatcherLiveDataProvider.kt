/*
 * Factory function object yielding a new, value-less MutableLiveData for watcher lists on every
 * call.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.WatcherInfo

object WatcherLiveDataProvider : () -> MutableLiveData<List<WatcherInfo>> {
    override fun invoke(): MutableLiveData<List<WatcherInfo>> {
        return MutableLiveData()
    }
}
