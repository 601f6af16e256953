// Stand-in for the Google Play Billing library: SkuDetailsResponseListener (k.b.a.a.k_2 is its minified name).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
