/*
 * Rejoins a room by its id, stores the returned enter model on the LiveRoomInfo and signals
 * success with block(true). Errors go to the view model's handleError along with the same block
 * and room session.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.live.info.LiveRoomInfo
import app.room.model.RoomSession
import com.meldenix.vm.BaseViewModel
import com.my.base.been.LiverEnterModel

class SessionRefreshWork(
    private val viewModel: RoomVm,
    private val session: LiveRoomInfo,
    private val block: (Boolean) -> Unit,
    private val roomSession: RoomSession
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        scope.doWork {
            val repo = viewModel.getRepo(LiveApiRepository::class.java)
            val model: LiverEnterModel = repo.joinRoom(session.roomId, "")
            // Stored before block runs, so the callback sees the new model.
            session.liverEnterModel = model
            block.invoke(true)
        }
        scope.catchError {
            viewModel.handleError(it, block, roomSession)
        }
    }
}
