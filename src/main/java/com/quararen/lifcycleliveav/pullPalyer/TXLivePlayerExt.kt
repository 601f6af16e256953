/*
 * A FrameLayout that wraps one TXLivePlayer and one TXCloudVideoView. The init block creates the
 * player and forwards every network and play event to the registered PlayerListeners. playUrl
 * clears the view, re-adds the video view and starts a new stream. stopPlayer tears that down
 * again, and releasePlayer also drops all listeners. setTXLivePlayConfig turns playAutoAdjust and
 * the retry fields into a TXLivePlayConfig, and those fields have effect only when it is called.
 */
package com.quararen.lifcycleliveav.pullPalyer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import player.config.StreamModel
import player.config.constantL
import player.event.netEvent
import player.event.playEvent
import player.listener.PlayerListener
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 拉取流
 */
open class TXLivePlayerExt : FrameLayout {

     private val tag = "TXPlayer"
     lateinit var mTxLivePlayer: TXLivePlayer
     /**
      * Listeners are notified in the order they were added. Adding the same listener twice makes
      * it receive each event twice.
      */
     private val playerListeners = ArrayList<PlayerListener>()
     var playAutoAdjust: StreamModel =
        StreamModel.QuicknessMODEL//延迟入镜/秒开模式，还是流畅模式，还是自动模式
     var connectRetryCount: Int = 5 //重连次数
     var connectRetryInterval: Int = 3 //重连时间

    /**
     * This same view instance is stopped, destroyed and re-added on every playUrl call.
     */
    private var cloudVideoView: TXCloudVideoView = TXCloudVideoView(context)



    private var layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
        Gravity.CENTER
    )

    /**
     * This runs after the property initializers above, so playerListeners already exists when
     * initPlayer's anonymous listener captures it.
     */
    init {
        initPlayer()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)


    open fun addController(playerListener: PlayerListener) {
        playerListeners.add(playerListener)
    }

    open fun releasePlayer() {
        // Listeners are cleared before stopping, so they must be added again after a release.
        playerListeners.clear()
        stopPlayer(true)
    }

    /**
     * 开启音量评估回调
     * @param interval 回调间隔
     */
    open fun enableVolumeEvaluation(interval: Int) {
        mTxLivePlayer.enableAudioVolumeEvaluation(interval)
    }

    private fun initPlayer() {
        mTxLivePlayer = TXLivePlayer(context)
        mTxLivePlayer.setRenderRotation(constantL)
        //监听网络和播放事件
        mTxLivePlayer.setPlayListener(object : ITXLivePlayListener {
            override fun onNetStatus(bundle: Bundle) {
                playerListeners.forEach { it.onNetStatus(bundle) }
            }

            override fun onPlayEvent(code: Int, msg: Bundle?) {
                playerListeners.forEach { it.onPlayEvent(code, msg) }

            }
        })
    }

    open fun pausePlayer() {
        mTxLivePlayer.pause()
        // Listeners get netEvent with a null bundle on pause, and playEvent on
        // resume.
        playerListeners.forEach {
            // Listeners must accept a null bundle here and in resumePlayer.
            it.onPlayEvent(netEvent, null)
        }
    }

    open fun resumePlayer() {
        mTxLivePlayer.resume()
        playerListeners.forEach {
            it.onPlayEvent(playEvent, null)
        }
    }


    /**
     * 根据地址类型选择播放方式
     */
    open fun startPlay(uri: String): Int {

        return when {
            uri.endsWith(".flv") -> playUrl(uri, 1)
            uri.startsWith("rtmp://") -> playUrl(uri, 0)
            else -> playUrl(uri, 2)
        }

    }

    open fun playUrl(playUrl: String?, playType: Int): Int {
        var result = -1
        // A null address returns -1 before any teardown. Otherwise the result is whatever
        // TXLivePlayer.startPlay returns.
        if (playUrl == null) return -1
        // The old view is stopped, destroyed and removed, then re-added, so this layout always
        // holds exactly this one child.
        cloudVideoView.stop(true)
        cloudVideoView.onDestroy()
        removeAllViews()
        addView(cloudVideoView, layoutParams)

        // The previous stream stops before the view is bound and the new stream starts.
        mTxLivePlayer.stopPlay(true)
        mTxLivePlayer.setPlayerView(cloudVideoView)
        result = mTxLivePlayer.startPlay(playUrl, playType)
        return result
    }


    open fun stopPlayer(isNeedClear: Boolean) {
        // The player view is detached before stopping. isNeedClear reaches only stopPlay, because
        // the video view is always stopped with true.
        mTxLivePlayer.setPlayerView(null)
        mTxLivePlayer.stopRecord()
        mTxLivePlayer.stopPlay(isNeedClear)
        cloudVideoView.stop(true)
        cloudVideoView.onDestroy()
        removeAllViews()

    }

    open fun setAudioRoute(route: Int) {
        //设置音频输出方向
        mTxLivePlayer.setAudioRoute(route)
    }


    open fun setAudioVolumeEvaluationListener(listener: TXLivePlayer.ITXAudioVolumeEvaluationListener) {
        // Setting a listener always turns on volume evaluation with a 300 interval.
        enableVolumeEvaluation(300)
        mTxLivePlayer.setAudioVolumeEvaluationListener(listener)
    }

    open fun setMute(mute: Boolean) {
        mTxLivePlayer.setMute(mute)
    }

    open fun setRenderMode(mode: Int) {
        mTxLivePlayer.setRenderMode(mode)
    }

    open fun setSurface(surface: Surface) {
        mTxLivePlayer.setSurface(surface)
    }



    open fun setTXLivePlayConfig(isHardWareDesc: Boolean) {
        //TXLivePlayConfig对象，它是播放的一些配置信息
        val mTXPlayConfig = TXLivePlayConfig()
        // QuicknessMODEL fixes the cache at 1, FluencyMODEL turns auto-adjust off at 5, and
        // AutoMDOEL auto-adjusts between 1 and 5.
        when (this.playAutoAdjust) {
            StreamModel.QuicknessMODEL -> {
                mTXPlayConfig.setAutoAdjustCacheTime(true)
                mTXPlayConfig.setMinAutoAdjustCacheTime(1f)
                mTXPlayConfig.setMaxAutoAdjustCacheTime(1f)
            }
            StreamModel.FluencyMODEL -> {
                mTXPlayConfig.setAutoAdjustCacheTime(false)
                mTXPlayConfig.setMinAutoAdjustCacheTime(5f)
                mTXPlayConfig.setMaxAutoAdjustCacheTime(5f)
            }
            StreamModel.AutoMDOEL -> {
                mTXPlayConfig.setAutoAdjustCacheTime(true)
                mTXPlayConfig.setMinAutoAdjustCacheTime(1f)
                mTXPlayConfig.setMaxAutoAdjustCacheTime(5f)
            }
        }
        val currentModel = "当前播放模式：${this.playAutoAdjust}"
        //连接重试参数
        mTXPlayConfig.setConnectRetryCount(this.connectRetryCount)
        mTXPlayConfig.setConnectRetryInterval(this.connectRetryInterval)
        // 开启消息接收
        mTXPlayConfig.setEnableMessage(true)

        //开启回声消除
        mTXPlayConfig.enableAEC(isHardWareDesc)

        mTxLivePlayer.setConfig(mTXPlayConfig)
    }


}
