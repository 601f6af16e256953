package com.pritatra.chop.fragment.home

import app.banner2.BannerViewHolder
import k.z.a.f.a
import k.z.a.f.b

class BannerAdapterFactory<VH : b<Any>?> : a<BannerViewHolder> {

    /**
     * A new BannerViewHolder is created on every call.
     */
    override fun a(): BannerViewHolder {
        return BannerViewHolder()
    }

    companion object {
        @JvmStatic
        val instance = BannerAdapterFactory<b<Any>?>()
    }
}
