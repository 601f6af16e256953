// Stand-in for the WeChat SDK: IWXAPIEventHandler, what IWXAPI.handleIntent hands WeChat's requests
// and answers to.
package com.tencent.mm.opensdk.openapi

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp

interface IWXAPIEventHandler {
    fun onReq(baseReq: BaseReq?)
    fun onResp(resp: BaseResp?)
}
