// Stand-in for the app's IM session (Tencent IM sign-in and sign-out): this build has no IM SDK,
// so both calls do nothing.
package app.core.base.session.message

import com.my.base.been.LoginModel

object MessageCenter {
    fun login(loginModel: LoginModel) {}

    fun logout() {}
}
