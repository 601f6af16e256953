package app.media.picker.engine.impl

import android.net.Uri
import android.widget.ImageView
import app.media.picker.engine.ImageEngine
import com.bumptech.glide.Glide

/**
 * Thumbnails through Glide, cropped to a square of the given size.
 */
class DefaultImageEngine : ImageEngine {
    override fun loadThumbnail(imageView: ImageView, uri: Uri, size: Int) {
        Glide.with(imageView).load(uri).override(size, size).centerCrop().into(imageView)
    }
}
