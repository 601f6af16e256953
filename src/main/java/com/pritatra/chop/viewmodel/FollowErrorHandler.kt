/*
 * Prints the throwable's stack trace, then shows its message as a toast.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.FollowErrorHandler(it: Throwable) {
    it.printStackTrace()
    ToastMaker.makeText(AppContext.application,it.message)
}
