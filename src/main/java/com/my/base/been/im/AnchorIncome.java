/*
 * Carries one room's id together with its income count, both as plain public strings.
 */
package com.my.base.been.im;

public class AnchorIncome {

    /**
     * 主播收益变化
     */


    /**
     * 礼物贡献值
     */
    public String incomeCount;

    /**
     * 房间id
     */
    public String roomId;

}
