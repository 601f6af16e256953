/*
 * Sends a follow or unfollow request for one user, then reports the new state. When that user
 * matches the current room session's userId, the state is also written to pendingCount; the
 * server's message is toasted and the optional callback gets isFollow.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.room.session.RoomController
import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack

class FollowWork(
    private val viewModel: RoomVm,
    private val followUserId: String,
    private val isFollow: Int,
    private val call: LifeCircleCallBack<Int>?
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {

    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        scope.doWork {
            val repo = viewModel.getRepo(LiveApiRepository::class.java)
            val baseResponse = repo.followUser(followUserId, isFollow)
            val currentSession = RoomController.currentRoom
            // A null current room never matches, since followUserId is non-null.
            if (followUserId == currentSession?.userId) {
                viewModel.pendingCount.value = isFollow
            }
            viewModel.toast(baseResponse.message)
            call?.onSuccess(isFollow)
        }
        scope.catchError {
            it.printStackTrace()
            call?.onError(it)
            viewModel.toast(it.message)
        }

    }

}
