/*
 * Lifecycle observer that, when its owner is destroyed, removes pending messages with code
 * messageWhat from handler; resume and pause do nothing.
 */
package com.my.base.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.live.util.SafeHandler

class TimeCountUtil:LifecycleObserver{

    /**
     * Must be assigned before ON_DESTROY, or the lateinit access throws.
     */
    lateinit var handler: SafeHandler
    var messageWhat = 0
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(activity: LifecycleOwner) {

    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause(activity: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        handler.removeMessages(messageWhat)
    }
}
