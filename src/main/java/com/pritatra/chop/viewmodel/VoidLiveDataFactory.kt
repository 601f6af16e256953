/*
 * Each invoke creates a new MutableLiveData of Unit, a value with no payload.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 返回空的LiveData对象生产工厂
 */
object VoidLiveDataFactory : () -> MutableLiveData<Unit> {
    override fun invoke(): MutableLiveData<Unit> {
        return MutableLiveData<Unit>()
    }
}
