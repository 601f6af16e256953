// Stand-in for the Google Play Billing library: BillingFlowParams under its minified name (e =
// newBuilder; builder: b = setObfuscatedAccountId, c = setObfuscatedProfileId, d = setSkuDetails,
// a = build).
package k.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class d {
    public String accountId, profileId;
    public SkuDetails skuDetails;

    public static a e() {
        return new a();
    }

    public static class a {
        private final d params = new d();

        public a b(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public a c(String profileId) {
            params.profileId = profileId;
            return this;
        }

        public a d(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public d a() {
            return params;
        }
    }
}
