/*
 * Shows a two-sided PK match: countdown time, a score bar split by the two sides' shares, up to
 * three seat avatars per side, and win or lose animations when the match ends. initViews must run
 * first because it stores the screen width that updateProgressMargin uses to place the animation
 * over the bar's split point. setProgressIcon recomputes progressPercent and moves both the bar
 * and that animation. resetView returns everything to an even 50/50 state, and the room callbacks
 * clear animations on the result views.
 */
package com.quararen.living.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.live.room.AvatarBean
import app.util.DimensionUtils
import app.util.ScreenUtils
import app.room.model.RoomCallback
import app.room.model.RoomSession
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSeat
import com.my.base.been.im.PkSettlement
import com.my.base.widget.SimpleWebpView
import com.quararen.living.R

class PKView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoomCallback {

    /**
     * Stays 0 until initViews runs, so any earlier margin update gives a negative offset of just
     * the 9dp correction.
     */
    private var screenWidth = 0
    private var progressOffset = 0f
    /**
     * Share of the bar, from 0 to 100, given to side B; 50 means an even split.
     */
    private var progressPercent = 50

    init {
        inflateLayout()
    }

    fun initViews() {
        findViewById<PKAvatarView>(R.id.rankAvatarViewLeft).setAvatars(null, true)
        findViewById<PKAvatarView>(R.id.rankAvatarViewRight).setAvatars(null, false)
        findViewById<SimpleWebpView>(R.id.processWebpView).apply {
            loadResource(R.drawable.pk_amin_plan)
            setAutoPlay(true)
        }
        screenWidth = ScreenUtils.getScreenWidth()
        val maxOffset = screenWidth / 10
        // Posted to the UI message queue so the margin is changed on a later pass rather than
        // during the current call.
        post { updateProgressMargin() }
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.pk_view, this)
    }

    /**
     * Calls updateProgressMargin directly without posting, so it relies on the width initViews
     * already stored.
     */
    fun resetView() {
        findViewById<TextView>(R.id.tvPKCountTime).text = "00:00"
        progressPercent = 50
        findViewById<ProgressBar>(R.id.pkProgress).progress = progressPercent
        
        findViewById<PKAvatarView>(R.id.rankAvatarViewLeft).setAvatars(null, true)
        findViewById<PKAvatarView>(R.id.rankAvatarViewRight).setAvatars(null, false)
        
        findViewById<SimpleWebpView>(R.id.ivResultLeft).visibility = View.INVISIBLE
        findViewById<SimpleWebpView>(R.id.ivResultRight).visibility = View.INVISIBLE
        
        updateProgressMargin()
        findViewById<TextView>(R.id.tvSelfAnchor).text = "0"
        findViewById<TextView>(R.id.tvPeerAnchor).text = "0"
    }

    // Moves the progress animation to the split point of the bar
    private fun updateProgressMargin() {
        // Example: a 1080px screen at 50% with 9dp = 27px gives a start margin of 540 - 27 =
        // 513px.
        progressOffset = screenWidth * progressPercent / 100f - DimensionUtils.dpToPx(9f)
        val params = findViewById<View>(R.id.processWebpView).layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = progressOffset.toInt()
        findViewById<View>(R.id.processWebpView).layoutParams = params
    }


    /**
     * Splits a count of seconds into a zero-padded mm:ss string; 125 gives "02:05" and 6000 gives
     * "100:00", because minutes are not capped at two digits.
     */
    fun setTime(timeStr: Int) {
        val minutes = (timeStr / 60).toString()
        val seconds = (timeStr % 60).toString()
        val minutesStr = if(minutes.length==1) "0$minutes" else minutes
        val secondsStr = if(seconds.length==1) "0$seconds" else seconds
        findViewById<TextView>(R.id.tvPKCountTime).text = "$minutesStr:$secondsStr"
    }

    fun setProgressIcon(pk: PkProgress) {
        // Missing or zero scores count as 0.01 so the ratio stays defined
        val leftValue = pk.roomAProgressValue.takeUnless { it.isNullOrEmpty() || it == "0" } ?: "0.01"
        val rightValue = pk.roomBProgressValue.takeUnless { it.isNullOrEmpty() || it == "0" } ?: "0.01"
        progressPercent = (rightValue.toDouble() / (rightValue.toDouble() + leftValue.toDouble()) * 100).toInt().let {
            when (it) {
                // Only exact 0 and 100 are pulled to 10 and 90, so the bar never fully fills or
                // empties in those cases.
                0 -> 10
                100 -> 90
                else -> it
            }
        }
        
        findViewById<ProgressBar>(R.id.pkProgress).progress = progressPercent
        updateProgressMargin()
        // Shows the raw score strings, not the 0.01 substitutes used for the ratio.
        findViewById<TextView>(R.id.tvSelfAnchor).text = pk.roomAProgressValue
        findViewById<TextView>(R.id.tvPeerAnchor).text = pk.roomBProgressValue
        
        // Only the first three seats are drawn, and later entries are ignored; slots not covered
        // by the list keep their previous data.
        pk.roomASeatList.forEachIndexed { index, pkSeat ->
            when(index) {
                0 -> findViewById<PKAvatarView>(R.id.rankAvatarViewLeft).firstAvatar.setData(toAvatarBean(pkSeat))
                1 -> findViewById<PKAvatarView>(R.id.rankAvatarViewLeft).secondAvatar.setData(toAvatarBean(pkSeat))
                2 -> findViewById<PKAvatarView>(R.id.rankAvatarViewLeft).thirdAvatar.setData(toAvatarBean(pkSeat))
            }
        }
        // Side B fills its slots in reverse order compared with side A: index 0 goes into
        // thirdAvatar.
        pk.roomBSeatList.forEachIndexed { index, pkSeat ->
            when(index) {
                0 -> findViewById<PKAvatarView>(R.id.rankAvatarViewRight).thirdAvatar.setData(toAvatarBean(pkSeat))
                1 -> findViewById<PKAvatarView>(R.id.rankAvatarViewRight).secondAvatar.setData(toAvatarBean(pkSeat))
                2 -> findViewById<PKAvatarView>(R.id.rankAvatarViewRight).firstAvatar.setData(toAvatarBean(pkSeat))
            }
        }
    }

    private fun toAvatarBean(pkSeat: PkSeat): AvatarBean {
        val bean = AvatarBean()
        bean.setAvatarUrl(pkSeat.userAvatar)
        bean.setName(pkSeat.userName)
        bean.setUserId(pkSeat.userId)
        return bean
    }

    fun setResult(pkSettlement: PkSettlement) {
        findViewById<SimpleWebpView>(R.id.ivResultLeft).visibility = View.VISIBLE
        findViewById<SimpleWebpView>(R.id.ivResultRight).visibility = View.VISIBLE
        // Only the string "1" counts as a win for side A; any other value, including null, shows A
        // losing and B winning.
        if (pkSettlement.roomAResult == "1") {
            findViewById<SimpleWebpView>(R.id.ivResultLeft).apply {
                loadResource(R.drawable.pk_win)
                setAutoPlay(true)
            }
            findViewById<SimpleWebpView>(R.id.ivResultRight).apply {
                loadResource(R.drawable.pk_lose)
                setAutoPlay(true)
            }
        } else {
            findViewById<SimpleWebpView>(R.id.ivResultLeft).apply {
                loadResource(R.drawable.pk_lose)
                setAutoPlay(true)
            }
            findViewById<SimpleWebpView>(R.id.ivResultRight).apply {
                loadResource(R.drawable.pk_win)
                setAutoPlay(true)
            }
        }
    }

    override fun onRoomSessionChange(roomSession: RoomSession) {
        findViewById<SimpleWebpView>(R.id.ivResultLeft).clearAnimation()
        findViewById<SimpleWebpView>(R.id.ivResultRight).clearAnimation()
    }

    override fun onCloseRoom() {
        findViewById<SimpleWebpView>(R.id.ivResultLeft).clearAnimation()
        findViewById<SimpleWebpView>(R.id.ivResultRight).clearAnimation()
    }
}
