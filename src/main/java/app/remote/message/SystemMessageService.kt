/*
 * Wraps SystemMessageApi behind BaseService, whose inherited service property is the API instance
 * that each method calls. Arguments and results pass through unchanged, and with no try/catch any
 * network or decoding exception reaches the caller's coroutine.
 */
package app.remote.message

import com.my.base.been.SendResultModel
import com.my.base.been.SystemInfoModel
import com.my.base.been.SystemMessageModel
import core.net.service.BaseService

/**
 * 代表一组与服务器的“某种协议”
 */
class SystemMessageService : BaseService<SystemMessageApi>() {


    /**
     *获取系统消息	POST	/user/message/systemMessage
     */
    suspend fun fetchSystemMessages(
        lastId: Int//系统消息id
    ): List<SystemMessageModel> {
        return service.fetchSystemMessages(lastId)
    }

    /**
     *赠送礼物	POST	/live/sendMessageGift
     */
    suspend fun sendGift(
        receiverImId: String,//	被送礼用户 IM id
        giftId: String,//礼物id
        giftNum: String,//礼物个数
        random: String,//随机串
        giftBatch: Int,//是否批量
    ): SendResultModel? {
        // Arguments go out in the API's parameter order. Four of the five are Strings, so swapping
        // two of them at a call site would still compile but send the wrong fields.
        return service.sendGift(receiverImId, giftId, giftNum, random, giftBatch)
    }

    /**
     *系统公告	POST	/user/message/systemAnnouncement
     */
    suspend fun fetchSystemAnnouncements(
        lastId: Int//公告ID
    ): List<SystemInfoModel>{
        return service.fetchSystemAnnouncements(lastId)
    }


}
