package player.listener

import android.os.Bundle

interface PlayerListener {

    /**
     * Takes the marker base; events then arrive through the two callbacks.
     */
    fun setBase(playerListenerBase: PlayerListenerBase)
    /**
     * 视频推流、播放事件
     *
     * @param param 携带参数对象
     */
    fun onPlayEvent(event: Int, param: Bundle?)

    /**
     * 播放器网络事件
     *
     * @param param 网络质量相关参数追踪
     */
    fun onNetStatus(param: Bundle)
}
