// Stand-in for the Facebook sign-in SDK: GraphRequest (K = newMeRequest, a0 = setParameters, i = executeAsync).
package com.facebook

import android.os.Bundle
import org.json.JSONObject

class GraphRequest private constructor(private val token: AccessToken?, private val callback: d) {
    fun interface d {
        fun a(jsonObject: JSONObject?, response: Any?)
    }

    fun a0(parameters: Bundle) {}

    /** Answers the /me request at once with the token's account as its id. */
    fun i() = callback.a(JSONObject().put("id", token?.p()), null)

    companion object {
        @JvmStatic
        fun K(token: AccessToken?, callback: d) = GraphRequest(token, callback)
    }
}
