// Stand-in for the Google Play Billing library: SkuDetails, a product of the store read from its JSON,
// with the real getters and the minified ones the app calls (a = originalJson, b = price, c = sku,
// d = title).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String a() {
        return getOriginalJson();
    }

    public String b() {
        return getPrice();
    }

    public String c() {
        return getSku();
    }

    public String d() {
        return getTitle();
    }
}
