// Stand-in for the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): ClientConfiguration,
// the settings the app sets. Timeouts apply to the stand-in's HTTP PUT; maxErrorRetry is how many
// times a failed PUT is tried again.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int connectionTimeout = 15_000, socketTimeout = 15_000, maxConcurrentRequest = 5, maxErrorRetry = 2;

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int ms) { connectionTimeout = ms; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int ms) { socketTimeout = ms; }
    public int getMaxConcurrentRequest() { return maxConcurrentRequest; }
    public void setMaxConcurrentRequest(int n) { maxConcurrentRequest = n; }
    public int getMaxErrorRetry() { return maxErrorRetry; }
    public void setMaxErrorRetry(int n) { maxErrorRetry = n; }
}
