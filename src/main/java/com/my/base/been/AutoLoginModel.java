package com.my.base.been;

/**
 * Result of the auto login: only the fresh token is used.
 */
public class AutoLoginModel {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
