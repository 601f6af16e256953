/*
 * Fires three network loads as separate coroutines in the receiving CoroutineScope and posts each
 * result into its own LiveData on roomVm. Because execute is a member extension, callers need both
 * a RoomCheckedScope instance and a CoroutineScope in context to call it.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.remote.user.UserProfileService
import app.room.model.RoomSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 并发加载 watcherList / cardDetail / resourceAllocation
 */
internal class RoomCheckedScope(
    private val roomVm: RoomVm,
    private val roomSession: RoomSession,
) {

    /**
     * Returns as soon as the three jobs are launched; they finish in any order, so each LiveData
     * may update at a different time.
     */
    fun CoroutineScope.execute() {

        launch {
            // Each launch catches its own exception, so one failed request only prints a stack
            // trace and does not cancel its siblings.
            try {
                // postValue works from any thread, whichever dispatcher the scope uses.
                roomVm.watcherList
                    .postValue(getRepo(roomVm, LiveApiRepository::class.java).getWatcherList(roomSession.roomId()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        launch {
            try {
                // The session's userId is passed as both arguments.
                val cardDetail = getRepo(
                    roomVm, UserProfileService::class.java,
                ).fetchCardDetail(roomSession.userId(), roomSession.userId())
                roomVm.cardDetail
                    .postValue(cardDetail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        launch {
            try {
                roomVm.allocationConfig.postValue(getRepo(roomVm, LiveApiRepository::class.java).getResourceAllocation())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
