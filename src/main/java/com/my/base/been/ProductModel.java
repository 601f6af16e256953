/*
 * Carries one product's identifiers and price texts through plain setters and getters; every field
 * is stored as given with no parsing, so price, priceDesc and currency stay separate strings and
 * nothing here combines them.
 */
package com.my.base.been;

/**
 * A recharge product. price is display text and may be replaced by the store's localized price.
 */
public class ProductModel {
    private String productId;
    private String productName;
    /**
     * Replaced outright by setPrice; priceDesc and currency are left as they were.
     */
    private String price;
    private String priceDesc;
    private String currency;
    /**
     * Selection state of the grid cell; starts false.
     */
    private boolean isSelect;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Bean naming for a boolean: the getter is isSelect rather than getIsSelect, to match the
     * setter setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
