/*
 * Holds a serializable copy of one purchase as plain strings. `BillingManager` builds one for each
 * purchase that passes signature verification, hands these to the listener, and `consume` later
 * reads back the purchase token.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.io.Serializable;

/**
 * 购买记录
 * sku sku号
 * receipt 收据
 * inappSignature 券识别码
 * orderId 订单号
 * purchaseToken 购买token
 */
public class PurchaseRecord implements Serializable
{
    private String sku;
    private String receipt;
    private String inappSignature;
    private String orderId;
    private String purchaseToken;

    /**
     * Leaves every field null; the setters fill them.
     */
    public PurchaseRecord()
    {

    }

    /**
     * Takes the sku from `e()` and the order id from `a()`. The receipt comes from `b()`, the data
     * `BillingManager` checks the signature over. The signature comes from `d()`, and
     * `purchaseToken` from `c()`, which `consume` sends back.
     */
    public PurchaseRecord(Purchase purchase)
    {
        sku = purchase.e();
        receipt = purchase.b();
        inappSignature = purchase.d();
        orderId = purchase.a();
        purchaseToken = purchase.c();
    }

    public String getInappSignature()
    {
        return inappSignature;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getPurchaseToken()
    {
        return purchaseToken;
    }

    public String getReceipt()
    {
        return receipt;
    }

    public String getSku()
    {
        return sku;
    }

    public void setInappSignature(String inappSignature)
    {
        this.inappSignature = inappSignature;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setPurchaseToken(String purchaseToken)
    {
        this.purchaseToken = purchaseToken;
    }

    public void setReceipt(String receipt)
    {
        this.receipt = receipt;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

}
