/*
 * Reports a user from a room by registering work and error blocks on a coroutine scope wrapper.
 * The work calls reportUser on the repository obtained for roomVm and hands the result to
 * call.onSuccess.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack

internal class ReportScope(
    private val roomVm: RoomVm,
    private val reportToUserId: String,
    private val reportDesc: String,
    private val call: LifeCircleCallBack<Any>,
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        scope.doWork {
            var reportResData =
                getRepo(roomVm, LiveApiRepository::class.java).reportUser(reportToUserId, reportDesc)
            call.onSuccess(reportResData)
        }
        // On failure the callback gets the throwable, and a toast shows its message, which can be
        // null.
        scope.catchError {
            it.printStackTrace()
            call.onError(it)
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        }
    }

}
