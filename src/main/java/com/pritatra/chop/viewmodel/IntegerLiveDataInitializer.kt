/*
 * Each invoke of this singleton returns a new, unset Int MutableLiveData.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IntegerLiveDataInitializer : () -> MutableLiveData<Int> {
    override operator fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
