/*
 * Maps a gift kind to an integer code, for example PRIVATE_GIFT to 2000.
 */
package app.chat.codec

enum class GiftType(val value: Int) {
    PRIVATE_GIFT(2000)
}
