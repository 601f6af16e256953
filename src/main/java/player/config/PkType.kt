/*
 * Enumerates the PkType values NONM, PK and LINKVIDEO, in that ordinal order.
 */
package player.config

enum class PkType {
    NONM,
    PK,
    LINKVIDEO
}
