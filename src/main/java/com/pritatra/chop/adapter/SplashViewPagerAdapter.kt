/*
 * Pages through a list of advertisement models, inflating one image page per entry and loading the
 * entry's icon URL into it. Tapping the image reports that entry's jumpUrl to an optional
 * listener. Pages are added to and removed from the container by hand, and the inflated view
 * itself serves as the page key.
 */
package com.pritatra.chop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import app.imageload.ImageLoader
import app.imageload.model.CacheStrategy

import com.honey.live.R
import com.my.base.been.AdvertiseModel
import com.pritatra.chop.R.id

import kotlinx.android.synthetic.main.item_splash.view.*

class SplashViewPagerAdapter(
    val list: List<AdvertiseModel>,
    private val mContext: Context
) : PagerAdapter() {

    // Read at tap time, so it may be set after pages exist; while null, taps are ignored.
    var onItemClickListener: ((String) -> Unit)? = null

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works because instantiateItem returns the inflated view itself as the key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent so it can be added to the container explicitly below.
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.item_splash, null, false)
        // If requestBuilder returns null the whole block is skipped and the page shows no loaded
        // image.
        ImageLoader.requestBuilder(mContext)?.run {
            url = list[position].icon
            cacheStrategy = CacheStrategy.ALL
            intoView(inflate.img_item_welcome)
        }
        container.addView(inflate)

        inflate.findViewById<ImageView>(id.img_item_welcome).setOnClickListener {
            onItemClickListener?.invoke(list[position].jumpUrl)
        }

        return inflate
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Cast is valid because the key returned for every page is its view.
        container.removeView(`object` as View)
    }

}
