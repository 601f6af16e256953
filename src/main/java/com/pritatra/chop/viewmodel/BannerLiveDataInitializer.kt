/*
 * Each invoke of this singleton returns a new, unset MutableLiveData for BannerModel lists.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.BannerModel

internal object BannerLiveDataInitializer : () -> MutableLiveData<List<BannerModel>> {
    override operator fun invoke(): MutableLiveData<List<BannerModel>> = MutableLiveData()
}
