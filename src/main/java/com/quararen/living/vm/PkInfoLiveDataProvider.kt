/*
 * Each invoke builds a separate, valueless MutableLiveData of RoomPKInfoModel, so no two callers
 * share an instance.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.RoomPKInfoModel

internal class PkInfoLiveDataProvider : () -> MutableLiveData<RoomPKInfoModel> {
    override fun invoke(): MutableLiveData<RoomPKInfoModel> {
        return MutableLiveData()
    }
}
