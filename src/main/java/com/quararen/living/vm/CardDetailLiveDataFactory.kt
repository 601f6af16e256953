/*
 * Supplies a fresh, empty MutableLiveData holding CardDetail on each invoke.
 */
package com.quararen.living.vm

import androidx.lifecycle.MutableLiveData
import com.my.base.been.CardDetail

internal object CardDetailLiveDataFactory : Function0<MutableLiveData<CardDetail>> {
    override fun invoke() = MutableLiveData<CardDetail>()
}
