/*
 * Declares one form-encoded POST that sends a page number and a record type and returns that page
 * of gift records.
 */
package app.remote.user

import com.my.base.been.me.GiftRecordsModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GiftRecordApi {


    /**
     * 收礼/送礼 获取礼物列表	POST	/user/self/giftRecord
     */
    @FormUrlEncoded
    @POST("user/self/giftRecord")
    suspend fun fetchGiftRecords(
        @Field("pageIndex") pageIndex: Int,//页号
        @Field(
            "recordType"
        ) recordType: Int//记录类型

    ): List<GiftRecordsModel>


}
