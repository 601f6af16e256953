/*
 * Fetches watchers for the current room into watcherList; with no current room the request uses an
 * empty room id.
 */
package com.quararen.living.vm

import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.room.session.RoomController

suspend fun loadWatcherList(viewModel: RoomVm) {
    val repo = viewModel.getRepo(LiveApiRepository::class.java)
    val list = repo.getWatcherList(RoomController.currentRoom?.roomId ?: "")
    viewModel.watcherList.value = list
}
