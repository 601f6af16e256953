// Stand-in for the Google Play Billing library: SkuDetailsResponseListener under its minified name.
package k.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k_2 {
    void a(e result, List<SkuDetails> skuDetailsList);
}
