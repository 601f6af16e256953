/*
 * Each invoke of this singleton returns a new, unset MutableLiveData for LiveModel lists.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.LiveModel

internal object LiveModelListLiveDataInitializerK : () -> MutableLiveData<List<LiveModel>> {
    override operator fun invoke(): MutableLiveData<List<LiveModel>> = MutableLiveData()
}
