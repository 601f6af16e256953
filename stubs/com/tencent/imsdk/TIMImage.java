// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// one size of an image element, served by the cloud.
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMImage {
    private final TIMImageType type;
    private final String url;
    private final long width, height;

    TIMImage(TIMImageType type, String url, long width, long height) {
        this.type = type;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public TIMImageType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    JSONObject write() {
        return ImLink.obj("type", type.name(), "url", url, "width", width, "height", height);
    }
}
