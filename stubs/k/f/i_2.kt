// Stand-in for the Facebook sign-in SDK: FacebookException. It reads as its message alone.
package k.f

open class i_2(message: String?) : RuntimeException(message) {
    override fun toString(): String = message ?: ""
}
