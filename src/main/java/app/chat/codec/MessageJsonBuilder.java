/*
 * Builds JSON strings for outgoing custom IM messages. The gift builder assembles an org.json tree
 * of type plus data by hand. The room-chat builder fills a RoomChatTextMsg from the current
 * UserSession, wraps it in a typed envelope and serializes it with Gson. Both return null when
 * building fails.
 */
package app.chat.codec;

import com.google.gson.Gson;
import com.my.base.been.im.CustomGroupMsgBeen;
import com.my.base.been.im.RoomChatTextMsg;

import org.json.JSONException;
import org.json.JSONObject;

import app.message.ImMessageTypesKt;
import user.session.UserSession;

/**
 * 构建消息JSON
 */
public class MessageJsonBuilder {

    /**
     * Produces {"type": <private gift value>, "data": {giftId, giftName, giftImage, giftSVGA}}.
     * With org.json, a null argument removes that key rather than writing null.
     */
    public static String buildPrivateGiftJson(String giftId, String giftName, String giftImage, String giftSVGA) {
        try {
            JSONObject main = new JSONObject();
            main.put("type", GiftType.PRIVATE_GIFT.getValue());

            JSONObject data = new JSONObject();
            data.put("giftId", giftId);
            data.put("giftName", giftName);
            data.put("giftImage", giftImage);
            data.put("giftSVGA", giftSVGA);
            main.put("data", data);
            main.toString();

            return main.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sender fields come from UserSession at call time. Any exception, such as missing user info,
     * is swallowed and the method returns null. Gson omits null fields by default, so a null reply
     * pair is left out of the output.
     */
    public static String buildRoomChatJson(String roomId, String content,
                                           String replyUserId, String replyNick ) {
        try {
            CustomGroupMsgBeen<RoomChatTextMsg> baseMsg = new CustomGroupMsgBeen<>();
            RoomChatTextMsg msg = new RoomChatTextMsg();

            msg.senderId = UserSession.INSTANCE.getCurrentUid();
            msg.senderNick = UserSession.INSTANCE.getUserInfo().getNickname();
            msg.senderLevel = UserSession.INSTANCE.getUserInfo().getLevel();
            // senderIsBeauty and beautifulNum both take the same beauty code, turned into a string
            // by concatenation.
            msg.senderIsBeauty = "" + UserSession.INSTANCE.getUserInfo().getIsBeautyUserCode();
            msg.beautifulNum = "" + UserSession.INSTANCE.getUserInfo().getIsBeautyUserCode();
            msg.senderIsUpstart = "" + UserSession.INSTANCE.getUserInfo().getIsUpStart();

            msg.roomId = roomId;
            msg.content = content;
            msg.replyNick = replyNick;
            msg.replyUserId = replyUserId;

            baseMsg.type = ImMessageTypesKt.getRoomChatText();
            baseMsg.data = msg;

            return new Gson().toJson(baseMsg);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
