/*
 * Shows a bottom dialog with one user's profile card inside a live room, with follow, message,
 * gift, profile and a moderation menu. The target uid arrives through the arguments set by
 * newInstance. observeViewModel reads it, adjusts the bottom bar for the signed-in user's own
 * card, and asks the activity-scoped RoomVm for the card detail. Its callback runs bindCardDetail,
 * which fills the views and wires every click listener around that one CardDetail. The more-menu
 * routes a tap by comparing the tapped label with cached strings, and its report and ban sub-menus
 * are child dialogs built on first use and then reused.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseDialogFragment
import com.my.base.been.CardDetail
import com.my.base.widget.FollowDialog
import com.my.base.widget.GlideImageView
import com.quararen.biz_gift.GiftDialogFragment
import com.quararen.living.R
import com.quararen.living.vm.RoomVm
import com.quararen.module_user.dialog.CommonBottomDialogFragment
import app.room.session.RoomController
import app.settings.DurationOptions
import app.live.util.DeviceInfo
import app.toast.ToastMaker
import app.util.AppContext
import user.session.UserSession
import com.common.router.NavigationUtils

/**
 * @Desc 用户信息弹框
 */
class UserInfoDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The argument key "tarGetUid" must match the key read in observeViewModel exactly; if
         * they differ, targetUid silently becomes an empty string.
         */
        fun newInstance(tarGetUid: String): UserInfoDialogFragment =
            UserInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("tarGetUid", tarGetUid)
                }
            }
    }

    /**
     * Menu dialogs are created once and cached, so their click listeners keep the CardDetail
     * captured on the tap that first built them.
     */
    private var commonDialog: CommonBottomDialogFragment? = null
    private var bannedTypeDialog:CommonBottomDialogFragment? = null
    private var reportDialog:CommonBottomDialogFragment? = null
    /**
     * Order matters: the report dialog's tapped position indexes back into this list, and the
     * chosen string itself is sent as the report reason.
     */
    val reportReasons by lazy {
        arrayListOf<String>(
            resources.getString(R.string.insult),
            resources.getString(R.string.political_violation),
            resources.getString(R.string.inappropriate_nickname),
            resources.getString(R.string.porngraphy)
        )
    }
    /**
     * Filled in observeViewModel; the ban action uses this field while the other actions use
     * cardDetail.userId.
     */
    var targetUid = ""

    /**
     * Scoped to the activity's viewModelStore, so the same RoomVm instance is shared with the
     * hosting activity; the factory gets the activity's application, intent extras and the
     * activity.
     */
    private val viewModel by createViewModelLazy(RoomVm::class, { requireActivity().viewModelStore }) {
        ActivityVmFac(requireActivity().application,requireActivity().intent.extras,requireActivity())
    }

    /**
     * Refilled on every tap of ivMore; the menu listener resolves a tapped position against this
     * list.
     */
    val menuItems = arrayListOf<String>()

    /**
     * The menu's when-branches match on these strings by equality, so each label must resolve to
     * distinct text or the earlier branch wins.
     */
    private val reportLabel by lazy {
        resources.getString(R.string.report)
    }

    private val defriendLabel by lazy {
        resources.getString(R.string.defriend)
    }

    private val setManagerLabel by lazy {
        resources.getString(R.string.set_room_manager)
    }

    private val banLabel by lazy {
        resources.getString(R.string.disable_send_message)
    }

    /**
     * Runs during construction, before any lifecycle callback, to configure the base dialog:
     * cancel on outside touch, bottom gravity and slide animation style.
     */
    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
        setStyleRes(R.style.BottomDialogAnimation)
    }

    override fun getLayoutId() = R.layout.dialog_user_info

    override fun initView() {

    }

    /**
     * Uses requireView, which throws if the view is not yet created, so this must run after the
     * layout is inflated.
     */
    override fun observeViewModel() {
        // A missing argument yields an empty string rather than null.
        targetUid = arguments?.getString("tarGetUid", "") ?: ""

        // On the signed-in user's own card the follow/message/gift bar and the more button are
        // hidden; on anyone else's they are explicitly shown.
        if (targetUid == UserSession.currentUid){
            requireView().findViewById<ConstraintLayout>(R.id.clBottom).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivMore).visibility = View.GONE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.clBottom).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivMore).visibility = View.VISIBLE
        }

        // Without a current room an empty room id is sent.
        viewModel.loadCardDetail(
            targetUid,
            RoomController.currentRoom?.getRoomId()?:"",
            LifeCircleCallBack(lifecycle) {
                bindCardDetail(it)
            })
    }

    override fun onStart() {
        super.onStart()
        // Setting dimAmount to 0 leaves the screen behind the dialog undimmed; done after
        // super.onStart so the shown dialog's window already exists.
        dialog?.window?.let {
            val params = it.attributes
            params.dimAmount = 0f
            it.attributes = params
        }
    }

    fun bindCardDetail(cardDetail: CardDetail) {
        // Gender 1 leaves the icon unselected; any other value, including 0, selects it. isFollow
        // must equal 1 to mark as followed.
        requireView().findViewById<ImageView>(R.id.imgGender).isSelected = cardDetail.gender != 1
        requireView().findViewById<ImageView>(R.id.ivFollow).isSelected = cardDetail.isFollow ==1

        requireView().findViewById<GlideImageView>(R.id.ivHeadImg).loadCircleUrl(
            cardDetail.avatar,
            RequestOptions().placeholder(R.drawable.default_circle_small).error(
                R.drawable.default_circle_small
            )
        )

        requireView().findViewById<TextView>(R.id.tvNickName).text = cardDetail.nickname
        requireView().findViewById<TextView>(R.id.tvID).text = "ID:${cardDetail.userCode}"
        requireView().findViewById<TextView>(R.id.tvSignature).text = cardDetail.signature
        // Income and cost are converted to Float for DeviceInfo.formatCount.
        requireView().findViewById<TextView>(R.id.tvInCome).text = DeviceInfo.formatCount(cardDetail.income.toFloat())
        requireView().findViewById<TextView>(R.id.tvCost).text = DeviceInfo.formatCount(cardDetail.cost.toFloat())
        requireView().findViewById<TextView>(R.id.tvFollow).text = "${cardDetail.follows}"
        requireView().findViewById<TextView>(R.id.tvFans).text = "${cardDetail.fansCount}"

        requireView().findViewById<TextView>(R.id.tvLevel).text = "${cardDetail.level}"
        // Picks the level badge by band: 0–20, 21–40, 41–60, 61–80; anything else, including
        // negatives and values above 80, gets the 100 background. For example, level 45 gets the
        // 60 style.
        when(cardDetail.level){
            in 0..20 -> requireView().findViewById<TextView>(R.id.tvLevel).setBackgroundResource(R.drawable.shape_userlevel_20_bg)
            in 21..40 -> requireView().findViewById<TextView>(R.id.tvLevel).setBackgroundResource(R.drawable.shape_userlevel_40_bg)
            in 41..60 -> requireView().findViewById<TextView>(R.id.tvLevel).setBackgroundResource(R.drawable.shape_userlevel_60_bg)
            in 61..80 -> requireView().findViewById<TextView>(R.id.tvLevel).setBackgroundResource(R.drawable.shape_userlevel_80_bg)
            else -> requireView().findViewById<TextView>(R.id.tvLevel).setBackgroundResource(R.drawable.shape_userlevel_100_bg)
        }

        requireView().findViewById<ImageView>(R.id.ivFollow).setOnClickListener {
            // action is 1 when not yet following and 0 when following, read from the icon's
            // current selection rather than from cardDetail.
            val action = if (!requireView().findViewById<ImageView>(R.id.ivFollow).isSelected) 1 else 0
            // Unfollowing asks for confirmation through FollowDialog first; following is sent at
            // once.
            if (requireView().findViewById<ImageView>(R.id.ivFollow).isSelected) {
                val dialog =
                    FollowDialog.newInstance(cardDetail.avatar, cardDetail.nickname)
                dialog.show(parentFragmentManager, "followDialog")
                dialog.setOnConfirmListener {
                    viewModel.followUser(cardDetail.userId, action, LifeCircleCallBack(lifecycle){
                        // On success the icon is flipped locally instead of reloaded; view? skips
                        // the flip if the view is already gone.
                        view?.findViewById<ImageView>(R.id.ivFollow)?.run {
                            isSelected = !isSelected
                        }
                    })
                }
            } else {
                viewModel.followUser(cardDetail.userId, action, LifeCircleCallBack(lifecycle) {
                    view?.findViewById<ImageView>(R.id.ivFollow)?.run {
                        isSelected = !isSelected
                    }
                })
            }
        }

        requireView().findViewById<ImageView>(R.id.ivMessage).setOnClickListener {
            // Opens the private chat route with the card's userId as peer, navigating from the
            // host activity.
            val postcard = ARouter.getInstance()
                .build("/message/private_chat")
                .withString("peer", cardDetail.userId)
            NavigationUtils.navigate(
                activity,
                postcard
            )
        }

        requireView().findViewById<ImageView>(R.id.ivGift).setOnClickListener {
            // The gift dialog goes into the parent fragment manager before this one is dismissed,
            // so it stays on screen afterwards.
            GiftDialogFragment.newInstance(cardDetail.userId, cardDetail.avatar, cardDetail.nickname).show(parentFragmentManager,"GiftDialogFragment")
            dismiss()
        }

        requireView().findViewById<GlideImageView>(R.id.ivHeadImg).setOnClickListener {
            // Opens the profile page with isFromLiving set to true.
            val postcard = ARouter.getInstance().build("/userCenter/userInformation")
                .withString("userId", cardDetail.userId)
                .withBoolean("isFromLiving", true)
            NavigationUtils.navigate(context, postcard)
        }

        requireView().findViewById<ImageView>(R.id.ivMore).setOnClickListener {
            // Report is always first; the other entries are added only when their flag equals 1.
            // For example, canAdmin=1, canBlack=0, canBanned=1 gives [report, set manager, ban].
            menuItems.run {
                clear()
                add(reportLabel)
                if (cardDetail.canAdmin == 1){
                    add(setManagerLabel)
                }
                if (cardDetail.canBlack == 1){
                    add(defriendLabel)
                }
                if (cardDetail.canBanned == 1){
                    add(banLabel)
                }
            }

            // Built only on the first tap; later taps reuse the same dialog and listener.
            if (commonDialog==null){
                commonDialog = CommonBottomDialogFragment.newInstance(menuItems).apply {
                    addListener(object :BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            val item = menuItems[position]
                            when (item) {
                                defriendLabel -> {
                                    // Defriend does nothing outside a room; otherwise it blocks
                                    // with value 1 and toasts a literal "success".
                                    val roomSession = RoomController.currentRoom
                                    if (roomSession != null) {
                                        viewModel.blockUser(
                                            cardDetail.userId,
                                            roomSession.getRoomId(),
                                            1,
                                            LifeCircleCallBack(this@UserInfoDialogFragment.lifecycle) {
                                                ToastMaker.makeText(
                                                    AppContext.getApplication(),
                                                    "success"
                                                )
                                            })
                                    }
                                }
                                reportLabel -> {
                                    // Built once and reused; the isAdded check keeps the same
                                    // instance from being shown twice while open.
                                    if (reportDialog == null) {
                                        reportDialog = CommonBottomDialogFragment.newInstance(reportReasons)
                                            .apply {
                                                addListener(object: BaseQuickAdapter.OnItemClickListener {
                                                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>,
                                                        view: View,
                                                        position: Int
                                                    ) {
                                                        viewModel.reportUser(
                                                            cardDetail.userId,
                                                            reportReasons[position],
                                                            LifeCircleCallBack(this@UserInfoDialogFragment.lifecycle) {
                                                                // A successful report closes this whole card, which
                                                                // also removes the report dialog since it lives in
                                                                // this fragment's childFragmentManager.
                                                                this@UserInfoDialogFragment.dismiss()
                                                                ToastMaker.makeText(
                                                                    AppContext.getApplication(),
                                                                    AppContext.getApplication()
                                                                        .getString(R.string.reported)
                                                                )
                                                            }
                                                        )
                                                    }
                                                })
                                            }
                                    }

                                    if (reportDialog?.isAdded == false){
                                        reportDialog?.show(this@UserInfoDialogFragment.childFragmentManager,"reportDialogFragment")
                                    }
                                }
                                setManagerLabel -> {
                                    // Sends value 1 with no completion callback, so nothing in
                                    // this dialog changes afterwards.
                                    viewModel.setRoomManager(cardDetail.userId, 1)
                                }
                                banLabel -> {
                                    if (bannedTypeDialog == null){
                                        // The tapped position, not the option text, is passed to
                                        // banUser as the duration choice, so its meaning follows
                                        // the order of DurationOptions.durations.
                                        bannedTypeDialog = CommonBottomDialogFragment.newInstance(DurationOptions.durations).apply {
                                            addListener(object : BaseQuickAdapter.OnItemClickListener {
                                                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                                    // Banning needs a current room for its IM group id
                                                    // and room id; with none, the tap does nothing.
                                                    RoomController.currentRoom?.run {
                                                        viewModel.banUser(getImGroupId(), targetUid, position, getRoomId(), LifeCircleCallBack(this@UserInfoDialogFragment.lifecycle) {
                                                            this@UserInfoDialogFragment.dismiss()
                                                        })
                                                    }
                                                }

                                            })
                                        }
                                    }

                                    if (bannedTypeDialog?.isAdded == false){
                                        bannedTypeDialog?.show(
                                            this@UserInfoDialogFragment.childFragmentManager,
                                            "bannedTypeDialogFragment"
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
            }

            // Shown in this fragment's childFragmentManager only when not already added.
            if (commonDialog?.isAdded == false){
                commonDialog?.show(childFragmentManager,"commonDialog")
            }
        }
    }

    /**
     * Only defers to the base class; the cached menu, report and ban dialogs are not cleared, so
     * they remain on this fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
