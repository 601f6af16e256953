package com.my.base.been;

/**
 * Balances as text, so callers parse them before any arithmetic.
 */
public class WalletModel {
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
