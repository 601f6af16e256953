// Stand-in for the Facebook sign-in SDK: AccessToken (p() = getToken).
package com.facebook

class AccessToken(private val token: String) {
    fun p(): String = token
}
