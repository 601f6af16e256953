/*
 * Each invoke of this singleton returns a new, unset Boolean MutableLiveData.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData

internal object BooleanLiveDataInitializer : () -> MutableLiveData<Boolean> {
    override operator fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
