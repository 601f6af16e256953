package com.pritatra.chop.viewmodel

import app.toast.ToastMaker
import app.util.AppContext
import app.annotation.home.HomeApi
import app.repo.executor.getRepo
import kotlinx.coroutines.launch

class WelComeViewModel : BaseViewModel() {
    /**
     * 获取自己关注的主播列表
     * 推荐的主播
     */
    private fun loadUsers(
            showLoadingCall: ((Boolean) -> Unit)?
    ) {
        // The callback gates the whole request: with a null showLoadingCall nothing is loaded at
        // all.
        showLoadingCall?.let {
            launchUI({
                it(true)
                val api = getRepo(HomeApi::class.java)
                cffollowAnchors.value = api.getRecommendAnchors()
                it(false)
            }, {
                // On failure, loadError sets the list to null, so observers see an empty result
                // rather than the previous list.
                loadError(it)
            })
        }
    }
    /**
     * 关注失败
     */
    private fun loadError(e: Throwable) {
        showLoadingCall?.invoke(false)
        cffollowAnchors.value = null
        ToastMaker.makeText(AppContext.getApplication(),e.message)
    }

    /**
     * 查询用户
     */
    private fun queryUsers(
            userNameOrCode: String,
            lastUserId:String,
            queryByUserCode: Int,
            showLoadingCall: ((Boolean) -> Unit)?) {
        // As with loadUsers, a null callback means the query is never sent.
        showLoadingCall?.let {
            mainScope.launch {
                it(true)
                val api = getRepo(HomeApi::class.java)
                cffrecommendAnchors.value = api.queryUser2(userNameOrCode,lastUserId, queryByUserCode)
                it(false)
            }
        }
    }
}
