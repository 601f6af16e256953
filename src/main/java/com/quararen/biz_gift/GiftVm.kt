/*
 * Loads gift lists, the user's wallet and gift-sending results from repositories, and publishes
 * each into its own LiveData for observers. Each method starts one request through launch, passing
 * a block that stores the result and a block that prints the throwable and toasts its message.
 * Callers get nothing back, so results reach only observers of the matching LiveData.
 */
package com.quararen.biz_gift

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.toast.ToastMaker
import app.util.AppContext
import app.executor.getRepo
import app.live.api.LiveApiRepository
import app.remote.user.UserProfileService
import user.session.UserSession
import com.meldenix.vm.BaseViewModel
import com.my.base.been.BagGiftModel
import com.my.base.been.CoinGiftModel
import com.my.base.been.SendResultModel
import com.my.base.been.WalletModel

class GiftVm(application: Application, bundle: Bundle?) : BaseViewModel(application, bundle) {
    /**
     * Each LiveData is created on first access, so observers can attach before any request, but
     * they get no value until a load succeeds.
     */
    val coinGifts by lazy { MutableLiveData<List<CoinGiftModel>>() }
    val bagGifts by lazy { MutableLiveData<List<BagGiftModel>>() }
    val sendResult by lazy { MutableLiveData<SendResultModel>() }
    val walletData by lazy { MutableLiveData<WalletModel>() }

    fun getGiftList(type: Int) {
        launch({
            val data = getRepo(LiveApiRepository::class.java).getCoinGiftList(type)
            // Assigning value rather than postValue is allowed only on the main thread, so this
            // block depends on launch resuming there.
            coinGifts.value = data
        }, {
            it.printStackTrace()
            // On failure the LiveData keeps its previous value, and the toast shows the
            // throwable's message, which may be null.
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }

    fun getPackageGiftList() {
        launch({
            val data = getRepo(LiveApiRepository::class.java).getBagGiftList()
            bagGifts.value = data
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }

    fun getWalletInfo() {
        launch({
            // The uid is read when the request starts, so each call fetches the wallet of whoever
            // is signed in at that moment.
            val wallet = getRepo(UserProfileService::class.java).fetchWallet(
                UserSession.currentUid
            )
            walletData.value = wallet
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }

    fun sendGift(
        receiverId: String, giftId: String, giftNum: String, random: String, giftBatch: Int
    ) {
        launch({
            val data = getRepo(LiveApiRepository::class.java).sendGift(receiverId, giftId, giftNum, random, giftBatch)
            // Both send methods write here, so an observer sees only the result of whichever send
            // finished last and cannot tell which one it was.
            sendResult.value = data
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }

    /**
     * Follows the same flow as sendGift but calls the repository's sendPackageGift, with the
     * arguments passed through unchanged.
     */
    fun sendPackageGift(receiverId: String, giftId: String, giftNum: String, random: String, giftBatch: Int) {
        launch({
            val data = getRepo(LiveApiRepository::class.java).sendPackageGift(receiverId, giftId, giftNum, random, giftBatch)
            sendResult.value = data
        }, {
            it.printStackTrace()
            ToastMaker.makeText(AppContext.application, it.message)
        })
    }
}
