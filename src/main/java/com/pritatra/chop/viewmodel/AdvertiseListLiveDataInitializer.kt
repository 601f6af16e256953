/*
 * Each invoke of this singleton returns a new, unset MutableLiveData for AdvertiseModel lists.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.AdvertiseModel

internal object AdvertiseListLiveDataInitializer :
    () -> MutableLiveData<List<AdvertiseModel>> {
    override operator fun invoke(): MutableLiveData<List<AdvertiseModel>> = MutableLiveData()
}
