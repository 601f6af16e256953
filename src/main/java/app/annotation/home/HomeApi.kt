/*
 * Exposes the home-screen HTTP endpoints as suspend calls that reach the Retrofit interface
 * through the service property inherited from BaseService. None of them adds logic, so results and
 * thrown errors come straight from the endpoint.
 */
package app.annotation.home

import core.net.service.BaseService
import org.json.JSONArray

/**
 * Each method forwards to the HomeService call of the same name.
 */
open class HomeApi : BaseService<HomeService>() {

    /**
     * 【获取关注列表】
     */
    suspend fun getFollowList() = service.getFollowList()

    /**
     * 【获取推荐主播】
     */
    suspend fun getLikedAnchors() = service.getLikedAnchors()

    /**
     * This is the one list call that takes a filter: tagName goes out as the form field of
     * user/home/hotRoomList.
     */
    suspend fun getHotRooms(tagName: String) = service.getHotRooms(tagName)

    /**
     * 【获取新引导用户】
     */
    suspend fun getRecommendAnchors() = service.getRecommendAnchors()

    /**
     * 【获取推荐列表】
     */
    suspend fun getRecommendList() = service.getRecommendList()

    /**
     * 【批量关注】
     */
    suspend fun followUsers(array: JSONArray) = service.followUsers(array)


    /**
     * 【查询用户】
     */
    suspend fun queryUser(userNameOrCode: String, lastUserId: String, queryByUserCode: Int) =
        service.queryUser(userNameOrCode, lastUserId, queryByUserCode)

    /**
     * 【获取语种集合】
     */
    suspend fun getLanguageTags() = service.getLanguageTags()

    /**
     * Takes no arguments and yields the GiftBagModel from the preferential package config
     * endpoint.
     */
    suspend fun getPreferentialPackage() = service.getPreferentialPackage()

    /**
     * 获取首页轮播图
     */
    suspend fun getBanners(type: Int, tagName: String) =
        service.getBanners(type, tagName)
}
