// Stand-in for Tencent LiteAV's player settings (see TXLivePlayer): kept, not acted on.
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean auto) { }

    public void setMinAutoAdjustCacheTime(float seconds) { }

    public void setMaxAutoAdjustCacheTime(float seconds) { }

    public void setConnectRetryCount(int count) { }

    public void setConnectRetryInterval(int seconds) { }

    public void setEnableMessage(boolean enable) { }

    public void enableAEC(boolean enable) { }
}
