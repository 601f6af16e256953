/*
 * Chat line shown in a room, built from public fields and rendered through getTipMsg as an HTML
 * string with the nickname, an optional @reply and the content.
 */
package com.my.base.been.im;

import android.text.TextUtils;

/**
 * 房间聊天的消息
 */
public class RoomChatTextMsg implements ChatRoomLineMsg {

    public String senderId;
    /**
     * 是否是靓号
     */
    public String senderIsBeauty;

    /**
     * 靓号的号码
     */
    public String beautifulNum;

    public String senderIsUpstart;

    public String senderLevel;
    /**
     * 发送人的昵称
     */
    public String senderNick;
    /**
     * 发送的内容
     */
    public String content;

    /**
     * 回复的昵称
     */
    public String replyNick;

    /**
     * 回复得 id
     */
    public String replyUserId;
    public String roomId;
    public boolean isCompatibility = false;


    @Override
    public String getBeautyNum() {
        return beautifulNum;
    }

    @Override
    public boolean getIsisCompatibility() {
        return isCompatibility;
    }

    @Override
    public int getItemType() {
        // The item type comes from a top-level accessor, so every instance of this class reports
        // the same plain-text row type.
        return RoomChatMultiItemEntityKt.getPub_chat_text();
    }

    @Override
    public boolean getTipIsLiang() {
        // Only the exact string "1" counts as true; senderIsBeauty must be non-null before this is
        // called, or equals throws.
        return senderIsBeauty.equals("1");
    }

    @Override
    public boolean getTipIsUpstart() {
        // Same rule as getTipIsLiang: "1" is true, any other string is false, and senderIsUpstart
        // must be set.
        return senderIsUpstart.equals("1");
    }

    @Override
    public String getTipMsg() {
        // With senderNick "Ann", replyNick "Bo" and content "hi", this returns "<font >
        // Ann:</font> <font color='#64FFF8'>@Bo</font> <font color='#FFFFFF'> hi</font>"; without
        // a reply nick the @ part is left out.
        if (!TextUtils.isEmpty(replyNick)) {
            return "<font > " + htmlText(senderNick) + ":</font> <font color='#64FFF8'>@" + htmlText(replyNick) + "</font> <font color='#FFFFFF'> " + htmlText(content) + "</font>";
        } else {
            return "<font > " + htmlText(senderNick) + ": </font> <font color='#FFFFFF'> " + htmlText(content) + "</font>";
        }
    }

    private static String htmlText(String text) {
        // Escapes HTML so a nickname such as "<b>" shows as text; a null input stays null, and
        // string concatenation then prints it as "null".
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    @Override
    public String getTipNikeName() {
        return senderNick;
    }

    @Override
    public String getTipUserId() {
        return senderId;
    }

    @Override
    public String getTipUserLevel() {
        return senderLevel;
    }
}
