// Stand-in for the WeChat sign-in SDK: IWXAPI. No WeChat app is there, so nothing creates one
// and WeChatLogin.api stays null.
package com.tencent.mm.opensdk.openapi

interface IWXAPI
