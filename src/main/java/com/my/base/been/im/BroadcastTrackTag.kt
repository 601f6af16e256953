/*
 * Names two tracks, A and B, as a closed set of values.
 */
package com.my.base.been.im

enum class BroadcastTrackTag {
    A,
    B
}
