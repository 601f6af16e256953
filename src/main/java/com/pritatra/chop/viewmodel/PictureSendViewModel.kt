/*
 * Fetches the object storage configuration and saves a picture wall through remote user services,
 * publishing each result on its own LiveData. Both calls go through launch with a work block and
 * an error block that prints the stack trace and toasts the message.
 */
package com.pritatra.chop.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.meldenix.vm.BaseViewModel
import com.my.base.been.OssModel
import app.executor.getRepo
import app.remote.user.UserInfoService
import app.remote.user.UserProfileService
import app.toast.ToastMaker
import app.util.AppContext
import org.json.JSONArray

class PictureSendViewModel(application: Application, args: Bundle?) : BaseViewModel(application, args) {

    val ossModelLiveData                        by lazy { MutableLiveData<OssModel>() }
    val uploadResultLiveData                    by lazy { MutableLiveData<Any>() }

    fun getStsInformation() {
        launch({
            val ossModel: OssModel? = getRepo(UserProfileService::class.java).fetchOssConfig()
            // May be set to null when the service returns none, so observers must handle a null
            // value.
            ossModelLiveData.value = ossModel
        }, { ex ->
            ex.printStackTrace()
            ToastMaker.makeText(AppContext.getApplication(), ex.message)
        })
    }

    fun setPictureWall(pictureWall: JSONArray) {
        launch({
            showLoadingCall?.invoke(true)
            uploadResultLiveData.value = getRepo(UserInfoService::class.java).updatePictureWall(pictureWall)
            showLoadingCall?.invoke(false)
        }, { ex ->
            ex.printStackTrace()
            // Needed because a failure in updatePictureWall skips the hide call at the end of the
            // work block.
            showLoadingCall?.invoke(false)
            ToastMaker.makeText(AppContext.getApplication(), ex.message)
        })
    }
}
