// Stand-in for the Google Play Billing library: ConsumeParams under its minified name (b =
// newBuilder; builder: b = setPurchaseToken, a = build).
package k.b.a.a;

public class f {
    public String token;

    public static a b() {
        return new a();
    }

    public static class a {
        private final f params = new f();

        public a b(String purchaseToken) {
            params.token = purchaseToken;
            return this;
        }

        public f a() {
            return params;
        }
    }
}
