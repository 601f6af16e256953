/*
 * Declares the Retrofit payment endpoints. One lists products with no form fields. Another creates
 * an order for a product id and returns the server's reply as a plain String. The third posts a
 * receipt, pay type, order number and signature for checking on the server and returns a recharge
 * result.
 */
package app.remote.user

import com.my.base.been.ProductModel
import com.my.base.been.RechargeResultModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentApi {

    /**
     * 产品列表	POST	/pay/productList
     */
    @POST("pay/productList")
    suspend fun fetchProductList(): List<ProductModel>

    /**
     * 支付校验	POST	/pay/handlePayResult
     */
    @FormUrlEncoded
    @POST("pay/handlePayResult")
     suspend fun handlePayResult(
        @Field("receipt") receipt: String,//token
        @Field("payType") payType: Int,//支付的类型
        @Field("orderNo") orderNo: String,//订单编号
        @Field("signature") signature: String,//签名
    ):RechargeResultModel

    /**
     * 创建订单	POST	/pay/createOrder
     */
    @FormUrlEncoded
    @POST("pay/createOrder")
    suspend fun createOrder(
        @Field("productId") productId:String//充值产品id
    ):String

}
