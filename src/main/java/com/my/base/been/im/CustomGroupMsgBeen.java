/*
 * Adds a group id to an IM message by reading the peer of the wrapped message's conversation, so
 * timMessage must be set first.
 */
package com.my.base.been.im;

import app.chat.event.GroupInfo;

public class CustomGroupMsgBeen<T> extends ImMsg<T> implements GroupInfo {

    @Override
    public String getGroupId() {
        return timMessage.getConversation().getPeer();
    }
}
