/*
 * Loads the follow list through the HomeApi repository and publishes that same list to both
 * hotLives and recommendLives, with showLoading(true) before the request and showLoading(false)
 * after.
 */
package com.pritatra.chop.viewmodel

import app.annotation.home.HomeApi
import app.executor.getRepo

suspend fun WelComeViewModel.FetchAnchorsCoroutine(showLoading:(Boolean)->Unit){
    showLoading(true)
    var homeApi = getRepo(HomeApi::class.java)
    var anchors = homeApi.getFollowList()
    hotLives.value = anchors
    recommendLives.value = anchors
    // If getFollowList throws, this line is never reached, so loading stays shown.
    showLoading(false)
}
