/*
 * Holds one on-screen message: the sender's id, level, avatar and name plus the text content, all
 * public strings with no defaults.
 */
package com.my.base.been.im;

public class Danmuke {

    /**
     * 发送者id
     */
    public String senderId;
    /**
     * 发送者等级
     */
    public String senderLevel;
    /**
     * 发送者头像
     */
    public String senderAvatar;
    /**
     * 发送者名字
     */
    public String senderName;
    /**
     * 内容
     */
    public String content;

}
