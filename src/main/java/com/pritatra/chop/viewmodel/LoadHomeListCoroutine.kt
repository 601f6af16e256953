/*
 * Loads recommended lives and then banners, one call after the other, and splits the lives between
 * liveList and hotLives for the home page.
 */
package com.pritatra.chop.viewmodel

import app.annotation.home.HomeApi
import app.executor.getRepo

/**
 * 加载首页数据存入对应的LiveData
 */
internal suspend fun WelComeViewModel.LoadHomeListCoroutine(showLoading : (Boolean) -> Unit,viewModel : WelComeViewModel) {
    showLoading(true)
    val liveList = getRepo(
        viewModel,
        HomeApi::class.java
    ).getRecommendList()
    val bannerList =
        getRepo(viewModel, HomeApi::class.java).getBanners(2, "")
    recommendLives.value = liveList
    // With 3 lives, liveList gets all 3 and hotLives gets an empty list; with 10, liveList gets
    // the first 4 and hotLives the other 6.
    if (liveList.size <= 4) {
        this.liveList.value = liveList
        hotLives.value = liveList.subList(0, 0)
    } else if (liveList.size > 4) {
        this.liveList.value = liveList.subList(0, 4)
        hotLives.value = liveList.subList(4, liveList.size)
    }
    banners.value = bannerList
    showLoading(false)
}
