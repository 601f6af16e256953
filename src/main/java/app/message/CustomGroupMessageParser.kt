/*
 * Decodes the custom element of an IM group message into a CustomGroupMsgBeen whose payload class
 * is chosen by the JSON type field. convertSuspend takes the first element, decodes its bytes to
 * text and reads type. It then walks an if-else chain that compares type with the top-level
 * constants in this package, so the first test that matches decides the payload class. JsonUtils
 * deserializes the whole text, the source TIMMessage is attached to the result, and the result is
 * returned as a GroupInfo. A non-custom element, a type no branch matches, or any exception ends
 * in null.
 */
package app.message

import app.chat.dispatch.SuspendMessageParser
import app.chat.event.GroupInfo
import com.app.json.JsonUtils
import com.my.base.been.im.ActionBlack
import com.my.base.been.im.ActionForbidden
import com.my.base.been.im.AnchorClosedMsg
import com.my.base.been.im.AnchorIncome
import com.my.base.been.im.ChangeGameMsg
import com.my.base.been.im.ChatEenterRoom
import com.my.base.been.im.ChatLeftRoom
import com.my.base.been.im.CustomGroupMsgBeen
import com.my.base.been.im.Danmuke
import com.my.base.been.im.EmptyRoomMsg
import com.my.base.been.im.ImGroupGiftModel
import com.my.base.been.im.PkError
import com.my.base.been.im.PkInviteMsg
import com.my.base.been.im.PkMatchingResult
import com.my.base.been.im.PkOver
import com.my.base.been.im.PkProgress
import com.my.base.been.im.PkSettlement
import com.my.base.been.im.PkStart
import com.my.base.been.im.RoomChatTextMsg
import com.my.base.been.im.RoomGameBroadcast
import com.my.base.been.im.RoomNotice
import com.my.base.been.im.WarnMessage
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.alibaba.fastjson.util.ParameterizedTypeImpl as h
import org.json.JSONObject

/**
 * 自定义群消息转换器
 */
class CustomGroupMessageParser : SuspendMessageParser {

    override suspend fun convertSuspend(timMessage: TIMMessage): GroupInfo? {
        // Only element 0 is examined; any further elements in the same message are ignored.
        val timElem = timMessage.getElement(0)
        // The type is checked before the cast, so the cast cannot fail. For any other element the
        // elvis operator returns null from the whole function.
        val customElem = if (timElem.type == TIMElemType.Custom) {
            timElem as TIMCustomElem
        } else {
            null
        } ?: return null
        val data = customElem.data
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        val temp = String(data)
        val logText = "群消息内容 $temp"
        // Everything from JSON parsing through deserialization sits inside this try, so malformed
        // input produces null instead of an exception.
        try {
            val jsonObject = JSONObject(temp)
            // opt returns the raw value, so both a number and a numeric string work: 5 and "5"
            // both give 5. A missing key becomes the text "null" and a value such as 5.5 becomes
            // "5.5"; parseInt rejects both, and control jumps to the catch.
            val type = Integer.parseInt(jsonObject.opt("type").toString())
            // Stays null when no branch below matches the type, which makes the method return
            // null.
            var groupInfo: CustomGroupMsgBeen<*>? = null
            // 黑名单
            if (type == actionBlack) {
                // Each branch deserializes the entire message text, not just a sub-object. It
                // hands JsonUtils the branch's payload class together with CustomGroupMsgBeen, and
                // only the payload class differs from branch to branch. Example: type 4 equals
                // actionBlack, so the payload becomes ActionBlack.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ActionBlack::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == actionForbidden) {
                //房间禁言消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ActionForbidden::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type in 101..199) {//是自定义消息
                //普通礼物消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ImGroupGiftModel::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == giftMsgA || type == giftMsgC ||
                type == giftMsgD || type == giftMsgE ||
                type == giftMsgF || type == giftMsgG
            ) {//礼物
                // Types 603 to 608 share ImGroupGiftModel with the 101..199 range above; for
                // instance, 605 (giftMsgD) lands here.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ImGroupGiftModel::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == emptyRoom) {
                // The constants compared here are top-level vars, so each test reads their current
                // values. Reassigning one elsewhere changes which payload class a type gets.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(EmptyRoomMsg::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == anchorIncome) {
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(AnchorIncome::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?

            } else if (type == changeGame) {//切换游戏消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ChangeGameMsg::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?

            } else if (type == giftMsgB) {//礼物消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ImGroupGiftModel::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == danmukeMsg) {
                // 弹幕
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(Danmuke::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == roomChatText || type == roomChatTextAlt) {
                //房间文本消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(RoomChatTextMsg::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?

            } else if (type == enterRoom || type == enterRoomExt) {
                //进入房间
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ChatEenterRoom::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == leaveRoom || type == leaveRoomExt) { //离开房间消息
                // Both the base code 3 and the extended code 602 produce ChatLeftRoom, just as 2
                // and 601 produce ChatEenterRoom in the branch above.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(ChatLeftRoom::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == roomGameBroadcast) {//房间游戏播报消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(RoomGameBroadcast::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == pkInvite) { //pk邀请信息
                // Codes 301 to 307 each map to their own PK payload class, one branch per code.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkInviteMsg::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == pkMatching) { //pk 匹配结果信息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkMatchingResult::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == pkStart) {  // PK 开始
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkStart::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == pkError) {  //PK 错误通知
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkError::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?

            } else if (type == pkProgress) { //PK 游戏进度
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkProgress::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?

            } else if (type == pkSettlement) {//PK 结算
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkSettlement::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == pkOver) {//主播PK结束消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(PkOver::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == anchorClosed) {//主播关闭直播间
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(AnchorClosedMsg::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type == warnMsg) {//警告消息
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(WarnMessage::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            } else if (type in roomNoticeStart..roomNoticeEnd) {
                // The range is inclusive at both ends, so 401, 402, 403 and 404 all yield
                // RoomNotice. 405 and 406 are taken by the two branches just above.
                groupInfo = JsonUtils.fromJson(
                    temp,
                    h(
                        arrayOf(RoomNotice::class.java),
                        CustomGroupMsgBeen::class.java,
                        CustomGroupMsgBeen::class.java
                    )
                ) as CustomGroupMsgBeen<*>?
            }
            // The safe call skips attaching when no branch matched or JsonUtils returned null;
            // otherwise the source message travels with the result.
            groupInfo?.timMessage = timMessage
            // The value was cast to CustomGroupMsgBeen, and it is returned here as the declared
            // GroupInfo.
            return groupInfo
        } catch (e: Exception) {
            // Any exception, including a failing cast of the deserialized value, is only printed.
            // The method then falls through to return null.
            e.printStackTrace()
        }
        return null
    }
}
