/*
 * Every invoke gives a new MutableLiveData for UpdateBean that holds no value until one is set.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.UpdateBean

/**
 * 返回空的LiveData对象生产工厂
 */
object UpdateLiveDataFactory : () -> MutableLiveData<UpdateBean> {
    override fun invoke(): MutableLiveData<UpdateBean> {
        return MutableLiveData<UpdateBean>()
    }
}
