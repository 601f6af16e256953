// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a text element.
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() {
        type = TIMElemType.Text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    JSONObject write() {
        return ImLink.obj("type", "Text", "text", text);
    }

    static TIMTextElem read(JSONObject j) {
        TIMTextElem e = new TIMTextElem();
        e.setText(j.optString("text"));
        return e;
    }
}
