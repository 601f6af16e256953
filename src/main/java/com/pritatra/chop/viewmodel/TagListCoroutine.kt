package com.pritatra.chop.viewmodel

import app.annotation.home.HomeApi
import app.executor.getRepo

suspend fun WelComeViewModel.TagListCoroutine(showLoading:(Boolean)->Unit,tagName:String,number:Int){
    showLoading(true)
    var androidApi = getRepo(HomeApi::class.java)
    var anchors1=androidApi.getHotRooms(tagName)
    var banners= getRepo(HomeApi::class.java).getBanners(1,tagName)
    recommendLives.value = anchors1
    // Split at number: with 5 anchors and number 3, liveList gets the first 3 and hotLives the
    // last 2; with 3 or fewer, hotLives is empty.
    if (anchors1.size<=number){
        liveList.value = anchors1
        hotLives.value = anchors1.subList(0,0)
    }else if(anchors1.size>number){
        liveList.value = anchors1.subList(0,number)
        hotLives.value= anchors1.subList(number,anchors1.size)
    }
    this.banners.value = banners
    showLoading(false)
}
