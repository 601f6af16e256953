// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// an image element: the sender sets a local path; once sent (uploaded), and when received, it
// carries the Original, Large and Thumb images (the stand-in's cloud serves one file for all three).
package com.tencent.imsdk;

import android.graphics.BitmapFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private String path = "";
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }

    @Override
    JSONObject write() throws ImLink.Failure {
        if (imageList.isEmpty()) {
            String url = ImLink.upload(path);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            for (TIMImageType t : TIMImageType.values()) imageList.add(new TIMImage(t, url, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)));
        }
        JSONArray a = new JSONArray();
        for (TIMImage i : imageList) a.put(i.write());
        return ImLink.obj("type", "Image", "images", a);
    }

    static TIMImageElem read(JSONObject j) throws JSONException {
        TIMImageElem e = new TIMImageElem();
        JSONArray a = j.getJSONArray("images");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            e.imageList.add(new TIMImage(TIMImageType.valueOf(o.getString("type")), o.getString("url"), o.optLong("width"), o.optLong("height")));
        }
        return e;
    }
}
