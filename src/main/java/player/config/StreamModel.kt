/*
 * Enumerates three stream modes, QuicknessMODEL, FluencyMODEL and AutoMDOEL, in that ordinal
 * order.
 */
package player.config

/**
 * 定义流畅模式
 */
enum class StreamModel {
    QuicknessMODEL,
    FluencyMODEL,
    AutoMDOEL,
}
