/*
 * Holds one ban request's fields and runs it as a scope task.
 */
package com.quararen.living.vm

import com.meldenix.vm.BaseViewModel
import com.meldenix.vm.LifeCircleCallBack

class BanUserWork(
    val viewModel: RoomVm,
    val bannedToUserId: String,
    val bannedType: Int,
    val roomOwnerId: String,
    val call: LifeCircleCallBack<Any>?
) : (BaseViewModel.CoroutineScopeWrap) -> Unit {
    override fun invoke(scope: BaseViewModel.CoroutineScopeWrap) {
        // Both handlers receive this object, so they can read its public fields.
        scope.doWork(DisableSendWork(this))

        scope.catchError(DisableSendErrorHandler(this))
    }
}
