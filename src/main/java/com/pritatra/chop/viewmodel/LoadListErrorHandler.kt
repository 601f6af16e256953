/*
 * On a list load failure, hides loading if a callback is set, sets hotLives to null and toasts the
 * message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

/**
 * 请求出错回调
 */
internal suspend fun WelComeViewModel.LoadListErrorHandler(e: Throwable) {
    showLoadingCall?.invoke(false)
    hotLives.value = null
    ToastMaker.makeText(AppContext.getApplication(), e.message)
}
