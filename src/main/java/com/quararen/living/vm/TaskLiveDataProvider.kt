/*
 * Creates a new MutableLiveData for task lists per call, starting with no value.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.TaskModel

object TaskLiveDataProvider : () -> MutableLiveData<List<TaskModel>> {
    override fun invoke(): MutableLiveData<List<TaskModel>> = MutableLiveData()
}
