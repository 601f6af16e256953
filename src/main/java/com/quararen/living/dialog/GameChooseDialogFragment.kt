/*
 * Centered dialog that lets the user pick one game from a three-column grid and applies it to the
 * current live room. The view model loads the game list. When the list arrives, the entry whose id
 * matches the session's current gameId is marked selected and its index remembered. Tapping an
 * item child moves the single selection. Confirm either dismisses when nothing is chosen or asks
 * the view model to change the game. Once that change result is observed, the session's gameId is
 * updated and the dialog closes.
 */
package com.quararen.living.dialog

import android.view.Gravity
import android.widget.Button
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.app.dialog.LoadingDialogs
import app.room.session.RoomController
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseDialogFragment
import com.my.base.been.GameModel
import com.quararen.living.R
import com.quararen.living.adapter.PrepareGameAdapter
import com.quararen.living.vm.RoomVm
import app.live.info.LiveRoomSession

/**
 * 游戏选择dialog
 *
 */
class GameChooseDialogFragment : BaseDialogFragment() {
    private val roomVm: RoomVm by createViewModelLazy(
        RoomVm::class,
        { viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) }
    )
    /**
     * The cast throws ClassCastException if the current room is not a LiveRoomSession.
     */
    private val session by lazy {
        RoomController.currentRoom as LiveRoomSession
    }

    private val adapter: PrepareGameAdapter by lazy {
        PrepareGameAdapter(1)
    }

    /**
     * -1 means no item is selected; any other value is an index into adapter.data.
     */
    private var selectedPosition = -1

    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.CENTER)
    }

    override fun getLayoutId(): Int = R.layout.dialog_game_choose

    override fun observeViewModel() {
        context?.run {
            requireView().findViewById<RecyclerView>(R.id.recyclcleview).layoutManager =
                GridLayoutManager(context, 3)
            requireView().findViewById<RecyclerView>(R.id.recyclcleview).adapter = adapter
        }
        // The previous item's flag is cleared before the new one is set, so at most one item shows
        // as selected. For example, tapping index 4 after index 1 unsets 1 and sets 4.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedPosition != -1) {
                (adapter.data[selectedPosition] as GameModel).isSelected = false
            }
            selectedPosition = position
            (adapter.data[selectedPosition] as GameModel).isSelected = true

            adapter.notifyDataSetChanged()
        }
        roomVm.getGameList()

        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            if (selectedPosition == -1) {
                dismiss()
            } else {
                roomVm.changeGame(adapter.data[selectedPosition].id)
            }
        }
    }

    override fun initView() {
        super.initView()

        roomVm.gameList.observe(this, Observer {
            if (it.isNotEmpty()) {
                it.forEachIndexed { index, gameModel ->
                    if (session.gameId == gameModel.id.toInt()) {
                        gameModel.isSelected = true
                        selectedPosition = index
                    }
                }
                adapter.setNewData(it)
            }
        })

        roomVm.changeGameLiveData().observe(this, Observer {
            // The chosen id is saved into gameId, which is what the next list load compares
            // against to preselect.
            session.gameId = adapter.data[selectedPosition].id.toInt()
            dismiss()
        })
    }

    fun showLoading(loading: Boolean) {
        if (loading) {
            LoadingDialogs.show(requireActivity())
        } else {
            LoadingDialogs.dismiss()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
