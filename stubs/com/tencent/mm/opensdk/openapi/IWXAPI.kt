// Stand-in for the WeChat sign-in SDK: IWXAPI. No WeChat app is there, so nothing creates one
// and WeChatLogin.api stays null.
package com.tencent.mm.opensdk.openapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq

interface IWXAPI {
    /** Hands the request or answer carried by WeChat's intent to the handler. */
    fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean

    /** Sends a request (e.g. a share) to WeChat. */
    fun sendReq(req: BaseReq?): Boolean
}
