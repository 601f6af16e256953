package com.my.base.been;

/**
 * The signed-in session as returned by the login calls and kept by UserSession; token is
 * replaced in place after an auto login.
 */
public class LoginModel {
    private String token;
    private String userId;
    /**
     * Read beside userId; nothing here keeps the two in step.
     */
    private String uid;
    private String avatar;
    /**
     * 1 marks an anchor account; any other value is an ordinary user.
     */
    private int userType;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
