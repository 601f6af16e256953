/*
 * Wraps GiftRecordApi behind BaseService and forwards the page number and record type unchanged to
 * the same-named call.
 */
package app.remote.user

import com.my.base.been.me.GiftRecordsModel
import core.net.service.BaseService

/**
 * 代表一组与服务器的“某种协议”
 */
class GiftRecordService : BaseService<GiftRecordApi>() {

    /**
     * 收礼/送礼 获取礼物列表	POST	/user/self/giftRecord
     */
    suspend fun fetchGiftRecords(
        pageIndex: Int,//页号
        recordType: Int//记录类型

    ): List<GiftRecordsModel> {
        return service.fetchGiftRecords(pageIndex,recordType)
    }


}
