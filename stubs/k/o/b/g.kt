// Stand-in for the LINE sign-in SDK: Scope (c = PROFILE).
package k.o.b

class g private constructor(val code: String) {
    companion object {
        @JvmField
        val c = g("profile")
    }
}
