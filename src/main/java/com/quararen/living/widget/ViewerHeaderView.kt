/*
 * Shows the header strip of a live room for a viewer: the host's avatar, nickname, ID, income,
 * heat value, a follow button and a horizontal list of online watchers. At construction the view
 * registers itself with RoomController and then follows the room lifecycle. A session change hides
 * it and clears it, a checked room fills in income and heat, a join shows it, and closing the room
 * unregisters it. Host card data arrives separately through setCardData, and setFollowState
 * resizes the top container to make room for the follow button. Clicks on the avatar, income,
 * heat, watcher rows and follow button are passed to the RoomChatListener given to
 * setHeaderClickListener.
 */
package com.quararen.living.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.my.base.been.CardDetail
import com.my.base.been.WatcherInfo
import com.my.base.widget.GlideImageView
import com.quararen.biz_gift.R.drawable
import com.quararen.living.R
import com.quararen.living.adapter.LiverHeaderAdapter
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.live.info.LiveRoomInfo
import app.room.session.RoomController
import app.live.util.DeviceInfo
import app.util.DimensionUtils
import live.room.RoomInfoView
import live.room.view.RoomChatListener

class ViewerHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, RoomCallback,
    RoomInfoView {

    /**
     * Created on first access, which happens in init when it is attached to the watcher
     * RecyclerView.
     */
    private val mAdapter by lazy {
        LiverHeaderAdapter()
    }

    /**
     * Stays null until setHeaderClickListener is called, and every use goes through ?. so clicks
     * before then do nothing.
     */
    private var presenter: RoomChatListener? = null

    init {
        init()
    }

    /**
     * Works out which child was tapped by comparing v with each child looked up by id.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<GlideImageView>(R.id.ivHeadImg) -> {
                //主播头像
                if (RoomController.currentRoom != null) {
                    val roomInfo = RoomController.currentRoom as LiveRoomInfo
                    // The host's userId is passed as both the card target and the host argument.
                    presenter?.showUserCard(roomInfo.liverEnterModel!!.userId, roomInfo.liverEnterModel!!.userId)
                }
            }
            findViewById<TextView>(R.id.tvCoinIncome) -> {
                //收入
                presenter?.onIncomeClick()
            }

            findViewById<TextView>(R.id.tvHotList) -> {
                //热度
                presenter?.onHotListClick()
            }

        }
    }

    private fun init() {
        // Starts hidden, and only onRoomJoined makes it visible.
        visibility = View.GONE
        RoomController.addMonitor(this)
        // Inflates into this FrameLayout, so the findViewById calls below resolve the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.viewer_header_view, this)
        //在线用户列表
        findViewById<RecyclerView>(R.id.recyclerViewOnLine).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerViewOnLine).addItemDecoration(
            OnLineItemDecoration()
        )
        findViewById<RecyclerView>(R.id.recyclerViewOnLine).adapter = mAdapter
        //收入
        findViewById<TextView>(R.id.tvCoinIncome).setOnClickListener(this)
        //在线用户列表点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val roomInfo = RoomController.currentRoom as LiveRoomInfo
            // Opens the card of the tapped watcher row, passing the current host's userId
            // alongside it.
            presenter?.showUserCard(mAdapter.data[position].watcherId, roomInfo.liverEnterModel!!.userId)
        }

        findViewById<GlideImageView>(R.id.ivHeadImg).setOnClickListener(this)
        findViewById<TextView>(R.id.tvHotList).setOnClickListener(this)
    }

    /**
     * 在线用户显示列表
     * @param data 在线用户
     */
    fun setWatcherList(data: List<WatcherInfo>) {
        // Replaces the adapter's whole list rather than appending to it.
        mAdapter.setNewData(data)
    }

    /**
     * 如果以后头像或则昵称变了，直接看这里
     */
    override fun onRoomSessionChange(roomSession: RoomSession) {
        // Clears everything left from the previous room so that no stale host data shows before
        // the new room is checked and joined.
        visibility = View.GONE
        findViewById<TextView>(R.id.tvCoinIncome).text = ""
        findViewById<TextView>(R.id.tvNickName).text = ""
        findViewById<TextView>(R.id.tvId).text = ""
        findViewById<TextView>(R.id.tvHotList).text = ""
        findViewById<ImageView>(R.id.ivFollow).visibility = View.GONE
        findViewById<GlideImageView>(R.id.ivHeadImg).loadCircleUrl(
            "",
            RequestOptions().placeholder(drawable.default_circle_small).error(drawable.default_circle_small)
        )
        // Clears the adapter's list in place and then notifies it, because the data list is
        // changed directly without going through the adapter.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        val liverEnterModel =
            (roomSession as LiveRoomInfo).liverEnterModel ?: return
        findViewById<TextView>(R.id.tvCoinIncome).text =
            DeviceInfo.formatCount(liverEnterModel.todayIncome.toFloat())
        findViewById<TextView>(R.id.tvHotList).text = liverEnterModel.hotValue
    }


    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
        // This is the only place that makes the header visible.
        visibility = View.VISIBLE
    }


    override fun onCloseRoom() {
        // Unregisters so that RoomController no longer calls back into this view after the room
        // closes.
        RoomController.removeMonitor(this)
    }

    /**
     * 头部属性赋值
     */
    fun setCardData(cardDetail: CardDetail) {
        findViewById<GlideImageView>(R.id.ivHeadImg).loadCircleUrl(
            cardDetail.avatar,
            RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small)
        )
        setFollowState(cardDetail.isFollow)
        findViewById<TextView>(R.id.tvNickName).text = cardDetail.nickname
        findViewById<TextView>(R.id.tvId).text = "ID:" + "${cardDetail.userCode}"
        findViewById<TextView>(R.id.tvNickName).isSelected = true
        // Each call replaces the listener, so a follow click targets the userId of the latest
        // card.
        findViewById<ImageView>(R.id.ivFollow).setOnClickListener {
            presenter?.follow(cardDetail.userId)
        }
    }

    /**
     * 设置卡片相关状态
     */
    fun setFollowState(state: Int) {
        // The width is changed on this params object and then assigned back at the end of the
        // method, so the change is applied to the container.
        val layoutParams = findViewById<ConstraintLayout>(R.id.rl_layout_head_top).layoutParams
        // 0 means not followed: 154dp wide with the button shown. 1 means followed: 134dp with the
        // button gone. 2 toggles between these. Any other value leaves the width unchanged.
        when (state) {
            0 -> {
                //未关注
                layoutParams.width = DimensionUtils.dpToPx(154f)
                findViewById<ImageView>(R.id.ivFollow).visibility = View.VISIBLE
            }
            1 -> {
                //已关注
                layoutParams.width = DimensionUtils.dpToPx(134f)
                findViewById<ImageView>(R.id.ivFollow).visibility = View.GONE
            }
            2 -> {
                // 切换关注按钮的显示状态
                val isGone = findViewById<ImageView>(R.id.ivFollow).visibility == View.VISIBLE
                if (isGone) {
                    layoutParams.width = DimensionUtils.dpToPx(134f)
                    findViewById<ImageView>(R.id.ivFollow).visibility = View.GONE
                } else {
                    layoutParams.width = DimensionUtils.dpToPx(154f)
                    findViewById<ImageView>(R.id.ivFollow).visibility = View.VISIBLE
                }
            }
        }
        // Assigning the params back is what applies the new width.
        findViewById<ConstraintLayout>(R.id.rl_layout_head_top).layoutParams = layoutParams
    }

    fun setHeaderClickListener(iLiverHeader: RoomChatListener) {
        presenter = iLiverHeader
    }


    /**
     * Gives RoomInfoView callers this header itself.
     */
    override val view: View
        get() = this

    /**
     * 设置收入
     */
    override fun setIncomeCount(string: String) {
        // Parses the string with toFloat, so non-numeric text throws NumberFormatException before
        // it is formatted.
        findViewById<TextView>(R.id.tvCoinIncome).text =
            DeviceInfo.formatCount(string.toFloat())
    }

    /**
     * 设置热度
     */
    override fun setHotValue(string: String) {
        findViewById<TextView>(R.id.tvHotList).text = string
    }

    /**
     * 观众列表分割线
     */
    inner class OnLineItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds an 8dp right gap after each watcher item, with zero on the other sides, using
            // Rect's set operator.
            outRect[0, 0, DimensionUtils.dpToPx(8f)] = 0
        }
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        // Only calls the RoomCallback default and adds nothing for this view.
        super<RoomCallback>.onRoomLeave(roomSession)

    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        // Only calls the RoomCallback default and adds nothing for this view.
        super<RoomCallback>.onRoomJoinFail(roomSession)

    }


    override fun onResumeFromMin(roomSession: RoomSession) {
        // Only calls the RoomCallback default and adds nothing for this view.
        super<RoomCallback>.onResumeFromMin(roomSession)

    }

}
