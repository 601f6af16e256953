// Stand-in for the Google Play Billing library: SkuDetailsParams under its minified name (c =
// newBuilder; builder: b = setSkusList, c = setType, a = build).
package k.b.a.a;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.List;

public class j_2 extends SkuDetailsParams {
    public static a c() {
        return new a();
    }

    public static class a {
        private final j_2 params = new j_2();

        public a b(List<String> skus) {
            params.getSkusList().addAll(skus);
            return this;
        }

        public a c(String type) {
            params.type = type;
            return this;
        }

        public j_2 a() {
            return params;
        }
    }
}
