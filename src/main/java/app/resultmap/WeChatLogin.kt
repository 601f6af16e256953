/*
 * Shared static holders for a WeChat API instance and its login callback.
 */
package app.resultmap

import com.tencent.mm.opensdk.openapi.IWXAPI

class WeChatLogin {
    companion object {
        var api: IWXAPI? = null
        var callback: LoginCallback? = null
    }
}
