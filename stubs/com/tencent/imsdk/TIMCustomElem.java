// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a custom element: app-defined bytes (the app sends UTF-8 JSON; they travel as that text).
package com.tencent.imsdk;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    @Override
    JSONObject write() {
        return ImLink.obj("type", "Custom", "data", new String(data, StandardCharsets.UTF_8));
    }

    static TIMCustomElem read(JSONObject j) {
        TIMCustomElem e = new TIMCustomElem();
        e.setData(j.optString("data").getBytes(StandardCharsets.UTF_8));
        return e;
    }
}
