package com.pritatra.chop.fragment.home

import com.pritatra.chop.adapter.BannerAdapter
import k.z.a.f.a
import k.z.a.f.b

class BannerAdapterFactory<VH : b<Any>?> : a<BannerAdapter> {

    /**
     * A new BannerAdapter is created on every call.
     */
    override fun a(): BannerAdapter {
        return BannerAdapter()
    }

    companion object {
        @JvmStatic
        val instance = BannerAdapterFactory<b<Any>?>()
    }
}
