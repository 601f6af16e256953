/*
 * Works out one set of player dimensions from the screen size at construction and builds each
 * candidate layout lazily on first use. applyLayoutParams then picks a layout and a padding and
 * applies both to this view. Because each lazy layout is built only once, the RoomState.isLiving
 * branch taken at first access stays fixed for the life of the view. The same cached object is
 * reused on every call. Playback is started and stopped only from the room callbacks.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import live.room.RoomState
import app.util.DimensionUtils
import app.util.ScreenUtils
import app.room.model.RoomCallback
import app.room.model.RoomSession
import app.room.session.RoomController
import com.quararen.lifcycleliveav.pullPalyer.LifcycleTXLivePlayer

/**
 * Stream player that resizes itself for each combination of RoomState.isMuted and
 * RoomState.isFlagEnabled. It registers with RoomController when created and unregisters only in
 * onCloseRoom.
 */
class PullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LifcycleTXLivePlayer(context, attrs), RoomCallback {

    private var screenWidth = 0
    private var screenHeight = 0
    private var topMargin = 0
    private var rightMargin = 0
    private var viewHeight = 0
    private var viewWidth = 0f
    /**
     * These paddings are read when the lazy layouts are first built, so changing them later does
     * not alter layouts that are already cached.
     */
    var padding = 0
    var pkNoGamePadding = 0
    var pkOpenGamePadding = 0

    private val noPkonGameParams by lazy { createCornerParams() }
    private val onPkonGameParams by lazy { createOnPkonGameParams() }

    private val noPknoGameParams by lazy { createFullScreenParams() }

    private val onPknoGameParams by lazy { createOnPknoGameParams() }

    init {
        RoomController.addMonitor(this)
        initDimensions()
    }

    private fun initDimensions() {
        needPauseOnStop = false
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
        topMargin = DimensionUtils.dpToPx(80f)
        rightMargin = DimensionUtils.dpToPx(5f)
        padding = DimensionUtils.dpToPx(4f)
        pkNoGamePadding = DimensionUtils.dpToPx(166f)
        pkOpenGamePadding = DimensionUtils.dpToPx(80f)
        // Space reserved below the player: 276/360 of the width, plus 57dp, plus the 80dp top
        // margin. On a 1080x2340 screen at density 3 this is 828 + 171 + 240 = 1239px.
        val bottomMargin = (screenWidth * 276 / 360f).toInt() +
                DimensionUtils.dpToPx(57f) + topMargin
        // Continuing the example, the height is 2340 - 1239 = 1101px and the width is
        // 1080*1101/2340 ≈ 508px, which keeps the screen's aspect ratio.
        viewHeight = screenHeight - bottomMargin
        viewWidth = screenWidth.toFloat() * viewHeight / screenHeight
    }

    private fun createFullScreenParams(): RelativeLayout.LayoutParams {
        // The constructor size is replaced by the full screen size just below.
        return RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
            topMargin = 0
            rightMargin = 0
            height = screenHeight
            width = screenWidth
            // Inside apply this resolves to PullView.setPadding, since the layout params have no
            // such method. It zeroes the view's padding once, when the lazy value is first built.
            setPadding(0, 0, 0, 0)
        }
    }

    private fun createOnPknoGameParams(): RelativeLayout.LayoutParams {
        return if (RoomState.isLiving) {
            RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
                topMargin = pkNoGamePadding
                leftMargin = 0
                val width = screenWidth / 2
                // On a 1080px screen: a 540px-wide tile, 720px tall.
                val height = width * (4f / 3f)
                this.width = width
                this.height = height.toInt()
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        } else {
            RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
                this.topMargin = pkNoGamePadding
                this.width = screenWidth
                // Full width at 1080px also gives a height of 720px, so both branches have the
                // same height.
                this.height = (screenWidth * 4 / 6f).toInt()
                this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                this.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
    }

    private fun createOnPkonGameParams(): RelativeLayout.LayoutParams {
        return if (RoomState.isLiving) {
            RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
                topMargin = pkOpenGamePadding
                leftMargin = 0
                val width = screenWidth / 2
                // 540 * 212/180 = 636px, the same height as the 1080 * 212/360 of the non-living
                // branch.
                val height = width * (212f / 180f)
                this.width = width
                this.height = height.toInt()
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        } else {
            RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
                this.topMargin = pkOpenGamePadding
                this.leftMargin = 0
                this.width = screenWidth
                this.height = (screenWidth * 212 / 360f).toInt()
                this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                this.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
    }

    private fun createCornerParams(): RelativeLayout.LayoutParams {
        // A corner tile of about 508x1101px on the example screen, 80dp from the top and 5dp from
        // the right.
        return RelativeLayout.LayoutParams(viewWidth.toInt(), viewHeight).apply {
            this.topMargin = this@PullView.topMargin
            this.rightMargin = this@PullView.rightMargin
            this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            this.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            this.height = viewHeight
            this.width = viewWidth.toInt()
        }
    }

     /**
      * Muted with the flag set uses the game tile, and muted alone uses the 4:3 tile. The flag
      * alone uses the padded corner tile, and neither uses full screen. It returns the params it
      * has just assigned.
      */
     fun applyLayoutParams(): ViewGroup.LayoutParams {
        val params: RelativeLayout.LayoutParams
        with(RoomState) {
            if (isMuted) {
                if (isFlagEnabled) {
                    params = onPkonGameParams
                    setPadding(0, 0, 0, 0)
                } else {
                    params = onPknoGameParams
                    setPadding(0, 0, 0, 0)
                }
            } else {
                if (isFlagEnabled) {
                    params = noPkonGameParams
                    setPadding(padding, padding, padding, padding)
                } else {
                    params = noPknoGameParams
                    setPadding(0, 0, 0, 0)
                    (parent as? View)?.let { params.height = it.height }
                }
            }
        }
        layoutParams = params
        return layoutParams
    }

    override fun onRoomLeave(roomSession: RoomSession) {
        super.onRoomLeave(roomSession)
        stopPlayer(true)
    }

    /**
     * Does nothing, so a session change leaves both playback and layout as they are.
     */
    override fun onRoomSessionChange(roomSession: RoomSession) {
    }

    override fun onResumeFromMin(roomSession: RoomSession) {
        super.onResumeFromMin(roomSession)
        startPlay(roomSession.streamUrl)
    }

    override fun onCloseRoom() {
        stopPlayer(true)
        // After this the view gets no more room callbacks; nothing else in this class re-registers
        // it.
        RoomController.removeMonitor(this)
    }

    override fun onRoomChecked(roomSession: RoomSession) {
        startPlay(roomSession.streamUrl)
    }
}
