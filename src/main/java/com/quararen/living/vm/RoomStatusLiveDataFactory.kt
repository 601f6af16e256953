/*
 * Supplies a fresh, empty MutableLiveData holding RoomStatusModel on each invoke.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.RoomStatusModel

public object RoomStatusLiveDataFactory : Function0<MutableLiveData<RoomStatusModel>> {
    override fun invoke() = MutableLiveData<RoomStatusModel>()
}
