package app.media.picker

import app.media.picker.engine.ImageEngine
import app.storage.IntPair
import app.storage.PermissionCallback

/**
 * The album choice of a MediaPicker: what it offers (kinds, count, camera entry, thumbnails) and
 * forResult, which opens it and hands the chosen files to the callback.
 */
class MediaSelector(
    private val picker: MediaPicker,
    val mimeTypes: Set<MimeType>,
    val mediaTypeExclusive: Boolean
) {
    var capture = false
        private set
    var thumbnailEnabled = false
        private set
    var countable = false
        private set
    var maxSelectable = 1
        private set
    var orientation = -1
        private set
    var thumbnailScale = 0.5f
        private set
    var imageEngine: ImageEngine? = null
        private set

    fun capture(enable: Boolean) = apply { capture = enable }
    fun thumbnailEnabled(enable: Boolean) = apply { thumbnailEnabled = enable }
    fun countable(enable: Boolean) = apply { countable = enable }
    fun maxSelectable(count: Int) = apply { maxSelectable = count }
    fun restrictOrientation(orientation: Int) = apply { this.orientation = orientation }
    fun thumbnailScale(scale: Float) = apply { thumbnailScale = scale }
    fun imageEngine(engine: ImageEngine) = apply { imageEngine = engine }

    fun forResult(callback: PermissionCallback) {
        picker.pickMedia(IntPair(0, 0), callback)
    }
}
