// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a conversation (C2C with a user, or a group): send, history by pages, unread count and read marks.
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    TIMMessage lastMsg;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type == null ? TIMConversationType.Invalid : type;
        this.peer = peer == null ? "" : peer;
    }

    /** The last message, for a conversation of getConversationList. */
    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** Uploads the message's image and sound files, then sends it; the callback gets the sent message. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        msg.sending(this);
        ImLink.async(() -> {
            JSONArray elems = new JSONArray();
            for (int i = 0; i < msg.getElementCount(); i++) elems.put(msg.getElement(i).write());
            return (JSONObject) ImLink.call("im/send", ImLink.obj("type", type.name(), "to", peer, "elems", elems));
        }, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                msg.sent(null);
                if (cb != null) cb.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject sent) {
                msg.sent(sent);
                if (cb != null) cb.onSuccess(msg);
            }
        });
    }

    /** Up to count messages before lastMsg (the latest ones when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        ImLink.async(() -> {
            JSONObject d = (JSONObject) ImLink.call("im/history", ImLink.obj("type", type.name(), "peer", peer, "count", count,
                    "before", lastMsg == null ? 0 : lastMsg.seq));
            ImLink.unread.put(ImLink.key(type, peer), d.getLong("unread"));
            return ImLink.messages(d.getJSONArray("messages"));
        }, cb);
    }

    public long getUnreadMessageNum() {
        Long n = ImLink.unread.get(ImLink.key(type, peer));
        return n == null ? 0 : n;
    }

    /** Marks the messages up to lastRead (all when null) as read. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack cb) {
        ImLink.async(() -> {
            JSONObject d = (JSONObject) ImLink.call("im/read", ImLink.obj("type", type.name(), "peer", peer, "seq", lastRead == null ? 0 : lastRead.seq));
            ImLink.unread.put(ImLink.key(type, peer), d.getLong("unread"));
            return d;
        }, cb);
    }
}
