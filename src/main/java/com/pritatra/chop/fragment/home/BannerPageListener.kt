package com.pritatra.chop.fragment.home

import com.zhpan.bannerview.BannerViewPager

class BannerPageListener:BannerViewPager.b{

    companion object{
        @JvmStatic
        val instance= BannerPageListener()
    }
    /**
     * Page changes are ignored; one shared instance serves every banner.
     */
    override fun a(position: Int) {

    }
}
