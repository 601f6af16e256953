/*
 * Looks up one IM user's profile, answering from a process-wide map when the id is already held
 * and otherwise asking the friendship manager, then storing the first returned profile before
 * passing it on.
 */
package app.chat

import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack

/**
 * IM user profiles (nickname, avatar) by user id, fetched once and kept for the process.
 */
object UserProfileCache {
    private val profiles = HashMap<String, TIMUserProfile>()

    fun fetchUserProfile(userId: String, callback: TIMValueCallBack<TIMUserProfile>) {
        profiles[userId]?.let { return callback.onSuccess(it) }
        TIMFriendshipManager.getInstance().getUsersProfile(listOf(userId), false, object : TIMValueCallBack<List<TIMUserProfile>> {
            override fun onError(code: Int, desc: String?) = callback.onError(code, desc)

            override fun onSuccess(list: List<TIMUserProfile>) {
                // An empty result is reported as error 20003 and nothing is cached, so the next
                // call for that id asks the server again; server errors are not cached either.
                val profile = list.firstOrNull() ?: return callback.onError(20003, "no such user: $userId")
                profiles[userId] = profile
                callback.onSuccess(profile)
            }
        })
    }
}
