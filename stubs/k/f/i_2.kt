// Stand-in for the Facebook sign-in SDK: FacebookException.
package k.f

open class i_2(message: String?) : RuntimeException(message)
