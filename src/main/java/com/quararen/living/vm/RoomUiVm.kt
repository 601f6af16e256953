/*
 * Holds six MutableLiveData fields, each created lazily on first access; nothing here posts a
 * value, so other code must set them.
 */
package com.quararen.living.vm

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.meldenix.vm.BaseViewModel

class RoomUiVm(application: Application, args: Bundle?) : BaseViewModel(application, args) {
    val refreshLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Typed Any, like eventLiveData, so observers must check what they receive.
     */
    val messageLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val eventLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val visibleLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
}
