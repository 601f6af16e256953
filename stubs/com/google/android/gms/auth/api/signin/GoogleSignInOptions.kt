// Stand-in for the Google Sign-In SDK: GoogleSignInOptions and its builder a (b = requestEmail,
// d = requestIdToken, g = requestServerAuthCode, a = build); q = DEFAULT_SIGN_IN.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor() {
    class a(base: GoogleSignInOptions) {
        fun b() = this
        fun d(serverClientId: String) = this
        fun g(serverClientId: String) = this
        fun a() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val q = GoogleSignInOptions()
    }
}
