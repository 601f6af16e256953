/*
 * Translates text through the misc API and reports the translated content or the error to the
 * given callback, also showing a toast on failure.
 */
package com.my.base.config

import android.app.Application
import android.os.Bundle

import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack

import app.executor.getRepo
import app.annotation.misc.MiscApi

class TransVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    fun translate(txt: String, call: LifeCircleCallBack<String>) {
        launch({
            val result = getRepo(MiscApi::class.java).translateText(txt).translateContent
            call.onSuccess(result)
        }, {
            it.printStackTrace()
            toast(it.message)
            // onError receives the same throwable whose message was just toasted.
            call.onError(it)
        })
    }
}
