// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// message element types.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, GroupSystem
}
