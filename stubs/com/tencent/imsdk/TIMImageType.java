// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// the sizes an image element carries.
package com.tencent.imsdk;

public enum TIMImageType {
    Original, Thumb, Large
}
