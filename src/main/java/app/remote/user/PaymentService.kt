/*
 * Wraps PaymentApi behind BaseService, and each method forwards to the same-named API call with
 * arguments unchanged. Exceptions from the call reach the caller.
 */
package app.remote.user

import com.my.base.been.ProductModel
import com.my.base.been.RechargeResultModel
import core.net.service.BaseService

/**
 * 代表一组与服务器的“某种协议”
 */
class PaymentService : BaseService<PaymentApi>() {


    /**
     * 产品列表	POST	/pay/productList
     */
    suspend fun fetchProductList(): List<ProductModel> {
        return service.fetchProductList()
    }

    /**
     * 创建订单	POST	/pay/createOrder
     */
    suspend fun createOrder(
        productId:String//充值产品id
    ):String{
        return service.createOrder(productId)
    }

    /**
     * 支付校验	POST	/pay/handlePayResult
     */
    suspend fun handlePayResult(
        receipt: String,//token
        payType: Int,//支付的类型
        orderNo: String,//订单编号
        signature: String,//签名
    ):RechargeResultModel{
        // Three of the four arguments are Strings, so the call site must keep the order receipt,
        // payType, orderNo, signature; a swap would still compile.
        return service.handlePayResult(receipt,payType,orderNo,signature)
    }
}
