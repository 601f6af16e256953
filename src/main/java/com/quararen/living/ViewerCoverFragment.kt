/*
 * Extends RoomCoverView with the viewer's header and footer panels, which are created lazily from
 * requireContext and so may only be touched once the fragment is attached. setupViews registers
 * the fragment as both panels' click listener, and initData feeds them the room view model's
 * watcher and card data. Each click callback opens its dialog on activityFragmentManager and does
 * nothing when that manager is null.
 */
package com.quararen.living

import android.view.View
import app.room.model.RoomSession
import app.room.session.RoomController
import app.live.info.LiveRoomInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.common.router.NavigationUtils
import com.quararen.biz_gift.GiftDialogFragment
import com.quararen.living.dialog.BottomMessage
import com.quararen.living.dialog.SendMessageDialog
import com.quararen.living.dialog.ShareDialogFragment
import com.quararen.living.dialog.TaskDialogFragment
import com.quararen.living.dialog.UserInfoDialogFragment
import com.quararen.living.widget.ViewerFooterView
import com.quararen.living.widget.ViewerHeaderView
import live.room.RoomState
import live.room.view.RoomChatListener
import live.room.view.RoomEventBase
import live.room.view.RoomPanelListener

/**
 * The viewer's cover over the playing room: header (host, hot value, watchers, follow), footer
 * (chat input, gifts, messages), and the chat, gift and broadcast tracks of RoomCoverView.
 */
class ViewerCoverFragment : RoomCoverView(), RoomChatListener, RoomPanelListener {

    private var iActivity: RoomEventBase? = null

    override val footerPanel: ViewerFooterView by lazy { ViewerFooterView(requireContext()) }

    override val headerPanel: ViewerHeaderView by lazy { ViewerHeaderView(requireContext()) }

    fun setIActivity(iActivity: RoomEventBase) {
        this.iActivity = iActivity
    }

    override fun setupViews() {
        super.setupViews()
        headerPanel.setHeaderClickListener(this)
        footerPanel.setFooterClickListener(this)
    }

    override fun initData() {
        super.initData()
        roomVm.watcherList.observe(this) { headerPanel.setWatcherList(it) }
        roomVm.cardDetail.observe(this) { headerPanel.setCardData(it) }
        // A reply from the translate dialog opens the input addressed to that user.
        roomVm.onRoomEventCallback = { userId, nickName -> showSendMessageDialog(userId, nickName) }
    }

    /** The barrage price comes from the room's resource allocation; without it no dialog shows. */
    private fun showSendMessageDialog(replyUserId: String? = null, replyNick: String? = null) {
        // No fragment manager means no dialog; the reply values are optional, so the footer's
        // input opens a plain message and the room event callback opens a reply.
        val manager = activityFragmentManager ?: return
        roomVm.allocationConfig.value?.let {
            SendMessageDialog.newInstance(it.barrageConfig.coin, replyUserId, replyNick).show(manager, "SendMessageDialog")
        }
    }

    override fun showUserCard(lookToUserId: String, roomOwnerId: String) {
        activityFragmentManager?.let { UserInfoDialogFragment.newInstance(lookToUserId).show(it, "UserInfoDialogFragment") }
    }

    override fun follow(userId: String) {
        roomVm.followUser(userId, 1)
    }

    override fun onIncomeClick() {
        // Without a current room nothing opens; the rank list is opened for the room session's
        // userId and flagged as coming from the live room.
        val session = RoomController.currentRoom ?: return
        NavigationUtils.navigate(
            context,
            ARouter.getInstance().build("/userTwoCenter/rankList").withString("userId", session.userId)
                .withBoolean("isFromLiving", true)
        )
    }

    override fun onHotListClick() {
        // The hot list and income entries open the same rank page.
        onIncomeClick()
    }

    override fun onInputClick() {
        showSendMessageDialog()
    }

    override fun onGiftClick() {
        // Only a current room of type LiveRoomInfo with a liverEnterModel gets a gift dialog,
        // addressed to that model's user id, avatar and name.
        val enterModel = (RoomController.currentRoom as? LiveRoomInfo)?.liverEnterModel ?: return
        activityFragmentManager?.let {
            GiftDialogFragment.newInstance(enterModel.userId, enterModel.userAvatar, enterModel.userName).show(it, "GiftDialogFragment")
        }
    }

    override fun onMessageClick() {
        activityFragmentManager?.let { BottomMessage().show(it, "bottomMessage") }
    }

    override fun onGameToggled(open: Boolean) {
        // Pushes the open state to roomUiVm.refreshLiveData for whatever observes it.
        roomUiVm.refreshLiveData.value = open
    }

    /** The task sheet's gift and game routes open the same panels as the footer's buttons. */
    override fun onTaskClick() {
        val manager = activityFragmentManager ?: return
        TaskDialogFragment().apply {
            setOnTaskActionListener(object : TaskDialogFragment.OnTaskActionListener {
                override fun onGiftClicked() = onGiftClick()
                override fun onGameClicked() {
                    // Clicking the footer's own game button runs the same path as a tap on it;
                    // while RoomState.isLiving is true the task sheet's game route does nothing.
                    if (!RoomState.isLiving) footerPanel.findViewById<View>(R.id.ivFooterGame).performClick()
                }
            })
        }.show(manager, "TaskDialogFragment")
    }

    override fun onShareClick() {
        activityFragmentManager?.let { ShareDialogFragment.newInstance().show(it, "shareDialogFragment") }
    }

    /**
     * The viewer cover ignores the loading state.
     */
    override fun showLoading(isLoading: Boolean) {
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        // The footer is shown only after the base class has handled the checked room.
        footerPanel.show()
    }
}
