package com.my.base.been;

/**
 * A whole response rather than its payload; callers only show message.
 */
public class HttpResponseBeen<T> {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
