package com.my.base.been.im;

/**
 * 房间数据置空
 */
public class EmptyRoomMsg {

    /**
     * 房间号
     */
    public String roomId = "";
}
