/*
 * Shows one banner page: createView inflates the item layout and keeps it, then onBind loads the
 * banner icon into its image with Glide and makes the image open the banner's link.
 */
package app.banner2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import k.z.a.f.b
import com.bumptech.glide.Glide
import com.honey.live.R
import com.my.base.been.BannerModel

/**
 * 说明：Banner item holder
 */
class BannerViewHolder : b<BannerModel> {
    /**
     * Set only by createView, so onBind called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemView: View

    override fun createView(parent: ViewGroup?, context: Context?, position: Int): View {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_banner, null, false)
        return itemView
    }

    override fun onBind(context: Context?, model: BannerModel?, position: Int, count: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.iv_banner_img)
        if (context != null && model != null) {
            Glide.with(context).load(model.icon).into(imageView)
        }
        // The listener is attached even when context or model is null, although the image load is
        // skipped then.
        imageView.setOnClickListener(BannerClickListener(model, context))
    }
}
