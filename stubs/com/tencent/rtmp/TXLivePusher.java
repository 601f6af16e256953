// Stand-in for Tencent LiteAV's TXLivePusher (push side of a live stream): a camera and encoder
// that can't be had here. It sends nothing; startPusher reports what a real pusher reports once
// the stream runs (connected, push begin) on the main thread, and keeps the camera, mirror, mute
// and quality it is given so a test can read them. Only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TXLivePusher {
    public static final int PUSH_EVT_CONNECT_SUCC = 1001, PUSH_EVT_PUSH_BEGIN = 1002;

    public interface VideoCustomProcessListener { }

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePushListener listener;
    private TXLivePushConfig config;
    private String url;
    private boolean pushing, paused, mirror, mute;
    private int videoQuality;

    public TXLivePusher(Context context) { }

    public void setPushListener(ITXLivePushListener listener) { this.listener = listener; }

    public void setVideoProcessListener(VideoCustomProcessListener listener) { }

    public void setConfig(TXLivePushConfig config) { this.config = config; }

    public TXLivePushConfig getConfig() { return config; }

    /** 0 when the push starts; -1 for an empty URL. */
    public int startPusher(String pushUrl) {
        if (pushUrl == null || pushUrl.isEmpty()) return -1;
        url = pushUrl;
        pushing = true;
        String started = pushUrl;
        main.post(() -> {
            if (!pushing || !started.equals(url)) return;
            for (int code : new int[] {PUSH_EVT_CONNECT_SUCC, PUSH_EVT_PUSH_BEGIN}) {
                if (listener != null) listener.onPushEvent(code, new Bundle());
            }
        });
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        url = null;
    }

    public void pausePusher() { paused = true; }

    public void resumePusher() { paused = false; }

    public void stopCameraPreview(boolean isNeedClearLastImg) { }

    public boolean isPushing() { return pushing; }

    /** The URL being pushed, or null (for tests and logs). */
    public String getPushUrl() { return url; }

    private boolean frontCamera = true;

    public void switchCamera() { frontCamera = !frontCamera; }

    public boolean isFrontCamera() { return frontCamera; }

    public boolean setMirror(boolean enable) { mirror = enable; return true; }

    public boolean isMirror() { return mirror; }

    public void setMute(boolean mute) { this.mute = mute; }

    public boolean isMute() { return mute; }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) { videoQuality = quality; }

    public int getVideoQuality() { return videoQuality; }
}
