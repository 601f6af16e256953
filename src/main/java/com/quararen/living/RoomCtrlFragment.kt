/*
 * Abstract base for fragments that register with RoomController as a RoomCallback monitor. It adds
 * itself in onViewCreated and removes itself in both onDestroyView and onDestroy.
 */
package com.quararen.living

import android.os.Bundle
import android.view.View
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.fenrinor.base_mvvm.mvvm.BaseVmFragment

/**
 * Receives room callbacks from onViewCreated until onDestroyView.
 */
abstract class RoomCtrlFragment<T:RoomSession>: BaseVmFragment(), RoomCallback {
    override fun onDestroy() {
        super.onDestroy()
        RoomController.removeMonitor(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RoomController.addMonitor(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        RoomController.removeMonitor(this)
        super.onDestroyView()
    }

}
