/*
 * On a failed user search, hides loading if a callback is set, sets recommendAnchors to null and
 * toasts the error message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

/**
 * 请求出错回调
 */
internal suspend fun WelComeViewModel.SearchUserErrorHandler(
    userNameOrCode: String,
    lastUserId: String,
    queryByUserCode: Int,
    e: Throwable
) {
    showLoadingCall?.invoke(false)
    recommendAnchors.value = null
    ToastMaker.makeText(AppContext.getApplication(), e.message)
}
