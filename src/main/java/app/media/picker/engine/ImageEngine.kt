package app.media.picker.engine

import android.net.Uri
import android.widget.ImageView

/**
 * Draws the thumbnails of the album.
 */
interface ImageEngine {
    fun loadThumbnail(imageView: ImageView, uri: Uri, size: Int)
}
