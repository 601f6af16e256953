// Stand-in for the LINE sign-in SDK: LineLoginResult (g = getResponseCode, f = getLineCredential,
// e = getErrorData), LineCredential (a = getAccessToken), LineAccessToken (a = getTokenString),
// LineApiError (a = getMessage).
package com.linecorp.linesdk.auth

import k.o.b.d

class LineLoginResult(private val code: d, private val credential: LineCredential?, private val error: LineApiError) {
    fun g() = code
    fun f() = credential
    fun e() = error
}

class LineCredential(private val accessToken: LineAccessToken) {
    fun a() = accessToken
}

class LineAccessToken(private val token: String) {
    fun a() = token
}

class LineApiError(private val message: String?) {
    fun a() = message
}
