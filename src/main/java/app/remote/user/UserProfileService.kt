/*
 * Wraps UserProfileApi behind BaseService, and each method forwards to the same-named API method
 * with arguments in the same order. Some wrappers (fetchUserInfo, fetchOssConfig, fetchWallet)
 * widen the return type to nullable while the rest keep the API's type, so whether a caller needs
 * a null check depends on the method.
 */
package app.remote.user

import com.my.base.been.CardDetail
import com.my.base.been.ExchangeModel
import com.my.base.been.ExchangeResultModel
import com.my.base.been.FanModel
import com.my.base.been.OssModel
import com.my.base.been.UserInfo
import com.my.base.been.WalletModel
import com.my.base.been.me.FansListModel
import core.net.service.BaseService

/**
 * 代表一组与服务器的“某种协议”
 */
class UserProfileService : BaseService<UserProfileApi>() {
    /**
     * 编辑个人资料
     */
    suspend fun updateUserInfo(
        gender: Int,
        avatar: String,
        signature: String,
        name: String,
        birthday: Long,
    ): UserInfo? {
        // Positional order must match the API: gender, avatar, signature, name, birthday. The name
        // value is sent under the nickname field.
        return service.updateUserInfo(gender, avatar, signature, name, birthday)
    }



    /**
     * 兑换商品
     */
    suspend fun exchangeProduct(
        productId: String,
    ): ExchangeResultModel {
        return service.exchangeProduct(productId)
    }



    /**
     * 关注用户	POST	/user/followUser
     */
    suspend fun setFollow(
        followUserId: String,//关注与取消用户id
        isFollow: Int//是否关注
    ): Any {
        // isFollow is an Int forwarded unchecked, so any value the caller passes reaches the
        // server.
        return service.setFollow(followUserId, isFollow)
    }

    /**
     * 用户卡片	POST	/user/getDetail
     */
    suspend fun fetchCardDetail(
        lookToUserId: String,//查看用户id
        roomOwnerId: String//直播间用户id
    ):  CardDetail{
        return service.fetchCardDetail(lookToUserId,roomOwnerId)
    }


    suspend fun fetchExchangeCoinList(): List<ExchangeModel> {
        return service.fetchExchangeCoinList()
    }


    /**
     * pageIndex is forwarded with no bounds check. The same page type, List<FanModel>, also comes
     * back from fetchFollows.
     */
    suspend fun fetchFans(
        pageIndex: Int
    ): List<FanModel> {
        return service.fetchFans(pageIndex)
    }

    /**
     * anchorId and type are passed through unchecked, and the result is a single FansListModel
     * rather than a list.
     */
    suspend fun fetchLeaderboard(anchorId: String, type: Int): FansListModel {
        return service.fetchLeaderboard(anchorId, type)
    }

    suspend fun fetchFollows(pageIndex: Int): List<FanModel> {
        return service.fetchFollows(pageIndex)
    }

    /**
     * Widened to nullable here, although UserProfileApi declares fetchUserInfo as non-null.
     */
    suspend fun fetchUserInfo(): UserInfo? {
        return service.fetchUserInfo()
    }

    suspend fun fetchOssConfig(): OssModel? {
        return service.fetchOssConfig()
    }

    /**
     * Posts userId to user/simpleUserInfo and returns the decoded WalletModel, typed nullable at
     * this level.
     */
    suspend fun fetchWallet(userId: String): WalletModel? {
        return service.fetchWallet(userId)
    }
}
