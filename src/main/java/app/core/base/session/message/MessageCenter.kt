package app.core.base.session.message

import android.util.Log
import com.my.base.been.LoginModel
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The IM session follows the app's session: the IM user is the app's user id, signed with the
 * session token. A failed IM login does not stop the app's login; the screens log in again while
 * the IM reports no user.
 */
object MessageCenter {

    /** Returns once the IM login has finished; onLoggedIn runs only when it succeeded. */
    suspend fun login(loginModel: LoginModel, onLoggedIn: (() -> Unit)? = null) = suspendCoroutine<Unit> { cont ->
        TIMManager.getInstance().login(loginModel.userId, loginModel.token, object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {
                Log.w("MessageCenter", "IM login failed: $code $desc")
                cont.resume(Unit)
            }

            override fun onSuccess() {
                onLoggedIn?.invoke()
                cont.resume(Unit)
            }
        })
    }

    fun logout() {
        TIMManager.getInstance().logout(null)
    }
}
