// Stand-in for the Aliyun OSS Android SDK: PutObjectResult, the HTTP status of a stored object and
// the server's answer.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;
    private final String serverCallbackReturnBody;

    public PutObjectResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.serverCallbackReturnBody = body;
    }

    public int getStatusCode() { return statusCode; }
    public String getServerCallbackReturnBody() { return serverCallbackReturnBody; }
}
