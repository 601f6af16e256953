/*
 * Hides loading through showLoadingCall when it is non-null, then toasts the throwable's message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.LoadingErrorHandler(userId:String, state:Int,it: Throwable) {
    showLoadingCall?.invoke(false)
    ToastMaker.makeText(AppContext.application,it.message)
}
