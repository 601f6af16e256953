package com.meldenix.vm

import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.toast.ToastMaker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of every view model: coroutines on the main thread, and the callbacks the view factories
 * (ActivityVmFac, FragmentVmFac) hand in for loading, finishing and the fragment manager.
 */
open class BaseViewModel(application: Application, val bundle: Bundle? = null) : AndroidViewModel(application) {

    @get:JvmName("loadingCall") @set:JvmName("loadingCall")
    var showLoadingCall: ((Boolean) -> Unit)? = null
    @get:JvmName("finishCall") @set:JvmName("finishCall")
    var finishedActivityCall: (() -> Unit)? = null
    @get:JvmName("fragmentManagerCall") @set:JvmName("fragmentManagerCall")
    var getFragmentManagrCall: (() -> FragmentManager)? = null

    fun getShowLoadingCall() = showLoadingCall
    fun setShowLoadingCall(call: (Boolean) -> Unit) { showLoadingCall = call }
    fun setFinishedActivityCall(call: () -> Unit) { finishedActivityCall = call }
    fun setGetFragmentManagrCall(call: () -> FragmentManager) { getFragmentManagrCall = call }

    /** Runs excute on the main thread; a failure goes to exception, or is shown as a toast. */
    fun launch(excute: suspend CoroutineScope.() -> Unit, exception: (suspend (Throwable) -> Unit)? = null): Job =
        viewModelScope.launch {
            try {
                excute()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (exception != null) exception(e) else toast(e.message)
            }
        }

    fun bgDefault(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /** Runs a block set up through CoroutineScopeWrap's doWork, catchError and onFinally. */
    fun bg(block: CoroutineScopeWrap.() -> Unit): Job {
        val wrap = CoroutineScopeWrap().apply(block)
        return viewModelScope.launch {
            try {
                wrap.work?.invoke(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                wrap.error?.invoke(e) ?: toast(e.message)
            } finally {
                wrap.finally?.invoke()
            }
        }
    }

    fun toast(msg: String?) {
        ToastMaker.makeText(getApplication(), msg)
    }

    fun toast(@StringRes resId: Int) {
        ToastMaker.makeText(getApplication(), resId)
    }

    /** Shows the dialog from create under tag, through the fragment manager the view handed in. */
    fun showDialog(tag: String, create: () -> DialogFragment) {
        getFragmentManagrCall?.invoke()?.let { create().show(it, tag) }
    }

    class CoroutineScopeWrap {
        var work: (suspend CoroutineScope.() -> Unit)? = null
        var error: (suspend (Throwable) -> Unit)? = null
        var finally: (() -> Unit)? = null

        fun doWork(call: suspend CoroutineScope.() -> Unit) { work = call }
        fun catchError(call: suspend (Throwable) -> Unit) { error = call }
        fun onFinally(call: () -> Unit) { finally = call }
    }
}
