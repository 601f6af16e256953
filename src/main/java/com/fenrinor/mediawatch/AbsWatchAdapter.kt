/*
 * Binds each ImageItem to one item_watch page. convert asks ImageLoader for the item's cover
 * image, and a CoverBitmapCallback then puts the loaded bitmap into that row's PhotoView. When a
 * view holder is created, its flCoverContent frame is passed to setupCoverContainer, which
 * subclasses can override to add views over the cover.
 */
package com.fenrinor.mediawatch

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import app.imagelist.ImageItem
import app.imagelist.ImageListLauncher
import app.imageload.BitmapCallback
import app.imageload.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.chrisbanes.photoview.PhotoView

open class AbsWatchAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_watch, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val builder = ImageLoader.requestBuilder(mContext)
        if (ImageListLauncher.lastState?.position ?: 0 > 0)
            builder.setPlaceholderResId(ImageListLauncher.lastState?.position ?: 0)
        builder.setUrl(item.getCoverImg())

        builder.intoCallback(CoverBitmapCallback(helper))
    }

    /**
     * Keeps the view holder the request was made for and looks up its PhotoView each time a bitmap
     * arrives.
     */
    class CoverBitmapCallback(private val helper: BaseViewHolder) : BitmapCallback {
        override fun onBitmapLoaded(bitmap: Bitmap) {
            helper.itemView.findViewById<PhotoView>(R.id.picture_view).setImageBitmap(bitmap)
        }

    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder = super.onCreateDefViewHolder(parent, viewType)
        val parent = holder.itemView.findViewById<FrameLayout>(R.id.flCoverContent)
        setupCoverContainer(parent)
        return holder
    }

    /**
     * Runs once for each new holder, before any item is bound to it, and does nothing by default.
     */
    open fun setupCoverContainer(parent: ViewGroup) {

    }

}
