/*
 * Zero-argument factory yielding a new MutableLiveData of ReceiveTaskModel per call, with no
 * initial value.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.ReceiveTaskModel

internal class ReceiveTaskLiveDataProvider : () -> MutableLiveData<ReceiveTaskModel> {
    override fun invoke(): MutableLiveData<ReceiveTaskModel> {
        return MutableLiveData()
    }
}
