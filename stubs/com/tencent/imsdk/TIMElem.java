// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a message element, and how elements travel to and from the cloud.
package com.tencent.imsdk;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }

    /** The element as sent to the cloud (files are uploaded first). */
    abstract JSONObject write() throws ImLink.Failure, JSONException;

    /** A received element; null for a kind the stand-in does not know. */
    static TIMElem read(JSONObject j) throws JSONException {
        switch (j.getString("type")) {
            case "Text": return TIMTextElem.read(j);
            case "Custom": return TIMCustomElem.read(j);
            case "Image": return TIMImageElem.read(j);
            case "Sound": return TIMSoundElem.read(j);
            default: return null;
        }
    }
}
