/*
 * Returns two text amounts and an integer batch value from a send, all held without validation.
 */
package com.my.base.been;

public class SendResultModel {

    private String coin;
    /**
     * Reads 0 when never set, as a primitive int.
     */
    private int giftBatch;
    private String remaining;

    public String getCoin() {
        return coin;
    }

    public int getGiftBatch() {
        return giftBatch;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setGiftBatch(int giftBatch) {
        this.giftBatch = giftBatch;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }
}
