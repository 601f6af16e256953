/*
 * Supplies a ViewPager with carousel pages, each an inflated layout whose image comes from a
 * CarouselConfigBean's icon and whose tap passes that bean's url to a listener. getCount returns
 * Integer.MAX_VALUE, and every position is reduced modulo the list size, so the pages repeat the
 * list in order. Only the two-argument constructor fills the lateinit data and context; reading
 * them after the no-argument constructor throws. An empty list makes the modulo divide by zero.
 */
package com.quararen.living.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.imageload.ImageLoader
import app.imageload.model.CacheStrategy
import com.my.base.been.ResourceAllocationModel
import com.my.base.widget.GlideImageView
import com.quararen.living.R

class CusPagerAdapter() : PagerAdapter() {
    private lateinit var data: List<ResourceAllocationModel.CarouselConfigBean>
    private lateinit var context: Context

    constructor(list: List<ResourceAllocationModel.CarouselConfigBean>, context: Context) : this() {
        this.data = list
        this.context = context
    }

    fun getData() = data

    private var itemClickListener: ((url: String) -> Unit)? = null

    fun getItemClickListener() = itemClickListener

    fun setItemClickListener(listener: (url: String) -> Unit) {
        itemClickListener = listener
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This works because instantiateItem returns the inflated view itself as the page key.
        return view == `object`
    }

    // Practically endless paging; positions are mapped onto the data with a modulo
    override fun getCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        // The cast holds because every key comes from instantiateItem, which returns the page
        // view.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_custom_viewpager, null, false)
        val requestBuilder = ImageLoader.requestBuilder(context)
        // With three items, position 7 shows item 7 % 3 = 1, so every position maps to a valid
        // index.
        requestBuilder.setUrl(this.data[position % this.data.size].icon)
        requestBuilder.setCacheStrategy(CacheStrategy.ALL)
        requestBuilder.intoView(inflate.findViewById<GlideImageView>(R.id.imageView))
        container.addView(inflate)

        inflate.findViewById<GlideImageView>(R.id.imageView)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    // The listener and the data are read when the tap happens, so a listener set
                    // after the page is built still receives the url for this page's index.
                    getItemClickListener()?.invoke(getData()[position % getData().size].url)
                }

            })
        return inflate
    }

}
