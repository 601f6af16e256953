// Stand-in for the Google Play Billing library: PurchasesUpdatedListener under its minified name.
package k.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(e result, List<Purchase> purchases);
}
