/*
 * Each call of this function object builds a separate MutableLiveData for a list of AnchorModel,
 * starting with no value.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.AnchorModel

/**
 * 主播列表数据生产工厂
 */
object AnchorListLiveDataInit : () -> MutableLiveData<List<AnchorModel>> {
    override fun invoke(): MutableLiveData<List<AnchorModel>> {
        return MutableLiveData<List<AnchorModel>>()
    }
}
