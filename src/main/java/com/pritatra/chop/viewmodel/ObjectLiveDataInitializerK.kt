/*
 * Each invoke of this singleton returns a new, unset MutableLiveData of Any.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ObjectLiveDataInitializerK : () -> MutableLiveData<Any> {
    override operator fun invoke(): MutableLiveData<Any> = MutableLiveData()
}
