package app.live.ui.info

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image in a text line, scaled to the line's height (emoji and icons in chat lines). */
class ResizedImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val d = drawable
        val lineHeight = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()
        if (d.intrinsicHeight > 0) {
            d.setBounds(0, 0, d.intrinsicWidth * lineHeight / d.intrinsicHeight, lineHeight)
        }
        return super.getSize(paint, text, start, end, fm)
    }
}
