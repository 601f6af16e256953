/*
 * Reports a failed version check by printing the stack trace and toasting the exception message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

/**
 * 检查版本更新失败回调
 */
internal suspend fun WelComeViewModel.CheckVersionErrorHandler(e: Throwable) {
    e.printStackTrace()
    ToastMaker.makeText(AppContext.getApplication(), e.message)
}
