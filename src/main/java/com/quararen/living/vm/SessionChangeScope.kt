/*
 * Restarts live when the room session changes: it shows loading, calls startLive, and reports the
 * outcome through block, with true on success and false on error.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.room.model.RoomSession
import app.room.session.RoomController
import com.meldenix.vm.BaseViewModel
import app.live.info.LiveRoomSession

internal class SessionChangeScope(
    private val roomVm: RoomVm,
    private val roomSession: RoomSession?,
    private val block :(Boolean) -> Unit
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        roomVm.showLoadingCall?.invoke(true)
        scope.doWork {
            //每次切换重新获取
            (roomSession as LiveRoomSession).run {
                var repo = getRepo(roomVm, LiveApiRepository::class.java)
                // A null roomPassword is sent as an empty string.
                repo.startLive(gameId, roomPassword?: "").apply {
                    // liverEnterModel is assigned before block(true), so the callback already sees
                    // the new model.
                    liverEnterModel = this
                    block(true)
                }
            }
        }
        scope.catchError {
            roomVm.toast(it.message)
            //退出房间
            RoomController.exitRoom()
            block(false)
        }
        // Loading is switched off in the finally block, whichever of the two paths ran.
        scope.onFinally {
            roomVm.showLoadingCall?.invoke(false)
        }

    }

}
