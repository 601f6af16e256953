/*
 * Holds two LiveData streams, one for the exchange item list and one for the outcome of an
 * exchange. Each public method runs its request inside launch: it gets a UserProfileService
 * repository, calls it and writes the result to the matching LiveData. The error lambda shows the
 * exception message as a toast and prints the stack trace.
 */
package com.example.module_user.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.remote.user.UserProfileService
import app.executor.getRepo
import app.util.AppContext
import app.toast.ToastMaker
import com.meldenix.vm.BaseViewModel
import com.my.base.been.ExchangeModel
import com.my.base.been.ExchangeResultModel

class ExchangeVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    private val listLiveData by lazy {
        MutableLiveData<List<ExchangeModel>>()
    }
    private val resultLiveData by lazy {
        MutableLiveData<ExchangeResultModel>()
    }
    /**
     * These getters return the same lazily created instance on every call, so callers observe the
     * very object the methods write to.
     */
    val exchangeListLiveData: MutableLiveData<List<ExchangeModel>> get() = listLiveData
    val exchangeResultLiveData: MutableLiveData<ExchangeResultModel> get() = resultLiveData
    fun exchange(productId: String) {
        launch({
            val repo = getRepo(UserProfileService::class.java)
            val result = repo.exchangeProduct(productId)
            exchangeResultLiveData.value = (result)
        }, {
            ToastMaker.makeText(AppContext.getApplication(), it.message)
            it.printStackTrace()
        })
    }

    fun getExchangeList() {
        launch({
            val repo = getRepo(UserProfileService::class.java)
            val result = repo.fetchExchangeCoinList()
            exchangeListLiveData.value = (result)
        }, {
            ToastMaker.makeText(AppContext.getApplication(), it.message)
            it.printStackTrace()
        })
    }
}
