// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// the SDK's entry: init, login and logout, the message listeners, conversations.
package com.tencent.imsdk;

import android.content.Context;

import org.json.JSONObject;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK (once per process): signed out, no listeners. */
    public boolean init(Context context, TIMSdkConfig config) {
        ImLink.signOut();
        ImLink.listeners.clear();
        return true;
    }

    /** Signs in as the backend user identifier; userSig is that user's backend session token. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        ImLink.async(() -> ((JSONObject) ImLink.request("im/login", ImLink.obj("identifier", identifier), userSig)).getLong("seq"),
                new TIMValueCallBack<Long>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (cb != null) cb.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(Long seq) {
                        ImLink.signIn(identifier, userSig, seq);
                        if (cb != null) cb.onSuccess();
                    }
                });
    }

    public void logout(TIMCallBack cb) {
        ImLink.signOut();
        if (cb != null) ImLink.main(cb::onSuccess);
    }

    /** The signed-in user's identifier, "" when signed out. */
    public String getLoginUser() {
        return ImLink.user;
    }

    public void addMessageListener(TIMMessageListener listener) {
        ImLink.listeners.add(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The signed-in user's one-to-one conversations, newest first (asks the cloud: call it off the main thread). */
    public java.util.List<TIMConversation> getConversationList() {
        java.util.List<TIMConversation> out = new java.util.ArrayList<>();
        try {
            org.json.JSONArray a = (org.json.JSONArray) ImLink.call("im/conversations", ImLink.obj());
            for (int i = 0; a != null && i < a.length(); i++) {
                org.json.JSONObject o = a.getJSONObject(i);
                TIMConversation c = new TIMConversation(TIMConversationType.C2C, o.getString("peer"));
                c.lastMsg = TIMMessage.read(o.getJSONObject("last"));
                ImLink.unread.put(ImLink.key(TIMConversationType.C2C, c.getPeer()), o.getLong("unread"));
                out.add(c);
            }
        } catch (ImLink.Failure | org.json.JSONException ignored) {
        }
        return out;
    }
}
