package app.core.data.message.group

import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The app-wide IM group that every signed-in user joins (the IM stand-in's cloud keeps it under
 * this id).
 */
object GroupManager {
    const val GROUP_ID = "app_broadcast"

    /** Joins the app-wide group; a failed join is thrown to the caller. */
    suspend fun applyJoinGroup() = suspendCoroutine<Unit> { cont ->
        TIMGroupManager.getInstance().applyJoinGroup(GROUP_ID, "", object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
                cont.resumeWithException(IllegalStateException("IM group join failed: $code $desc"))
            }

            override fun onSuccess() {
                cont.resume(Unit)
            }
        })
    }
}
