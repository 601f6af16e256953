/*
 * Prints the error's stack trace, then toasts its message in the application context.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.GuideDataErrorHandler(it: Throwable) {
    it.printStackTrace()
    ToastMaker.makeText(AppContext.application,it.message)
}
