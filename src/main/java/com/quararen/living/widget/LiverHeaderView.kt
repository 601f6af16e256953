/*
 * Header of the live room showing the host's avatar, nickname, ID, income, hot value and a
 * horizontal list of online watchers. initView registers this view as a RoomController monitor,
 * and onCloseRoom removes it again. onRoomChecked fills in income and hot value from the session's
 * liverEnterModel. Tapping the avatar or a watcher asks the RoomChatListener to show a user card,
 * passing the host's userId as the second argument, and tapping the income text calls
 * onIncomeClick. Other data arrives through setCardData, setWatchers, setHotValue and
 * setIncomeCount.
 */
package com.quararen.living.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.util.DeviceInfo
import live.room.RoomInfoView
import app.live.info.LiveRoomSession
import live.room.view.RoomChatListener
import app.util.DimensionUtils
import app.room.session.RoomController
import app.room.model.RoomCallback
import app.room.model.RoomSession
import com.bumptech.glide.request.RequestOptions
import com.my.base.been.CardDetail
import com.my.base.been.WatcherInfo
import com.my.base.widget.GlideImageView
import com.quararen.living.R
import com.quararen.living.adapter.LiverHeaderAdapter

/**
 * 直播间 header 区域。
 *      头像、用户信息、人气信息、在线用户
 */
class LiverHeaderView : FrameLayout, View.OnClickListener, RoomCallback, RoomInfoView{

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defAttr: Int) : super(context, attrs, defAttr) {
        initView()
    }

    private var headerClickListener: RoomChatListener? = null
    /**
     * Created on first access, which happens in initView when the list is set up.
     */
    private val mAdapter by lazy { LiverHeaderAdapter() }

    fun initView() {
        // Registration happens before the layout is inflated, and the monitor stays registered
        // until onCloseRoom.
        RoomController.addMonitor(this)
        LayoutInflater.from(context).inflate(R.layout.liver_header_view, this)

        findViewById<RecyclerView>(R.id.recyclerViewOnLine).apply {
            setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false))
            addItemDecoration(OnLineItemDecoration())
            adapter = mAdapter
            // position indexes the adapter data. currentRoom is cast to LiveRoomSession and
            // liverEnterModel is asserted non-null, so a tap needs an active live session that has
            // host info.
            mAdapter.setOnItemClickListener { _, _, position ->
                RoomController.apply {
                    val liveRoomSession = currentRoom as LiveRoomSession
                    headerClickListener?.showUserCard(mAdapter.data[position].watcherId, liveRoomSession.liverEnterModel!!.userId)
                }
            }
        }

        findViewById<GlideImageView>(R.id.ivHeadImg).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCoinIncome).setOnClickListener(this)
    }

    fun setWatchers(data: List<WatcherInfo>) {
        mAdapter.setNewData(data)
    }

    override fun onClick(v: View?) {
        if (v == findViewById<GlideImageView>(R.id.ivHeadImg)) {
            RoomController.apply {
                // With no current room the avatar tap does nothing; otherwise the card shown is
                // the host's own, so both arguments are the host userId.
                if (currentRoom != null) {
                    val liverRoomSession = currentRoom as LiveRoomSession
                    headerClickListener?.showUserCard(liverRoomSession.liverEnterModel!!.userId, liverRoomSession.liverEnterModel!!.userId)
                }
            }
        } else if (v == findViewById<TextView>(R.id.tvCoinIncome)) {
            headerClickListener?.onIncomeClick()
        }
    }

    /**
     * Only unregisters the monitor; the views keep their last content.
     */
    override fun onCloseRoom() {
        RoomController.removeMonitor(this)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        val session = roomSession as LiveRoomSession
        // When the model is null, income and hot value keep their previous text.
        session.liverEnterModel?.let { model ->
            findViewById<TextView>(R.id.tvCoinIncome).text = DeviceInfo.formatCount(model.todayIncome.toFloat())
            findViewById<TextView>(R.id.tvHotList).text = model.hotValue
        }
    }

    /**
     * Session changes are ignored by this header.
     */
    override fun onRoomSessionChange(roomSession: RoomSession) {

    }

    /**
     * Gives each online item an 8 dp gap on its right, converted to pixels, and no gap on the
     * other sides.
     */
    class OnLineItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            outRect.set(0, 0, DimensionUtils.dpToPx(8f), 0)
        }
    }

    fun setCardData(cardDetail: CardDetail) {
        findViewById<GlideImageView>(R.id.ivHeadImg).loadCircleUrl(cardDetail.avatar, RequestOptions().placeholder(R.drawable.default_circle_small).error(R.drawable.default_circle_small))
        findViewById<TextView>(R.id.tvNickName).text = cardDetail.nickname
        // The ID is shown with an "ID:" prefix, so userCode 1234 is displayed as ID:1234.
        findViewById<TextView>(R.id.tvId).text = "ID:" + cardDetail.userCode
    }

    /**
     * Without a listener, the avatar, watcher and income taps do nothing.
     */
    fun setHeaderClickListener(iLiverHeader: RoomChatListener) {
        headerClickListener = iLiverHeader
    }

    override fun setHotValue(data: String) {
        findViewById<TextView>(R.id.tvHotList).text = data
    }

    override fun setIncomeCount(data: String) {
        // The string must parse as a float, such as "12.5"; otherwise toFloat throws a
        // NumberFormatException.
        findViewById<TextView>(R.id.tvCoinIncome).text = DeviceInfo.formatCount(data.toFloat())
    }

    /**
     * The RoomInfoView's view is this header itself.
     */
    override val view: View
        get() = this
}
