/*
 * Runs the overlay layer of a host's live room. It supplies its own header and footer panels,
 * registers itself as their click listener, and turns their clicks into dialogs or router
 * navigation. initData subscribes to the room view models, so watchers, the card, the carousel
 * config and UI events flow into the panels and dialogs. Carousel state is split between the
 * fragment's pagerAdapter and a CarouselObserver that remembers the last list it built from.
 */
package com.quararen.living

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import app.live.info.LiveRoomSession
import com.common.router.NavigationUtils
import app.room.model.RoomSession
import com.my.base.been.ResourceAllocationModel
import com.my.base.been.WebTransportModel
import com.quararen.living.adapter.CusPagerAdapter
import com.quararen.living.dialog.GameChooseDialogFragment
import com.quararen.living.dialog.MoreDialogFragment
import com.quararen.living.dialog.PKSelectDialog
import com.quararen.living.dialog.BottomMessage
import com.quararen.living.dialog.SendMessageDialog
import com.quararen.living.dialog.UserInfoDialogFragment
import com.quararen.living.widget.CusViewPager
import com.quararen.living.widget.LiverFooterView
import com.quararen.living.widget.LiverHeaderView
import live.room.RoomState
import live.room.view.RoomChatListener
import live.room.view.RoomControlListener
import live.room.view.RoomEventBase
import user.session.UserSession

