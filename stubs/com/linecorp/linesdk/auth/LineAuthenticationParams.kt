// Stand-in for the LINE sign-in SDK: LineAuthenticationParams and its builder c (e = scopes, d = build).
package com.linecorp.linesdk.auth

import k.o.b.g

class LineAuthenticationParams private constructor(val scopes: List<g>) {
    class c {
        private var scopes: List<g> = emptyList()
        fun e(scopes: List<g>) = apply { this.scopes = scopes }
        fun d() = LineAuthenticationParams(scopes)
    }
}
