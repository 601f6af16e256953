/*
 * Holds one exchange option that links a coin amount, a pearl amount and a product id, all as
 * strings, plus a selection flag.
 */
package com.my.base.been;

public class ExchangeModel {
    private String coin;
    private String pearl;
    private String productId;
    /**
     * Defaults to false, and nothing in the class sets it except setSelected.
     */
    private boolean isSelected = false;

    public String getCoin() {
        return coin;
    }

    public String getPearl() {
        return pearl;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setPearl(String pearl) {
        this.pearl = pearl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