class LiverCoverFragment : RoomCoverView(), RoomControlListener,
    RoomChatListener {

    /**
     * Written only by CarouselObserver. It stays null until the first non-empty carousel config
     * arrives and is replaced each time a different list comes in.
     */
    var pagerAdapter: CusPagerAdapter? = null
    private var iActivity: RoomEventBase? = null
    /**
     * Built on first access with requireContext, so it must not be read before the fragment is
     * attached. footerPanel returns this same instance every time.
     */
    private val footerView: LiverFooterView by lazy {
        LiverFooterView(requireContext())
    }

    /**
     * Follows the same lazy rule as footerView and is exposed through headerPanel.
     */
    private val headerView: LiverHeaderView by lazy {
        LiverHeaderView(requireContext())
    }

    fun setIActivity(iActivity: RoomEventBase) {
        this.iActivity = iActivity
    }

    override fun showUserCard(lookToUserId: String, roomOwnerId: String) {
        // Only the viewed user's id goes into the card; roomOwnerId is not passed on.
        UserInfoDialogFragment.newInstance(lookToUserId).show(childFragmentManager, "")
    }

    override fun follow(userId: String) {
    }

    fun showGameChooseDialog() {
        childFragmentManager.let {
            GameChooseDialogFragment().show(it, "gameChooseDialogFragment")
        }
    }
    /**
     * Drives the carousel ViewPager from the allocation config. Every non-empty emission calls
     * requireView, so it must only fire while the fragment's view exists.
     */
    class CarouselObserver(private val fragment: LiverCoverFragment) : Observer<ResourceAllocationModel> {
        /**
         * Holds the last list used to build the adapter, compared with equals. For example,
         * emissions A, A, B build for the first A, only notify on the second A, then rebuild for
         * B.
         */
        private var shownCarousel: Any? = null
        override fun onChanged(model: ResourceAllocationModel) {
            model.let {
                // An empty list hides the pager but leaves the current adapter and shownCarousel
                // untouched, so a later emission equal to the old list only notifies.
                if (it.carouselConfig.size == 0) {
                    fragment.requireView().findViewById<CusViewPager>(R.id.viewpager).visibility =
                        View.GONE
                } else {
                    fragment.requireView().findViewById<CusViewPager>(R.id.viewpager).visibility =
                        View.VISIBLE
                    // The adapter is built from the first non-empty config and rebuilt whenever a
                    // later emission carries a different list. Otherwise it is only notified.
                    if (fragment.pagerAdapter == null || it.carouselConfig != shownCarousel) {
                        shownCarousel = it.carouselConfig
                        fragment.pagerAdapter = CusPagerAdapter(
                            it.carouselConfig,
                            fragment.requireContext()
                        )
                        fragment.requireView().findViewById<CusViewPager>(R.id.viewpager).adapter =
                            fragment.pagerAdapter
                        // Clicking a carousel item opens its url in the web page
                        fragment.pagerAdapter?.setItemClickListener { url ->
                            val wtm = WebTransportModel()
                            wtm.url = url
                            wtm.title = "title"
                            wtm.uid = UserSession.currentUid
                            val postcard = ARouter.getInstance()
                                .build("/web/web")
                                .withSerializable(
                                    "/web/web_url_model",
                                    wtm
                                )
                            // fragment.context is read when the item is clicked, not when the
                            // listener is set.
                            NavigationUtils.navigate(fragment.context, postcard)
                        }
                    } else {
                        fragment.pagerAdapter?.notifyDataSetChanged()

                    }
                    // Runs after both the rebuild branch and the notify branch, so every non-empty
                    // emission resets the pager.
                    fragment.requireView().findViewById<CusViewPager>(R.id.viewpager)
                        .reset()
                }
            }
        }
    }

    fun handleBarrageState(open: Boolean) {
        // The open flag is not read; each call toggles the chat text size through chatAdapter.
        chatAdapter.toggleTextSize()
    }



    override fun onMoreClick() {
        activityFragmentManager?.let {
            MoreDialogFragment().show(it, "moreDialogFragment")
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Passing this fragment routes header and footer clicks to the overrides below, such as
        // onMoreClick and onPkClick.
        headerPanel.setHeaderClickListener(this)
        footerPanel.setFooterClickListener(this)
    }

    override fun initData() {
        super.initData()
        roomVm.watcherList.observe(this) { watchers ->
            headerPanel.setWatchers(watchers)
        }

        roomVm.cardDetail.observe(this) { card ->

            headerPanel.setCardData(card)

        }
        // A new CarouselObserver is created here, so its shownCarousel starts empty each time
        // initData runs, while pagerAdapter lives on the fragment.
        roomVm.allocationConfig.observe(this, CarouselObserver(this))
        roomUiVm.eventLiveData.observe(this) {
            showGameChooseDialog()
        }
        // Each loading emission is passed straight to handleBarrageState.
        roomUiVm.loadingLiveData.observe(this) { handleBarrageState(it) }
        // Used when the room asks to message a specific user. Unlike onInputClick, it passes the
        // userId and nickName along with the barrage coin.
        roomVm.onRoomEventCallback = { userId, nickName ->
            activityFragmentManager?.let { manager ->
                roomVm.allocationConfig.value?.let {
                    SendMessageDialog.newInstance(it.barrageConfig.coin,userId,nickName).show(manager, "SendMessageDialog")
                }
            }
        }

    }

    override fun onGameClick(isLive: Boolean) {
        // Publishes the current RoomState.isLiving; the isLive argument is not used.
        roomUiVm.refreshLiveData.value = RoomState.isLiving
    }



    /**
     * Same rule as the send-message callback: nothing is shown while resourceAllocation is empty
     * or activityFragmentManager is null.
     */
    override fun onInputClick() {
        activityFragmentManager?.let { manager ->
            roomVm.allocationConfig.value?.let {
                SendMessageDialog.newInstance(it.barrageConfig.coin).show(manager, "SendMessageDialog")
            }
        }
    }

    override fun showLoading(isLoading: Boolean) {
    }

    override fun onMessageClick() {
        // Shown on childFragmentManager, so it is tied to this fragment, while the more, PK and
        // send-message dialogs use activityFragmentManager.
        BottomMessage().show(childFragmentManager, "bottomMessage")
    }

    override fun onBeautyClick() {
    }

    /**
     * Does nothing unless the hosting activity is a LiverRoomActivity.
     */
    override fun onHotListClick() {
        (activity as? LiverRoomActivity)?.onRoomReset()
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)

        // The cast throws if the session is not a LiveRoomSession. The PK button shows only when
        // isPkButtonShow is exactly "1", and a null liverEnterModel hides it.
        footerPanel.setPkVisible((roomSession as LiveRoomSession).liverEnterModel?.isPkButtonShow == "1")
    }

    override fun onPkClick(isStart: Boolean) {
        activityFragmentManager?.let {
            PKSelectDialog().show(it, "pkSelectDialog")
        }
    }





    override fun onIncomeClick() {
        // Opens the rank list for the current user, flagged as coming from a live room.
        val postcard = ARouter.getInstance().build("/userTwoCenter/rankList")
            .withString("userId", UserSession.currentUid)
            .withBoolean("isFromLiving", true)
        NavigationUtils.navigate(context, postcard)
    }

    /**
     * These overrides hand the base class the lazily built panels, so its header and footer logic
     * works on these typed views.
     */
    override val footerPanel: LiverFooterView
        get() = footerView

    override val headerPanel: LiverHeaderView
        get() = headerView

}
