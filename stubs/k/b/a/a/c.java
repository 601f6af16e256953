// Stand-in for the Google Play Billing library: BillingClientStateListener under its minified name
// (a = onBillingSetupFinished, b = onBillingServiceDisconnected).
package k.b.a.a;

public interface c {
    void a(e result);

    void b();
}
