// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// a voice element: the sender sets a local path and the duration; received ones are fetched with
// getSoundToFile.
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMSoundElem extends TIMElem {
    private String path = "", url = "";
    private long duration;

    public TIMSoundElem() {
        type = TIMElemType.Sound;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Downloads the voice file to path. */
    public void getSoundToFile(String path, TIMCallBack cb) {
        ImLink.async(() -> {
            if (url.isEmpty()) throw new ImLink.Failure(ImLink.BAD_FILE, "the sound has not been uploaded");
            ImLink.download(url, path);
            return path;
        }, cb);
    }

    @Override
    JSONObject write() throws ImLink.Failure {
        if (url.isEmpty()) url = ImLink.upload(path);
        return ImLink.obj("type", "Sound", "url", url, "duration", duration);
    }

    static TIMSoundElem read(JSONObject j) {
        TIMSoundElem e = new TIMSoundElem();
        e.url = j.optString("url");
        e.duration = j.optLong("duration");
        return e;
    }
}
