/*
 * Holds UserStateListener objects, adding each one at most once as judged by equals. Each notify
 * function calls every listener in the order it was registered, on the caller's thread.
 */
package user.session

import com.my.base.been.LoginModel

object UserStateNotifier {
    private val listeners = ArrayList<UserStateListener>()

    fun addListener(userStateListener: UserStateListener) {
        if (!listeners.contains(userStateListener)) {
            listeners.add(userStateListener)
        }
    }

    fun notifyLoggedOut() {
        for (listener in listeners) {
            listener.onLoggedOut()
        }
    }

    fun notifyLoggedIn(user: LoginModel) {
        for (listener in listeners) {
            listener.onLoggedIn(user)
        }
    }

    fun notifyUserUpdated(user: LoginModel) {
        for (listener in listeners) {
            listener.onUserUpdated(user)
        }
    }

    interface UserStateListener {
        fun onLoggedIn(loginModel: LoginModel)
        fun onLoggedOut()
        fun onUserUpdated(loginModel: LoginModel)
    }
}
