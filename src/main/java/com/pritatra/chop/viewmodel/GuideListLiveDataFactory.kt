/*
 * Function object that returns a new, empty MutableLiveData for an ArrayList of GuideModel each
 * time it is invoked.
 */
package com.pritatra.chop.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.base.been.GuideModel
import java.util.ArrayList

/**
 * 返回空的LiveData对象生产工厂
 */
object GuideListLiveDataFactory : () -> MutableLiveData<ArrayList<GuideModel>> {
    override fun invoke(): MutableLiveData<ArrayList<GuideModel>> {
        return MutableLiveData<ArrayList<GuideModel>>()
    }
}
