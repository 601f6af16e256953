/*
 * Handles a failed JSONArray request by hiding loading if a callback is set, printing the stack
 * trace and toasting the error message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext
import org.json.JSONArray

/**
 * 请求出错回调
 */
internal suspend fun WelComeViewModel.ArrayLoadErrorHandler(
    arrayId: JSONArray,
    e: Throwable
) {
    showLoadingCall?.invoke(false)
    e.printStackTrace()
    ToastMaker.makeText(AppContext.getApplication(), e.message)
}
