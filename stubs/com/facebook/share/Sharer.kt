// Stand-in for the Facebook share SDK: Sharer.Result, what a finished share reports.
package com.facebook.share

interface Sharer {
    class Result
}
