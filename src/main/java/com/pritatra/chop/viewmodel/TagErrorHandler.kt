/*
 * Hides loading when showLoadingCall is non-null, sets hotLives to null so observers see no list,
 * and toasts the message.
 */
package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext

fun WelComeViewModel.TagErrorHandler(tagName:String,number:Int,
                                         it: Throwable) {
    showLoadingCall?.invoke(false)
    hotLives.value=null
    ToastMaker.makeText(AppContext.application,it.message)
}
