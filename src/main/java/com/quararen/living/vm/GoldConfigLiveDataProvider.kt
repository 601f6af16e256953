/*
 * Factory function returning a new, empty MutableLiveData of
 * ResourceAllocationModel.ReceiveGoldConfigBean on each call, holding no value until one is set.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.ResourceAllocationModel

internal class GoldConfigLiveDataProvider : () -> MutableLiveData<ResourceAllocationModel.ReceiveGoldConfigBean> {
    override fun invoke(): MutableLiveData<ResourceAllocationModel.ReceiveGoldConfigBean> {
        return MutableLiveData()
    }
}
