// Stand-in for Tencent LiteAV's TXLivePushConfig (push side of a live stream): it keeps the settings
// the app makes; the stand-in pusher sends nothing. Only the members the app calls.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    public int videoResolution, videoBitrate, minVideoBitrate, maxVideoBitrate, videoFPS, pauseFlag;
    public boolean autoAdjustBitrate, aec;

    public void setPauseImg(Bitmap bitmap) { }

    public void setPauseImg(int time, int fps) { }

    public void setPauseFlag(int flag) { pauseFlag = flag; }

    public void setCustomModeType(int type) { }

    public void setHardwareAcceleration(int mode) { }

    public void setVideoFPS(int fps) { videoFPS = fps; }

    public void setConnectRetryCount(int count) { }

    public void setVideoEncodeGop(int gop) { }

    public void setVideoResolution(int resolution) { videoResolution = resolution; }

    public void setAutoAdjustBitrate(boolean enable) { autoAdjustBitrate = enable; }

    public void setMinVideoBitrate(int kbps) { minVideoBitrate = kbps; }

    public void setMaxVideoBitrate(int kbps) { maxVideoBitrate = kbps; }

    public void setVideoBitrate(int kbps) { videoBitrate = kbps; }

    public void enableAEC(boolean enable) { aec = enable; }
}
