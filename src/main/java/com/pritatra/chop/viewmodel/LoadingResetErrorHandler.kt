/*
 * Hides loading if showLoadingCall is set, clears hotLives to null, and toasts the error message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.LoadingResetErrorHandler(it: Throwable) {
    showLoadingCall?.invoke(false)
    hotLives.value = null
    ToastMaker.makeText(AppContext.application,it.message)
}
