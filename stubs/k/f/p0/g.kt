// Stand-in for the Facebook sign-in SDK: LoginResult (a = getAccessToken).
package k.f.p0

import com.facebook.AccessToken

class g(private val accessToken: AccessToken) {
    fun a() = accessToken
}
