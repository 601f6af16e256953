/*
 * Sizes and places a stream-pushing view inside a RelativeLayout, and starts the push when the
 * room controller reports a checked or resumed session that has a stream URL. The constructor
 * measures the sizes once. Four lazily built LayoutParams objects read those sizes on first use.
 * updateLayout picks one of the four by RoomState.isMuted and RoomState.isLiving, so it must be
 * called again whenever either flag changes.
 */
package com.quararen.living.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import live.room.RoomState
import app.util.DimensionUtils
import app.util.ScreenUtils
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.quararen.lifcycleliveav.pushplayer.LifecycleTXPusher

class PushView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LifecycleTXPusher(context, attrs), RoomCallback {

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var topMargin: Int = 0
    private var rightMargin: Int = 0
    var padding: Int = 0
    var pkNoGamePadding: Int = 0
    var pkOpenGamePadding: Int = 0

    private var pushWidth = 0f
    private var pushHeight = 0


    private fun initSizes() {
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        topMargin = DimensionUtils.dpToPx(80f)
        rightMargin = DimensionUtils.dpToPx(5f)
        padding = DimensionUtils.dpToPx(4f)
        pkNoGamePadding = DimensionUtils.dpToPx(166f)
        pkOpenGamePadding = DimensionUtils.dpToPx(80f)
        // This is the height kept free above the pushed area. Example: on a 1080x2340 screen where
        // dpToPx(57f) is 171 and dpToPx(80f) is 240, it is 828 + 171 + 240 = 1239. That makes
        // pushHeight 1101 and pushWidth 1080 * 1101 / 2340 ≈ 508.15, which becomes 508 wherever it
        // is used as a size.
        val topHeight = (screenWidth * 276 / 360f).toInt() + DimensionUtils.dpToPx(57f) + topMargin
        pushHeight = screenHeight - topHeight
        // keeps the screen's aspect ratio for the reduced height
        pushWidth = screenWidth.toFloat() * pushHeight / screenHeight
        val pushScaleAnimator = ObjectAnimator.ofInt(screenWidth, pushWidth.toInt())
        val pushScaleAnimator1 = ObjectAnimator.ofInt(pushWidth.toInt(), screenWidth)
    }

    /**
     * Each params object is built once, on first use, after initSizes has run. Later screen
     * changes don't resize it, and updateLayout reassigns the same instance each time.
     */
    private val noPkonGameParams by lazy {
        createSmallCornerParams()
    }
    private val onPkonGameParams by lazy {
        createPkOpenGameParams()
    }
    private val onPknoGameParams by lazy {
        createPkNoGameParams()
    }
    private val noPknoGameParams by lazy {
        createFullScreenParams()
    }

    /**
     * The lazy params read the sizes set here, so they must not be first read before this block
     * runs.
     */
    init {
        RoomController.addMonitor(this)
        initSizes()
    }

    fun clearState() {
    }


    /**
     * When muted and living, it uses the half-width params with the pkOpenGamePadding top margin.
     * When only muted, it uses the half-width params with pkNoGamePadding. When only living, it
     * uses the padded top-end corner box. When neither is set, it fills the parent.
     */
    fun updateLayout() {
        if (RoomState.isMuted) {
            if (RoomState.isLiving) {
                setPadding(0, 0, 0, 0)
                layoutParams = onPkonGameParams
            } else {
                setPadding(0, 0, 0, 0)
                layoutParams = onPknoGameParams
            }

        } else {
            if (RoomState.isLiving) {
                setPadding(padding, padding, padding, padding)
                layoutParams = noPkonGameParams
            } else {
                setPadding(0, 0, 0, 0)
                // When the parent is a View, its current height replaces screenHeight. That height
                // is 0 if the parent has not been laid out yet.
                if (parent is View)
                    noPknoGameParams.height = (parent as View).height
                layoutParams = noPknoGameParams
            }

        }

    }

    fun setMuted(b: Boolean) {
        mLivePusher.setMute(b)
    }


    private fun createPkNoGameParams(): RelativeLayout.LayoutParams {
        // The size passed here is overwritten below. On a 1080 px wide screen the result is 540 by
        // 720 (540 * 1.3333334), pinned to the parent's top-start.
        val frameLayoutParams = RelativeLayout.LayoutParams(pushWidth.toInt(), pushHeight)
        frameLayoutParams.topMargin = pkNoGamePadding
        frameLayoutParams.leftMargin = 0
        val otherWidth = screenWidth / 2
        val otherHeight = (otherWidth * 1.3333334f).toInt()
        frameLayoutParams.width = otherWidth
        frameLayoutParams.height = otherHeight
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        return frameLayoutParams
    }

    private fun createPkOpenGameParams(): RelativeLayout.LayoutParams {
        val frameLayoutParams = RelativeLayout.LayoutParams(pushWidth.toInt(), pushHeight)
        frameLayoutParams.topMargin = pkOpenGamePadding
        frameLayoutParams.leftMargin = 0
        val otherWidth = screenWidth / 2
        // This matches the params above but uses a smaller top margin and a shorter height: 540 *
        // 1.1777778 gives 636 px.
        val otherHeight = (otherWidth * 1.1777778f).toInt()
        frameLayoutParams.width = otherWidth
        frameLayoutParams.height = otherHeight
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        return frameLayoutParams
    }

    /**
     * RoomController keeps a reference to this view while it is registered, so it is
     * removed here before the pusher is released.
     */
    override fun onCloseRoom() {
        RoomController.removeMonitor(this)
        release()
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
        // TextUtils.isEmpty treats null and "" alike, so a session without a stream URL leaves the
        // pusher idle.
        if (!TextUtils.isEmpty(roomSession.streamUrl)) {
            startPush(roomSession.streamUrl)
        }
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        super.onRoomChecked(roomSession)
        if (!TextUtils.isEmpty(roomSession.streamUrl)) {
            startPush(roomSession.streamUrl)
        }
    }

    override fun onRoomJoinFail(roomSession: RoomSession) {
        super.onRoomJoinFail(roomSession)
    }

    override fun onRoomJoined(roomSession: RoomSession) {
        super.onRoomJoined(roomSession)
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
    }


    private fun createFullScreenParams(): RelativeLayout.LayoutParams {
        val frameLayoutParams = RelativeLayout.LayoutParams(pushWidth.toInt(), pushHeight)
        frameLayoutParams.topMargin = 0
        frameLayoutParams.rightMargin = 0
        frameLayoutParams.height = screenHeight

        frameLayoutParams.width = screenWidth
        return frameLayoutParams
    }

    /**
     * These are the only params that keep pushWidth and pushHeight as the final size, about 508 by
     * 1101 px in the example above. They are aligned to the parent's top-end and offset by
     * topMargin and rightMargin.
     */
    private fun createSmallCornerParams(): RelativeLayout.LayoutParams {
        val frameLayoutParams = RelativeLayout.LayoutParams(pushWidth.toInt(), pushHeight)
        frameLayoutParams.topMargin = topMargin
        frameLayoutParams.rightMargin = rightMargin
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        frameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)

        frameLayoutParams.height = pushHeight
        frameLayoutParams.width = pushWidth.toInt()
        return frameLayoutParams
    }

}
