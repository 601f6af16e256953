package app.live.ui.info

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.util.DimensionUtils

/**
 * Images of a chat line's HTML (Html.fromHtml): "file:///android_asset/..." pictures come from the
 * app's assets at sizeDp; sources naming a placeholder tag get an empty square of that size, which
 * the adapter swaps for the real badge afterwards.
 */
class HtmlImageGetter(
    private val context: Context,
    private val textView: TextView,
    private val sizeDp: Int,
    private val placeholderTags: List<String>
) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val size = DimensionUtils.dpToPx(sizeDp.toFloat())
        val asset = "file:///android_asset/"
        val drawable: Drawable = if (source != null && source.startsWith(asset) && placeholderTags.none { source.contains(it) }) {
            runCatching { context.assets.open(source.removePrefix(asset)).use { Drawable.createFromStream(it, source) } }.getOrNull()
                ?: ColorDrawable(0)
        } else {
            ColorDrawable(0)
        }
        drawable.setBounds(0, 0, size, size)
        return drawable
    }
}
