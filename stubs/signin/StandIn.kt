// Stand-in for the sign-in SDKs (Facebook, Google, LINE): the switch and token shared by their stand-ins.
package signin

/**
 * A provider is there only when the system property `signin.<provider>` is "available" (default:
 * not available). Its sign-in screen is stood in by an echo: the sign-in intent already carries the
 * token under [EXTRA_TOKEN], and whoever answers the activity result hands that intent back.
 */
object StandIn {
    const val EXTRA_TOKEN = "signin.token"

    fun available(provider: String) = System.getProperty("signin.$provider") == "available"

    /** "<provider>-token-<account>", the account from `signin.<provider>.account` (default "user"). */
    fun token(provider: String) = "$provider-token-" + System.getProperty("signin.$provider.account", "user")
}
