// Stand-in for the WeChat SDK: BaseReq, a request WeChat sends to the app's callback activity.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
