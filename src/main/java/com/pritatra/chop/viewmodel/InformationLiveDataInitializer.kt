/*
 * Each invoke of this singleton returns a new, unset MutableLiveData holding a single
 * InformationModel.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.me.InformationModel

internal object InformationLiveDataInitializer :
    () -> MutableLiveData<InformationModel> {
    override operator fun invoke(): MutableLiveData<InformationModel> = MutableLiveData()
}
