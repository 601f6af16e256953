/*
 * Runs the payment flow and publishes each step through LiveData. createOrder asks PaymentService
 * for an order id, stores it in preferences and posts it to orderId. handlePayResult sends the
 * store receipt back to the server, posts the RechargeResultModel and copies the new coin balance
 * into the cached user session. Both go through launch, with a success block and an error block
 * that prints the exception and toasts its message.
 */
package com.my.base.special

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.settings.AppConfig
import app.executor.getRepo
import app.remote.user.PaymentService
import user.session.UserSession
import app.billing.PurchaseRecord
import app.util.PrefsManager
import app.toast.ToastMaker
import app.util.AppContext
import com.meldenix.vm.BaseViewModel
import com.my.base.been.ProductModel
import com.my.base.been.RechargeResultModel

class PayVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    val products: MutableLiveData<List<ProductModel>> by lazy { MutableLiveData<List<ProductModel>>() }
    val orderId: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val rechargeResult: MutableLiveData<RechargeResultModel> by lazy { MutableLiveData<RechargeResultModel>() }

    fun createOrder(productId: String) {
        launch({
            val id = getRepo(this@PayVm, PaymentService::class.java).createOrder(productId)
            // Remember the created order id in preferences
            AppConfig.ServerKeys.let {
                PrefsManager.getInstance(it.prefsName).putString(it.orderModelKey, id)
            }
            // The id is posted only after the preferences write, so observers act on an id that is
            // already saved.
            this@PayVm.orderId.value = id
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }

    fun handlePayResult(purchaseRecord: PurchaseRecord?, receipt: String, payType: Int, orderNo: String, signature: String) {
        launch({
            val model = getRepo(this@PayVm, PaymentService::class.java).handlePayResult(receipt, payType, orderNo, signature)
            rechargeResult.value = model
            // This is skipped when no session user exists; otherwise the first wallet entry takes
            // remainCoin as text.
            UserSession.userInfo?.let {
                it.wallet[0].amount = model.remainCoin.toString()
            }
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), it.message)
        })
    }
}
