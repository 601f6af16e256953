/*
 * Ties TXLivePlayerExt playback to a lifecycle it observes. Stop pauses playback, resume restarts
 * it only if this observer paused it, and destroy releases the player. The pausedOnStop flag keeps
 * onResume from resuming a player that other code paused.
 */
package com.quararen.lifcycleliveav.pullPalyer

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 自定义视频播放器
 */
open class LifcycleTXLivePlayer : TXLivePlayerExt, LifecycleObserver {


    /**
     * Only onStop sets this flag, so onResume calls resumePlayer only after a pause made here.
     */
    private var pausedOnStop = false

    // onStop 时是否暂停播放
    var needPauseOnStop: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Activity onDestroy 时会调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releasePlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (pausedOnStop) {
            pausedOnStop = false
            resumePlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // When needPauseOnStop is false, playback continues after stop and the next onResume does
        // nothing.
        if (needPauseOnStop) {
            pausedOnStop = true
            pausePlayer()
        }
    }


}
