/*
 * Binds photo URL strings into a draggable album grid. The cell at the first layout position is an
 * add tile rather than a photo. Every other cell loads its URL into ivCover and shows a delete
 * icon.
 */
package com.pritatra.chop.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.widget.SquareRoundImageView
import app.imageload.ImageLoader

class EditPhotoAdapter : BaseItemDraggableAdapter<String, BaseViewHolder>(R.layout.item_photoalbum, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // The add tile is chosen by layout position, not by content. The string at index 0 is
        // never loaded, so the first data entry serves as the add slot.
        if (helper.getLayoutPosition() == 0) {
            helper.itemView.findViewById<SquareRoundImageView>(R.id.add_img).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.delete).visibility = View.GONE
            // Setting a colour resource replaces any photo a recycled ImageView still holds from
            // an earlier bind.
            helper.itemView.findViewById<SquareRoundImageView>(R.id.ivCover).setImageResource(R.color.color_fff0f0f0)
        } else {
            helper.itemView.findViewById<SquareRoundImageView>(R.id.add_img).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.delete).visibility = View.VISIBLE
            val builder = ImageLoader.requestBuilder(helper.itemView.context)
            builder.setPlaceholderResId(R.drawable.default_circle_small)
            builder.setErrorResId(R.drawable.default_circle_small)
            builder.setUrl(item)
            builder.intoView(helper.itemView.findViewById<SquareRoundImageView>(R.id.ivCover))

        }
        // The delete and ivCover ids are passed to helper.c for every row, including the add tile,
        // whose delete icon is hidden.
        helper.c(R.id.delete)
        helper.c(R.id.ivCover)
    }
}
