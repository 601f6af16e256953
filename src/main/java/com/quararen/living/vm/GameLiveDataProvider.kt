/*
 * Factory returning a new, empty MutableLiveData for game model lists on each call.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.GameModel

object GameLiveDataProvider : () -> MutableLiveData<List<GameModel>> {
    override fun invoke(): MutableLiveData<List<GameModel>> = MutableLiveData()
}
