// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a message: its elements, sender, time (seconds), state and conversation.
package com.tencent.imsdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a message's elements, sender, time, status and conversation. read builds a received
 * message from cloud JSON and drops unknown elements; the peer comes from "to" for group or own
 * messages, else from the sender. sending and sent mark an outgoing message and store the cloud's
 * seq, id and time.
 */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private String msgId = "", sender = ImLink.user;
    private long time = System.currentTimeMillis() / 1000;
    private boolean self = true;
    private int customInt;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    long seq;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    /** The element at i, or null. */
    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Null until the message is sent or when it was received. */
    public TIMConversation getConversation() {
        return conversation;
    }

    public int getCustomInt() {
        return customInt;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    /** Deletes the message from the user's history. */
    public boolean remove() {
        if (msgId.isEmpty()) return false;
        status = TIMMessageStatus.HasDeleted;
        ImLink.async(() -> ImLink.call("im/delete", ImLink.obj("msgId", msgId)), (TIMCallBack) null);
        return true;
    }

    void sending(TIMConversation to) {
        conversation = to;
        sender = ImLink.user;
        self = true;
        status = TIMMessageStatus.Sending;
    }

    void sent(JSONObject j) {
        status = j == null ? TIMMessageStatus.SendFail : TIMMessageStatus.SendSucc;
        if (j == null) return;
        seq = j.optLong("seq");
        msgId = j.optString("msgId");
        time = j.optLong("time", time);
    }

    static TIMMessage read(JSONObject j) throws JSONException {
        TIMMessage m = new TIMMessage();
        m.seq = j.getLong("seq");
        m.msgId = j.getString("msgId");
        m.sender = j.getString("from");
        m.time = j.getLong("time");
        m.self = m.sender.equals(ImLink.user);
        m.status = TIMMessageStatus.SendSucc;
        boolean group = j.getString("type").equals("Group");
        m.conversation = new TIMConversation(group ? TIMConversationType.Group : TIMConversationType.C2C,
                group || m.self ? j.getString("to") : m.sender);
        JSONArray a = j.getJSONArray("elems");
        for (int i = 0; i < a.length(); i++) {
            TIMElem e = TIMElem.read(a.getJSONObject(i));
            if (e != null) m.elems.add(e);
        }
        return m;
    }
}
