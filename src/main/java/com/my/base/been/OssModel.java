/*
 * Carries four strings for temporary access credentials; setters store each value as given and
 * getters return it unchanged, with no validation.
 */
package com.my.base.been;

/**
 * 获取oss所需的数据
 */
public class OssModel {

    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Kept as raw text; nothing here parses or compares it, so any format checking falls to the
     * code that reads it.
     */
    private String expiration;
    private String securityToken;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
