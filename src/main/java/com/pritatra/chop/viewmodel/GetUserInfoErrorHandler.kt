/*
 * Reports a failed user-info fetch by printing the stack trace and toasting the exception message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

/**
 * 获取用户信息失败回调
 */
internal suspend fun WelComeViewModel.GetUserInfoErrorHandler(e: Throwable) {
    e.printStackTrace()
    ToastMaker.makeText(AppContext.getApplication(), e.message)
}
