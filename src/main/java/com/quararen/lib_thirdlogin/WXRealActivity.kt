/*
 * Receives results from the WeChat open SDK for a login request. onCreate and onNewIntent hand the
 * launching intent to WeChatLogin.api, which calls back onReq or onResp on this activity. onResp
 * maps the result code onto WeChatLogin.callback, and both callbacks finish the activity.
 */
package com.quararen.lib_thirdlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.context.core.base.util.BaseContextWrapper
import app.resultmap.WeChatLogin
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXRealActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If WeChatLogin.api is null, the intent is not handled and neither callback runs, so
        // nothing finishes the activity.
        WeChatLogin.api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so later getIntent calls see the latest result.
        setIntent(intent)
        WeChatLogin.api?.handleIntent(intent, this)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    /**
     * 微信发送请求
     */
    override fun onReq(baseReq: BaseReq?) {
        // Incoming requests are not processed; the activity simply closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                if (resp != null) {
                    // On success, the auth code is taken from the response cast to SendAuth.Resp.
                    val response = resp as SendAuth.Resp
                    WeChatLogin.callback?.onSuccess(response.code, 3600)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> WeChatLogin.callback?.onCancel()
            BaseResp.ErrCode.ERR_AUTH_DENIED -> WeChatLogin.callback?.onError(-4, "权限被拒")
            else -> WeChatLogin.callback?.onError(1, "权限被拒")
        }
        // The activity finishes after every result, even when no callback is registered.
        finish()
    }
}
