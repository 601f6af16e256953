package app.util.storage

/**
 * Request codes of the album, camera and crop screens the picker starts.
 */
object PickRequest {
    fun pickImageCode() = 0x3101
    fun captureImageCode() = 0x3102
    fun cropImageCode() = 0x3103

    /** An OK answer without a picture: nothing is handed on. */
    fun onPickCancelled() {}
}
