/*
 * Holds a room id and a game URL, both starting as empty strings rather than null.
 */
package com.my.base.been.im;

public class ChangeGameMsg {

    /**
     * 房间号
     */
    public String roomId = "";

    /**
     * 游戏地址
     */
    public String gameURL = "";
}
