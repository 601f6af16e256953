/*
 * Ends a live broadcast: shows loading, calls stopLive, then shows the end dialog built from the
 * result. On failure it prints the error, finishes the activity and toasts the message; loading is
 * hidden in the onFinally handler.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import com.meldenix.vm.BaseViewModel
import com.quararen.living.dialog.LiverEndDialogFragment

class StopLiveWork(private val viewModel: RoomVm, private val roomId: String) :
    (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        // Loading is shown right away, before the work is registered with doWork.
        viewModel.showLoadingCall?.invoke(true)
        scope.doWork {
            val repo = viewModel.getRepo(LiveApiRepository::class.java)
            val value = repo.stopLive(roomId)
            viewModel.showDialog("liverEndDialogFragment") {
                LiverEndDialogFragment.newInstance(value)
            }
        }
        scope.catchError {
            it.printStackTrace()
            viewModel.finishedActivityCall?.invoke()
            viewModel.toast(it.message)
        }
        scope.onFinally {
            viewModel.showLoadingCall?.invoke(false)
        }

    }

}
