/*
 * Fetches the app update info and the preferential package config through repository APIs and
 * publishes each result on its own live data. Both calls run through the base view model's launch,
 * whose second block handles failures by printing the stack trace and toasting the error message.
 */
package com.my.base.config

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.meldenix.vm.BaseViewModel
import com.my.base.been.GiftBagModel
import com.my.base.been.UpdateBean

import app.toast.ToastMaker
import app.util.AppContext
import app.executor.getRepo
import app.annotation.home.HomeApi
import app.annotation.misc.MiscApi

class ConfigVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    val giftBagLiveData by lazy {
        MutableLiveData<GiftBagModel>()
    }

    val updateLiveData by lazy {
        MutableLiveData<UpdateBean>()
    }

    fun checkVersionUpdate() {
        launch({
            val result = getRepo(MiscApi::class.java).getAppUpdateInfo()
            // Observers of updateLiveData receive the fetched bean, and on failure the live data
            // is left unchanged.
            updateLiveData.value = result
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })

    }

    fun getGiftBagConfig() {
        launch({
            val result = getRepo(HomeApi::class.java).getPreferentialPackage()
            giftBagLiveData.value = result
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })

    }
}
