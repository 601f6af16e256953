/*
 * Binds GameModel entries into item_game cells, loading each icon with full caching and marking
 * selection through the container's background. The style passed at construction applies to every
 * cell, and style 1 shrinks the icon to 60dp and its container to 64dp. Other style values keep
 * the sizes from the layout.
 */
package com.quararen.living.adapter

import android.view.View
import app.imageload.ImageLoader
import app.imageload.model.CacheStrategy
import app.util.DimensionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.GameModel
import com.quararen.living.R
import kotlinx.android.synthetic.main.item_game.view.*

class PrepareGameAdapter(private val style: Int) : BaseQuickAdapter<GameModel, BaseViewHolder>(
    R.layout.item_game, ArrayList()
) {
    fun resizeGameViews(
        ivGameView: View,
        ll_game: View
    ) {

        // Assigning the changed params back through the setter makes the view request a new
        // layout; changing the fields alone would not.
        ivGameView.layoutParams = ivGameView.layoutParams.apply {

            this.width = DimensionUtils.dpToPx(60f)
            this.height = DimensionUtils.dpToPx(60f)
        }
        ll_game.layoutParams = ll_game.layoutParams.apply {
            this.width = DimensionUtils.dpToPx(64f)
            this.height = DimensionUtils.dpToPx(64f)
        }
    }

    override fun convert(helper: BaseViewHolder, item: GameModel) {

        // The style is shared by all cells, so a recycled cell is either always resized or never,
        // and no cell can keep a size left over from another style.
        if (style == 1) {
            resizeGameViews(helper.itemView.ivGameIcon, helper.itemView.ll_game)
        }

        val requestBuilder = ImageLoader.requestBuilder(mContext)
        requestBuilder.setUrl(item.icon)
        requestBuilder.setCacheStrategy(CacheStrategy.ALL)
        requestBuilder.setPlaceholderResId(R.drawable.default_circle_small)
        requestBuilder.setErrorResId(R.drawable.default_circle_small)
        requestBuilder.intoView(helper.itemView.ivGameIcon)

        // Both branches set a background so a recycled cell never keeps the previous item's
        // selection state.
        if (item.isSelected) {
            helper.itemView.ll_game.setBackgroundResource(R.drawable.shape_game_selected)
        } else {
            helper.itemView.ll_game.setBackgroundResource(R.drawable.shape_game_unselected)
        }

        helper.c(R.id.ivGameIcon)
    }
}
