/*
 * Holds the coin and pearl amounts as two strings, which plain accessors store and return
 * unchanged.
 */
package com.my.base.been;

public class ExchangeResultModel {
    private String coin;
    private String pearl;

    public String getCoin() {
        return coin;
    }

    public String getPearl() {
        return pearl;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setPearl(String pearl) {
        this.pearl = pearl;
    }
}
