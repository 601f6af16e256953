// Stand-in for the Aliyun OSS Android SDK: OSSFederationToken, the STS credentials (key id, key
// secret, security token, expiration) a request is signed with.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAk, tempSk, securityToken, expiration;

    public OSSFederationToken(String tempAk, String tempSk, String securityToken, String expiration) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getTempAK() { return tempAk; }
    public String getTempSK() { return tempSk; }
    public String getSecurityToken() { return securityToken; }
    public String getExpiration() { return expiration; }
}
