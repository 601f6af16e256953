package app.live.ui.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * A bitmap (e.g. a level badge drawn from a view) set into a text line; with ALIGN_MODE it is
 * centred on the line instead of standing on the baseline.
 */
class BitmapImageSpan(context: Context, bitmap: Bitmap?, private val mode: Int) :
    ImageSpan(context, bitmap ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (mode != ALIGN_MODE) return super.draw(canvas, text, start, end, x, top, y, bottom, paint)
        val d = drawable
        canvas.save()
        canvas.translate(x, (top + (bottom - top - d.bounds.height()) / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    companion object {
        const val ALIGN_MODE = 100
    }
}
