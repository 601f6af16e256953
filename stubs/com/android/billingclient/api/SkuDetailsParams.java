// Stand-in for the Google Play Billing library: SkuDetailsParams (k.b.a.a.j_2 is its minified name).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * build() checks nothing here; the library throws when type or SKU list is unset.
 */
public class SkuDetailsParams {
    protected List<String> skus = new ArrayList<>();
    protected String type;

    public List<String> getSkusList() {
        return skus;
    }

    public String getSkuType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
