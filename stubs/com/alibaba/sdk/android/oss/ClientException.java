// Stand-in for the Aliyun OSS Android SDK: ClientException, a request that could not be made
// (missing file, network failure).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) { super(message, cause); }
}
