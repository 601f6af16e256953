/*
 * Records the outcome of one recharge: identifiers and amounts as strings plus an integer pay
 * type, stored and returned without change.
 */
package com.my.base.been;

public class RechargeResultModel {

    private String orderNo;
    /**
     * Reads 0 when never set, as a primitive int.
     */
    private int payType;
    private String receipt;
    /**
     * A numeric balance kept as text, so it is null until set and needs parsing before any
     * arithmetic.
     */
    private String remainCoin;
    private String signture;

    public String getOrderNo() {
        return orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getRemainCoin() {
        return remainCoin;
    }

    public String getSignture() {
        return signture;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setRemainCoin(String remainCoin) {
        this.remainCoin = remainCoin;
    }

    public void setSignture(String signture) {
        this.signture = signture;
    }
}
