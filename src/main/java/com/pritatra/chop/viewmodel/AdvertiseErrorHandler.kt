/*
 * Reports a failure by showing the throwable's message as a toast; nothing else changes.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.AdvertiseErrorHandler(it: Throwable) {
    ToastMaker.makeText(AppContext.application,it.message)
}
