/*
 * Each invoke returns a fresh, valueless MutableLiveData that accepts any type.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData

internal class ObjectLiveDataProvider : () -> MutableLiveData<Any> {
    override fun invoke(): MutableLiveData<Any> {
        return MutableLiveData()
    }

}
