// Stand-in for Luban (top.zibin:Luban, not served), under its minified name w.a.a.f: f.h(context) =
// Luban.with, i(path) = load, h() = get(). Each picture is scaled down (longest side at most 1280 px)
// and written as a JPEG in the cache folder; one that can't be decoded is handed back as it is.
package w.a.a

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

class f private constructor(private val context: Context) {
    private val paths = ArrayList<String>()

    companion object {
        @JvmStatic
        fun h(context: Context?): f = f(context!!)
    }

    fun i(path: String?): f = apply { paths.add(path!!) }

    fun h(): List<File> = paths.map { compress(File(it)) }

    private fun compress(source: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return source
        val out = File(context.cacheDir, "luban_" + System.nanoTime() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        return out
    }
}
