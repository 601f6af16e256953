// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a user's profile (the backend user's nickname and avatar).
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMUserProfile {
    private final String nickName, faceUrl;

    TIMUserProfile(JSONObject j) {
        nickName = j.optString("nickName");
        faceUrl = j.optString("faceUrl");
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
