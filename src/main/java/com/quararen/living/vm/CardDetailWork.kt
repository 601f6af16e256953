/*
 * Fetches a card detail for one user and room owner from UserProfileService and passes it to the
 * callback's onSuccess; on failure it toasts the error message, prints the stack trace and
 * forwards the error to onError.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.remote.user.UserProfileService
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.been.CardDetail

class CardDetailWork(
    private val viewModel: RoomVm,
    private val lookToUserId: String,
    private val roomOwnerId: String,
    private val call: LifeCircleCallBack<CardDetail>
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        scope.doWork {
            val repo = viewModel.getRepo(UserProfileService::class.java)
            val detail = repo.fetchCardDetail(lookToUserId, roomOwnerId)
            call.onSuccess(detail)
        }
        scope.catchError {
            ToastMaker.makeText(AppContext.application, it.message)
            it.printStackTrace()
            // The callback is non-nullable here, so no safe call is needed.
            call.onError(it)
        }


    }
}
