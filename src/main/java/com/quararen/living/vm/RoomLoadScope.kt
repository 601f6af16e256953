/*
 * Wraps a single loadWatcherList call for roomVm as the work block of a coroutine scope wrapper.
 */
package com.quararen.living.vm

import com.meldenix.vm.BaseViewModel

/**
 * Runs the watcher list load of roomVm.
 */
internal class RoomLoadScope(private val roomVm: RoomVm) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        scope.doWork {
            loadWatcherList(roomVm)
        }
        // Errors are only printed; nothing reaches the UI, and the finally block does nothing.
        scope.catchError {
            it.printStackTrace()
        }
        scope.onFinally {
        }
    }

}
