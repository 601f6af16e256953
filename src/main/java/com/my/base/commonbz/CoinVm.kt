/*
 * Shares the remaining coin balance, as text, through a lazily created live data.
 */
package com.my.base.commonbz

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.meldenix.vm.BaseViewModel

class CoinVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    val remainCoinLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun postRemainCoin(remainCoin: String) {
        remainCoinLiveData.value = remainCoin
    }


}
