/*
 * Fetches hot rooms and banners for a tag from HomeApi, then publishes the full room list to
 * recommendLives and splits it at index number between liveList and hotLives. Both requests finish
 * before any LiveData is set, so a failure in either changes no value.
 */
package com.pritatra.chop.viewmodel

import app.annotation.home.HomeApi
import app.executor.getRepo

suspend fun WelComeViewModel.TagListCoroutine(showLoading:(Boolean)->Unit,tagName:String,number:Int){
    showLoading(true)
    var homeApi = getRepo(HomeApi::class.java)
    var hotRooms=homeApi.getHotRooms(tagName)
    var banners= getRepo(HomeApi::class.java).getBanners(1,tagName)
    recommendLives.value = hotRooms
    // With number 8: 5 rooms put all 5 in liveList and an empty list in hotLives; 12 rooms put
    // rooms 0 to 7 in liveList and rooms 8 to 11 in hotLives.
    if (hotRooms.size<=number){
        liveList.value = hotRooms
        hotLives.value = hotRooms.subList(0,0)
    }else if(hotRooms.size>number){
        liveList.value = hotRooms.subList(0,number)
        hotLives.value= hotRooms.subList(number,hotRooms.size)
    }
    this.banners.value = banners
    showLoading(false)
}
