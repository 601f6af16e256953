/*
 * Sends a follow state for a user through UserProfileService, then copies that state into
 * statusCode, with loading shown around the request.
 */
package com.pritatra.chop.viewmodel

import app.executor.getRepo
import app.remote.user.UserProfileService

suspend fun WelComeViewModel.FollowStateCoroutine(showLoading:(Boolean)->Unit,userId:String, state:Int)
{
    showLoading(true)
    var userProfileService = getRepo(UserProfileService::class.java)
    userProfileService.setFollow(userId,state)
    // Reached only when setFollow returns normally, so statusCode is never set after a failed
    // request.
    statusCode.value = state
    showLoading(false)
}
