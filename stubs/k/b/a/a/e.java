// Stand-in for the Google Play Billing library: BillingResult under its minified name (a = getResponseCode).
package k.b.a.a;

import com.android.billingclient.api.BillingResult;

public class e extends BillingResult {
    public e(int responseCode) {
        super(responseCode);
    }

    public int a() {
        return getResponseCode();
    }
}
