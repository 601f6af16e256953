// Stand-in for the Aliyun OSS Android SDK: OSSFederationCredentialProvider, which hands the client
// the STS token for each request.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider {
    public abstract OSSFederationToken getFederationToken();
}
