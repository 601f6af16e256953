/*
 * Wraps an IM SDK message with an int action type and a typed payload; getAction simply reports
 * the type field.
 */
package com.my.base.been.im;

import com.tencent.imsdk.TIMMessage;

import app.chat.event.ChatEvent;

public class ImMsg<T> implements ChatEvent {

    @Override
    public int getAction() {
        return type;
    }

    public int type;
    public T data;

    public TIMMessage timMessage;

    public TIMMessage getTimMsg() {
        return timMessage;
    }
}
