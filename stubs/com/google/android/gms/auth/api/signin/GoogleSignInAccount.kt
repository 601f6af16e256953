// Stand-in for the Google Sign-In SDK: GoogleSignInAccount (u = getGrantedScopes, z = getIdToken)
// and Scope (m = getScopeUri).
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(private val idToken: String) {
    fun u(): Set<Scope> = setOf(Scope("email"))
    fun z(): String? = idToken
}

class Scope(private val uri: String) {
    fun m() = uri
}
