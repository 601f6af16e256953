// Stand-in for the WeChat SDK: BaseReq, a request between WeChat and the app (transaction: its id).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
