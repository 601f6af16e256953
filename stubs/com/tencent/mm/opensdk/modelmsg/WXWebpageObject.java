// Stand-in for the WeChat SDK: WXWebpageObject, a web page to share (webpageUrl).
package com.tencent.mm.opensdk.modelmsg;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
