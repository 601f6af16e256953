// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// user profiles.
package com.tencent.imsdk;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The profiles of the users that exist, in the order asked (the stand-in always asks the cloud). */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        ImLink.async(() -> {
            JSONArray a = (JSONArray) ImLink.call("im/profiles", ImLink.obj("ids", new JSONArray(identifiers)));
            List<TIMUserProfile> out = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) out.add(new TIMUserProfile(a.getJSONObject(i)));
            return out;
        }, cb);
    }
}
