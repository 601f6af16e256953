// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a group system element (group tips of a System conversation; the stand-in's cloud sends none).
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMGroupSystemElem extends TIMElem {
    private byte[] userData = new byte[0];

    public TIMGroupSystemElem() {
        type = TIMElemType.GroupSystem;
    }

    public byte[] getUserData() {
        return userData;
    }

    @Override
    JSONObject write() {
        return ImLink.obj("type", "GroupSystem");
    }
}
