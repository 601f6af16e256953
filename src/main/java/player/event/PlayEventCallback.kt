/*
 * Declares a contract that receives play events as a code plus a Bundle, and network status as a
 * Bundle.
 */
package player.event

import android.os.Bundle

/**
 * 播放事件回调
 */
interface PlayEventCallback {
    fun onPlayEvent(code: Int, bundle: Bundle)

    fun onNetStatus(status: Bundle)
}
