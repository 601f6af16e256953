/*
 * Runs success and error lambdas only until the given lifecycle reaches ON_DESTROY; it registers
 * itself as an observer when built and unregisters on destroy.
 */
package com.meldenix.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 绑定Lifecycle的CallBack，销毁后不再回调
 */
class LifeCircleCallBack<T>(
    private val lifecycle: Lifecycle,
    private val successCall: (T) -> Unit,
    private val errorCall: ((Throwable) -> Unit)? = null
) : LifecycleObserver {
    private var isOnDestroy = false

    /** With only the success call (a trailing lambda is the success call). */
    constructor(lifecycle: Lifecycle, successCall: (T) -> Unit) : this(lifecycle, successCall, null)

    init {
        lifecycle.addObserver(this)
    }

    /**
     * After this runs, onSuccess and onError drop their values; without an errorCall, onError does
     * nothing at all.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
        isOnDestroy = true
    }

    fun onError(e: Throwable) {
        if (isOnDestroy.not()) errorCall?.invoke(e)
    }

    fun onSuccess(value: T) {
        if (isOnDestroy.not()) successCall.invoke(value)
    }
}
