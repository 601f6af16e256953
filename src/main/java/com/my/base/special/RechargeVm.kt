/*
 * Drives a recharge screen: it loads the server's product list, overlays the store's localized
 * prices and publishes the list, then creates a server order before handing the product to the
 * billing manager. Each billing outcome from the listener goes to handlePayResult with a numeric
 * pay type, which reports it to the server, consumes the purchase and posts the result. The
 * pending order number is kept both in the orderNo field and in preferences, so purchases restored
 * after a reconnect can still be reported with the order they were created for.
 */
package com.my.base.special

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.PurchaseRecord
import app.util.PrefsManager
import app.toast.ToastMaker
import app.util.AppContext
import app.keyboard.ActivityStack
import app.settings.AppConfig.ServerKeys
import app.executor.getRepo
import app.device.Md5Util
import app.remote.user.PaymentService
import user.session.UserSession
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.meldenix.vm.BaseViewModel
import com.my.base.R
import com.my.base.been.ProductModel
import com.my.base.been.RechargeResultModel
import org.json.JSONObject

class RechargeVm (application: Application, arguments: Bundle?) :
        BaseViewModel(application, arguments) {

    val resultLiveData:MutableLiveData<RechargeResultModel> by lazy { MutableLiveData<RechargeResultModel>() }

    val productsLiveData: MutableLiveData<List<ProductModel>> by lazy { MutableLiveData() }

    /**
     * Set by createOrder and read by the success, cancel and error callbacks; it stays empty until
     * an order has been created in this instance.
     */
    var orderNo:String = ""

    var billing: BillingManager? = BillingManager(ActivityStack.getInstance().currentActivity, "YOUR_GOOGLE_PLAY_LICENSE_KEY",object :BillingListener{
        override fun onPurchasesUpdated(purchases: MutableList<PurchaseRecord>?) {
            purchases?.forEach {
                // Uses the in-memory orderNo, so a purchase reported before createOrder has stored
                // one is sent with an empty order number; the success toast shows even when
                // purchases is null.
                handlePayResult(it, it.getReceipt() ,1, orderNo,it.getInappSignature())//支付成功
            }
            toast(R.string.pay_success)
        }

        override fun onPurchaseConsumed() {
            // Once a purchase is consumed the stored order number is blanked, so later reads of
            // the key return the empty string rather than the default.
            PrefsManager.getInstance(ServerKeys.prefsName).putString(ServerKeys.orderModelKey,"")
        }

        override fun onUserCancelled() {
            toast(R.string.pay_cancel)
            handlePayResult(null, "" ,3, orderNo, "")
        }

        override fun onPurchasesRestored(purchases: MutableList<PurchaseRecord>?) {
            purchases?.forEach {
                // Restored purchases take the order number from preferences, because the field
                // starts empty whenever the view model is created anew.
                val orderNo:String = PrefsManager.getInstance(ServerKeys.prefsName).getString(ServerKeys.orderModelKey,"")
                handlePayResult(it, it.getReceipt() ,4, orderNo,it.getInappSignature())
            }
        }

        override fun onConnected() {
            //这里查询一下订单 不需要充值商品id
            val orderNo:String = PrefsManager.getInstance(ServerKeys.prefsName).getString(ServerKeys.orderModelKey,UserSession.currentUid)
            val md5Hex = Md5Util.md5(UserSession.currentUid)
            val md5Hex1 = Md5Util.md5(orderNo)
            // Passes no product id, unlike createOrder, together with the hashed user id and order
            // number.
            with(this@RechargeVm) { billing?.restorePurchases(null, md5Hex, md5Hex1) }
        }

        override fun onError(error: Int) {
            // Only an unavailable billing service gets the hint about store settings; every other
            // code gets the generic failure toast, and both paths still report pay type 2.
            if (error != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                toast(R.string.pay_fail)
            }else{
                toast(R.string.sure_google_setting)
            }

            handlePayResult(null, "" ,2, orderNo, "")
        }

    })
        private set

    init {
        bgDefault {
            //获取充值商品列表
            val mList = getRepo(PaymentService::class.java).fetchProductList()
            val googleList = mutableListOf<String>() //后面查询价格用
            val mList1 = mutableListOf<ProductModel>() //google查完的列表
            mList.forEach {
                val productModel = ProductModel()
                productModel.price = it.price
                productModel.priceDesc = it.priceDesc
                productModel.currency = it.currency
                productModel.productName = it.productName
                productModel.productId = it.productId
                mList1.add(productModel)
                googleList.add(it.productId)
            }
            //获取google 价格
            val params = SkuDetailsParams.newBuilder().setSkusList(googleList).setType(BillingClient.SkuType.INAPP).build()
            billing?.billingClient?.querySkuDetailsAsync(params, object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
                    skuDetailsList?.forEach { skuDetail ->
                        mList1.forEach { productModel ->
                            val sku = JSONObject(skuDetail.originalJson).getString("productId")
                            if (productModel.productId == sku){
                                productModel.price = skuDetail.price
                            }
                        }
                    }
                    // Posted even when the store returns no details, so the list still appears
                    // with server prices.
                    productsLiveData.value = mList1
                }
            })
        }
    }

    /**
     * 获取订单号
     */
    fun createOrder(productId: String) = launch({

        // The order must exist first, because its hash is what the billing call receives.
        orderNo = getRepo(PaymentService::class.java).createOrder(productId)
        val md5Hex = Md5Util.md5(UserSession.currentUid)
        val md5Hex1 = Md5Util.md5(orderNo)
        billing?.restorePurchases(productId, md5Hex, md5Hex1)

        // Saved only after the billing call returns; if creating the order throws, nothing is
        // stored and the error toast is shown instead.
        PrefsManager.getInstance(ServerKeys.prefsName).putString(ServerKeys.orderModelKey, orderNo)
    }, {
        it.printStackTrace()
        ToastMaker.makeText(AppContext.getApplication(), it.message)
    })


    /**
     * 订单校验 发放金币
     * payType 1 正常初步支付成功  2  支付出错 3 用户点击取消  4 用户未完成的订单
     */
    fun handlePayResult(purchase: PurchaseRecord? ,receipt: String, payType: Int, orderNo:String, signature: String?) = launch({
        // The server is called before consumption, so if this call throws the purchase is left
        // unconsumed.
        val r = getRepo(PaymentService::class.java).handlePayResult(receipt, payType, orderNo, signature ?: "")

        purchase?.let { billing?.consume(purchase) }

        // Only the first wallet entry receives the remaining coin count.
        UserSession.userInfo?.let { userInfo -> userInfo.wallet[0].amount = r.remainCoin }
        resultLiveData.value = r
    }, {
        it.printStackTrace()
        ToastMaker.makeText(AppContext.getApplication(), it.message)
    })

    override fun onCleared() {
        super.onCleared()
        // Releases the billing manager when the view model is cleared.
        billing?.let {
            it.release()
        }
    }
}
