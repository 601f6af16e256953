package app.annotation.home

import core.net.service.BaseService
import org.json.JSONArray

/**
 * Method names do not always match the service call: getRecommendAnchors calls getLikedAnchors,
 * while getRecommendAnchors2 calls getRecommendAnchors. Check this mapping before renaming either
 * side.
 */
open class HomeApi : BaseService<HomeService>() {

    /**
     * 【获取关注列表】
     */
    suspend fun getFollowList() = service.getFollowList()

    /**
     * 【获取推荐主播】
     */
    suspend fun getRecommendAnchors() = service.getLikedAnchors()

    suspend fun getHotRooms2(tagName: String) = service.getHotRooms(tagName)

    /**
     * 【获取新引导用户】
     */
    suspend fun getRecommendAnchors2() = service.getRecommendAnchors()

    /**
     * 【获取推荐列表】
     */
    suspend fun getRecommendList() = service.getRecommendList()

    /**
     * 【批量关注】
     */
    suspend fun followUsers2(array: JSONArray) = service.followUsers(array)


    /**
     * 【查询用户】
     */
    suspend fun queryUser2(userNameOrCode: String, lastUserId: String, queryByUserCode: Int) =
        service.queryUser(userNameOrCode, lastUserId, queryByUserCode)

    /**
     * 【获取语种集合】
     */
    suspend fun getLanguageTags() = service.getLanguageTags()

    suspend fun getPreferentialPackage2() = service.getPreferentialPackage()

    /**
     * 获取首页轮播图
     */
    suspend fun getBanners(type: Int, tagName: String) =
        service.getBanners(type, tagName)
}
