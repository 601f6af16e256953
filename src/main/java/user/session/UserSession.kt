/*
 * Keeps the signed-in user's UserInfo and LoginModel in memory, stores them as JSON in the
 * UserKeys preference file, and reports changes to UserStateNotifier listeners. The setters update
 * memory first, then storage, then notify. clearSession works in the opposite direction, dropping
 * the in-memory values last.
 */
package user.session

import com.app.json.JsonUtils
import app.util.PrefsManager
import app.keyboard.ActivityStack
import app.settings.AppConfig
import com.my.base.been.LoginModel
import com.my.base.been.UserInfo

object UserSession {

    var userInfo: UserInfo? = null
        private set

    var loginModel: LoginModel? = null
        private set

    /**
     * Empty string when no user info is loaded.
     */
    val currentUid: String
        get() = userInfo?.uid ?: ""

    /**
     * Overwrites both in-memory values from stored JSON without notifying listeners.
     */
    fun loadSession() {
        var userInfoJson = PrefsManager.getInstance(AppConfig.UserKeys.prefsName).getString(AppConfig.UserKeys.userInfoKey)
        userInfo = JsonUtils.fromJson(userInfoJson, UserInfo::class.java)
        val loginJson = PrefsManager.getInstance(AppConfig.UserKeys.prefsName).getString(AppConfig.UserKeys.loginModelKey)
        loginModel = JsonUtils.fromJson(loginJson, LoginModel::class.java)
        val uid = loginModel?.uid
    }

    /**
     * The fields are cleared only after the logout notification, so listeners can still read the
     * old user while handling it.
     */
    fun clearSession() {
        PrefsManager.getInstance(AppConfig.UserKeys.prefsName).clear()
        UserStateNotifier.notifyLoggedOut()
        ActivityStack.getInstance().finishAll()
        userInfo = null
        loginModel = null
    }

    fun saveUserInfo() {
        userInfo?.let {
            PrefsManager.getInstance(AppConfig.UserKeys.prefsName)
                .putString(AppConfig.UserKeys.userInfoKey, JsonUtils.toJson(it))
        }
    }

    fun saveLoginModel() {
        val json = JsonUtils.toJson(loginModel)
        PrefsManager.getInstance(AppConfig.UserKeys.prefsName)
            .putString(AppConfig.UserKeys.loginModelKey, json)
    }

    fun setLoginModel(loginModel: LoginModel) {
        this.loginModel = loginModel
        saveLoginModel()
        UserStateNotifier.notifyLoggedIn(loginModel)
    }

    /**
     * The update notification carries the login model, not the new user info, and is skipped when
     * no login model is set.
     */
    fun setUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        saveUserInfo()
        loginModel?.let { UserStateNotifier.notifyUserUpdated(it) }
    }
}
