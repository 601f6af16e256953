// Stand-in for the Google Play Billing library: ConsumeResponseListener under its minified name.
package k.b.a.a;

public interface g {
    void a(e result, String purchaseToken);
}
