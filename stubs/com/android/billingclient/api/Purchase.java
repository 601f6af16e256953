// Stand-in for the Google Play Billing library: Purchase, read from its JSON and signature, under the
// minified names the app calls (a = orderId, b = originalJson, c = purchaseToken, d = signature,
// e = sku), and Purchase.a, the result of queryPurchases (b = purchases, c = response code).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class Purchase {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.json = new JSONObject(jsonPurchaseInfo);
    }

    public String a() {
        return json.optString("orderId");
    }

    public String b() {
        return originalJson;
    }

    public String c() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    public String d() {
        return signature;
    }

    public String e() {
        return json.optString("productId");
    }

    /** PurchasesResult. */
    public static class a {
        private final BillingResult result;
        private final List<Purchase> purchases;

        public a(BillingResult result, List<Purchase> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public List<Purchase> b() {
            return purchases;
        }

        public int c() {
            return result.getResponseCode();
        }
    }
}
