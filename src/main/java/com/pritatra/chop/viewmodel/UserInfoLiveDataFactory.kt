/*
 * Each invoke creates a new MutableLiveData for UserInfo, with no value set yet.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.UserInfo

/**
 * 返回空的LiveData对象生产工厂
 */
object UserInfoLiveDataFactory : () -> MutableLiveData<UserInfo> {
    override fun invoke(): MutableLiveData<UserInfo> {
        return MutableLiveData<UserInfo>()
    }
}
