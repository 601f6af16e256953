// Stand-in for the Google Play Billing library: BillingClient under its minified name k.b.a.a.a
// (d = newBuilder; builder a_2: b = enablePendingPurchases, c = setListener, a = build; g =
// startConnection, b = endConnection, e = queryPurchases, f = querySkuDetailsAsync, c =
// launchBillingFlow, a = consumeAsync). No store can be reached here, so it answers unpaid: it
// connects, owns no purchases, has none of the app's products for sale (ITEM_UNAVAILABLE), a
// purchase flow ends as cancelled by the user, and there is nothing to consume. Answers come on
// the main thread, as the library's do.
package k.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

public class a extends BillingClient {
    protected final i_2 purchasesListener;
    protected final Handler main = new Handler(Looper.getMainLooper());

    protected a(i_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static a_2 d(Context context) {
        return new a_2();
    }

    public static class a_2 {
        private i_2 listener;

        public a_2 b() {
            return this;
        }

        public a_2 c(i_2 listener) {
            this.listener = listener;
            return this;
        }

        public a a() {
            return new a(listener);
        }
    }

    public void g(c listener) {
        main.post(() -> listener.a(new e(BillingResponseCode.OK)));
    }

    public void b() {
    }

    public Purchase.a e(String skuType) {
        return new Purchase.a(new e(BillingResponseCode.OK), new ArrayList<>());
    }

    public void f(j_2 params, k_2 listener) {
        main.post(() -> listener.a(new e(BillingResponseCode.ITEM_UNAVAILABLE), null));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        main.post(() -> listener.onSkuDetailsResponse(new e(BillingResponseCode.ITEM_UNAVAILABLE), null));
    }

    public e c(Activity activity, d params) {
        main.post(() -> purchasesListener.a(new e(BillingResponseCode.USER_CANCELED), null));
        return new e(BillingResponseCode.OK);
    }

    public void a(f params, g listener) {
        main.post(() -> listener.a(new e(BillingResponseCode.ITEM_NOT_OWNED), params.token));
    }
}
