// Stand-in for Tencent LiteAV's TXLivePlayer (pull side of a live stream): a video device that
// can't be had here. It plays nothing; startPlay reports what a real player reports once the
// stream runs (connected, stream begin, first frame, play begin) on the main thread, and stopPlay
// ends it. Only the members the app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0, PLAY_TYPE_LIVE_FLV = 1, PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_EVT_CONNECT_SUCC = 2001, PLAY_EVT_RTMP_STREAM_BEGIN = 2002,
            PLAY_EVT_RCV_FIRST_I_FRAME = 2003, PLAY_EVT_PLAY_BEGIN = 2004, PLAY_EVT_PLAY_END = 2006;

    public interface ITXAudioVolumeEvaluationListener {
        void onAudioVolumeEvaluationNotify(int volume);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) { this.listener = listener; }

    public void setPlayerView(TXCloudVideoView view) { this.view = view; }

    public void setConfig(TXLivePlayConfig config) { }

    /** 0 when the stream starts; -1 for an empty URL. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) return -1;
        url = playUrl;
        playing = true;
        String started = playUrl;
        main.post(() -> {
            if (!playing || !started.equals(url)) return;
            for (int code : new int[] {PLAY_EVT_CONNECT_SUCC, PLAY_EVT_RTMP_STREAM_BEGIN, PLAY_EVT_RCV_FIRST_I_FRAME, PLAY_EVT_PLAY_BEGIN}) {
                if (listener != null) listener.onPlayEvent(code, new Bundle());
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }

    public boolean isPlaying() { return playing; }

    /** The URL being played, or null (for tests and logs). */
    public String getPlayUrl() { return url; }

    public void pause() { }

    public void resume() { }

    public int stopRecord() { return 0; }

    public void setRenderRotation(int rotation) { }

    public void setRenderMode(int mode) { }

    public void setMute(boolean mute) { }

    public void setAudioRoute(int route) { }

    public void setSurface(Surface surface) { }

    public void enableAudioVolumeEvaluation(int intervalMs) { }

    public void setAudioVolumeEvaluationListener(ITXAudioVolumeEvaluationListener listener) { }
}
