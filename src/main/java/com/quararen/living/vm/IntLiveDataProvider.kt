/*
 * Each call creates a fresh MutableLiveData<Int> with no value set.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData

object IntLiveDataProvider : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
