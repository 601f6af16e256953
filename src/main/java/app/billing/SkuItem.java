/*
 * Holds one product as a serializable item. Built from a `SkuDetails`, it keeps the raw details
 * string that `BillingManager.launchBillingFlow` parses back into a `SkuDetails`. It also keeps
 * price, sku and diamond strings, plus an `isSelect` flag.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

/**
 * 充值条目
 * isSelect 是否被选中
 * sku sku号
 * price 价格
 * diamond 钻石数量
 */
public class SkuItem implements Serializable
{
    /**
     * Starts false and is changed only through `setSelect`; neither constructor sets it.
     */
    private boolean isSelect;
    private String sku;
    private String price;
    private String diamond;
    /**
     * Must stay the unmodified string from `SkuDetails.a()`, since `launchBillingFlow` rebuilds a
     * `SkuDetails` from it and gives up if parsing fails.
     */
    private String skuDetails;

    public SkuItem()
    {

    }

    public SkuItem(SkuDetails skuDetails)
    {
        // The same `b()` value `BillingManager` records as `lastPrice` is stored here as the
        // price.
        this.skuDetails = skuDetails.a();
        this.price = skuDetails.b();
        this.sku = skuDetails.c();
        this.diamond = skuDetails.d();
    }

    public String getDiamond()
    {
        return diamond;
    }

    public String getPrice()
    {
        return price;
    }

    public String getSku()
    {
        return sku;
    }

    public String getSkuDetails()
    {
        return skuDetails;
    }

    public boolean isSelect()
    {
        return isSelect;
    }

    public void setDiamond(String diamond)
    {
        this.diamond = diamond;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setSelect(boolean select)
    {
        isSelect = select;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public void setSkuDetails(String skuDetails)
    {
        this.skuDetails = skuDetails;
    }

    @Override
    public String toString()
    {
        return "ChargePriceModel{" +
                "sku='" + sku + '\'' +
                ", price='" + price + '\'' +
                ", diamond='" + diamond + '\'' +
                ", skuDetails='" + skuDetails + '\'' +
                '}';
    }
}
