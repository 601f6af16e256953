package app.storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * The local file behind a picked Uri: a file Uri's own path, a media item's stored path, or else a
 * copy of its content in the cache folder.
 */
object UriPathResolver {
    enum class MediaType(val column: String, val suffix: String) {
        image(MediaStore.Images.Media.DATA, ".jpg"), video(MediaStore.Video.Media.DATA, ".mp4")
    }

    fun getPath(activity: Context, uri: Uri, mediaType: MediaType): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        try {
            activity.contentResolver.query(uri, arrayOf(mediaType.column), null, null, null)?.use {
                val index = it.getColumnIndex(mediaType.column)
                if (index >= 0 && it.moveToFirst() && it.getString(index)?.let { p -> File(p).exists() } == true) return it.getString(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val copy = File(activity.cacheDir, "pick_" + System.currentTimeMillis() + mediaType.suffix)
            activity.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
