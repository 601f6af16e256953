/*
 * Follows the users in arrayId through HomeApi and publishes the reply to callbackResult, with
 * loading shown during the call.
 */
package com.pritatra.chop.viewmodel

import app.annotation.home.HomeApi
import app.executor.getRepo
import org.json.JSONArray

/**
 * 关注用户
 */
internal suspend fun WelComeViewModel.LoadByArrayIdCoroutine(showLoading : (Boolean) -> Unit,viewModel : WelComeViewModel,arrayId: JSONArray) {
    showLoading(true)
    val callbackResult =
        getRepo(viewModel, HomeApi::class.java).followUsers(arrayId)
    // The this. prefix selects the view model's LiveData field, because the local val shadows it.
    this.callbackResult.value = callbackResult
    showLoading(false)
}
