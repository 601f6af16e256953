/*
 * Hosts a camera push stream inside a FrameLayout. Construction adds a GLSurfaceView and creates a
 * TXLivePusher, its config and a listener that passes push and network events on to every
 * registered PlayerListener. startPush builds the config from pushType and the public tuning
 * fields, starts pushing and marks the stream active. pause and resume act only while that mark is
 * set. IBeauty calls for camera, mirror and quality go straight to the pusher, and release
 * detaches listeners, stops pushing and preview, and empties the layout and controller list.
 */
package com.quararen.lifcycleliveav.pushplayer

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import player.config.CameraType
import player.config.PkType
import player.config.*
import player.config.VideoQuality
import player.listener.PlayerListener
import player.listener.PlayerListenerBase
import app.live.push.beauty.IBeauty

open class TXPushPlayerExt : FrameLayout, PlayerListenerBase,
        GLSurfaceView.Renderer, IBeauty {
    private var cameraType = CameraType.FrontCamera

    /**
     * Controllers are kept in a list that allows duplicates, so one added twice receives every
     * event twice; setBase is handed this view.
     */
    open fun addController(pushPlayerController: PlayerListener) {
        pushPlayerControllers.add(pushPlayerController)
        pushPlayerController.setBase(this)
    }

    //暂停推流
    open fun pause() {
        try {
            // startPUSH gates the whole body, so nothing happens before startPush or after
            // release.
            if (startPUSH) {

                // The stream itself is paused only when pullBackGroud is true, but the GL view is
                // paused either way; exceptions from both calls are printed and swallowed.
                if (pullBackGroud) {
                    mLivePusher.pausePusher() //停止推流
                }

                videoView.onPause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun resume() { //继续推流
        // The same two flags decide as in pause, but only the GL view call is wrapped in try/catch
        // here.
        if (startPUSH) {
            if (pullBackGroud) {
                mLivePusher.resumePusher() //继续推流
            }
            try {
                videoView.onResume()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    var hardwareAcceleration = defaultHardwareAcceleration
    var customModeType = defaultCustomModeType
    var pauseFlag = 3

    /**
     * -1 means use the default resolution for the push type; configurePushType stores its argument
     * here and resets it to -1 after applying.
     */
    var mVideoResolution = -1
    var bitmap: Bitmap? = null //推流暂停时，推流的图片
    var mLivePusher: TXLivePusher
    var mLivePushConfig: TXLivePushConfig
    private val pushPlayerControllers = ArrayList<PlayerListener>()
    private val layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
            Gravity.CENTER)
    /**
     * Set by startPush and cleared by release.
     */
    var startPUSH: Boolean = false

    open fun setLivePushConfig(
            pushType: PkType) {
        // Always passes -1, so the resolution comes from the default for pushType.
        configurePushType(pushType, -1)
    }

    var pushType = PkType.NONM

    var pausePushBitmapTime = 300

    open fun configurePushType(pushType: PkType, videoResolution: Int
    ) {
        // The pause image and pausePushBitmapTime are applied only when a bitmap has been set.
        if (bitmap != null) {
            mLivePushConfig.setPauseImg(bitmap) //设置暂停画面的推流背景图
            mLivePushConfig.setPauseImg(pausePushBitmapTime, 10)
        }

        /**设置推流暂停时的默认图片  */
        mLivePushConfig.setPauseFlag(pauseFlag)
        /**自定义视频其他设置  */
        mLivePushConfig.setCustomModeType(this.customModeType)
        /**硬件加速设置  */
        mLivePushConfig.setHardwareAcceleration(this.hardwareAcceleration)

        //配置视频相关属性
        mLivePushConfig.setVideoFPS(mVideoFPS)
        /**设置视频重连次数 */
        mLivePushConfig.setConnectRetryCount(mConnectRetryCount)


        /**设置gop */
        mLivePushConfig.setVideoEncodeGop(mVideoEncodeGop)

        this.mVideoResolution = videoResolution
        // Example: LINKVIDEO with -1 uses linkVideoResolution and lets bitrate float between 100
        // and 300 with echo cancellation; PK fixes bitrate at 800 with echo cancellation; NONM
        // floats between 400 and 800 without it.
        when (pushType) {
            PkType.LINKVIDEO -> {
                mLivePushConfig.setVideoResolution(if (this.mVideoResolution == -1)
                    linkVideoResolution else this.mVideoResolution)
                mLivePushConfig.setAutoAdjustBitrate(true)
                mLivePushConfig.setMinVideoBitrate(100)
                mLivePushConfig.setMaxVideoBitrate(300)
                mLivePushConfig.enableAEC(true)
            }
            PkType.PK -> {
                mLivePushConfig.setVideoResolution(if (this.mVideoResolution == -1)
                    pkResolution else this.mVideoResolution)
                mLivePushConfig.setAutoAdjustBitrate(false)
                mLivePushConfig.setVideoBitrate(800)
                mLivePushConfig.enableAEC(true)
            }
            PkType.NONM -> {
                mLivePushConfig.setVideoResolution(if (this.mVideoResolution == -1)
                    normalResolution else this.mVideoResolution)
                mLivePushConfig.setAutoAdjustBitrate(true)
                mLivePushConfig.setMinVideoBitrate(400)
                mLivePushConfig.setMaxVideoBitrate(800)
                mLivePushConfig.enableAEC(false)

            }

        }

        // The pusher receives none of the settings above until this call, so every field must be
        // set before configuring.
        mLivePusher.setConfig(mLivePushConfig)
        this.mVideoResolution = -1
    }

    var mVideoEncodeGop = 3
    var mConnectRetryCount = 5
    var mVideoFPS = 15
    var videoView: GLSurfaceView
    protected var cloudVideoView: TXCloudVideoView? = null

    //开始推流
    open fun startPush(url: String): Int {
        // The config is rebuilt from the current fields on each start, so changes to them take
        // effect at the next start.
        setLivePushConfig(pushType)
        val push: Int = mLivePusher.startPusher(url)
        // The flag is set whatever code startPusher returned; that code goes back to the caller.
        startPUSH = true
        // When txPerView is false, a non-null cloudVideoView is removed from this layout once
        // pushing starts.
        cloudVideoView?.apply {
            if (!txPerView)
                this@TXPushPlayerExt.removeView(this)
        }
        return push
    }

    open fun release() {

        // Listeners are detached first, so events raised while stopping are not forwarded to the
        // controllers cleared below.
        mLivePusher.setVideoProcessListener(null)
        mLivePusher.setPushListener(null)
        mLivePusher.stopPusher()
        mLivePusher.stopCameraPreview(true)
        removeAllViews()
        pushPlayerControllers.clear()
        bitmap = null
        // Clearing the flag makes later pause and resume calls, such as lifecycle callbacks, do
        // nothing.
        startPUSH = false

    }


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Forwards each SDK callback to every controller in the order they were added; push events
     * arrive as onPlayEvent.
     */
    inner class PushListener : ITXLivePushListener {
        override fun onPushEvent(event: Int, param: Bundle?) {
            pushPlayerControllers.forEach {
                it.onPlayEvent(event, param)
            }
        }

        override fun onNetStatus(bundle: Bundle) { //推流质量检测

            pushPlayerControllers.forEach {
                it.onNetStatus(bundle)
            }
        }


    }

    override fun onDrawFrame(gl: GL10?) {
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        // Maps GL drawing onto the whole surface after each size change.
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // Opaque magenta (red 1, green 0, blue 1, alpha 1) becomes the colour used by later
        // clears.
        GLES20.glClearColor(1.0f, 0.0f, 1.0f, 1.0f)
    }

    override fun switchCamera() {
        // The facing is tracked here alongside the pusher, starting at the front camera and
        // flipping on every call.
        cameraType = if (cameraType == CameraType.FrontCamera) CameraType.BackCamera else CameraType.FrontCamera
        mLivePusher.switchCamera()
    }

    /** No beauty filter SDK is linked: the panel (BeautyDialogFragment) has no content yet. */
    override fun showBeauty() {
    }

    override fun setMirror(mirror: Boolean) {
        mLivePusher.setMirror(mirror)
    }

    override fun setVideoQuality(videoQualityType: VideoQuality) {
        val qualityLog = "当前画质setVideoQuality：$videoQualityType"
        // Each quality maps to its own SDK constant; the second argument (bitrate adjustment) is
        // true only for HD, FHD and BD, and the third (resolution adjustment) is false throughout.
        when (videoQualityType) {
            VideoQuality.SD -> {
                mLivePusher.setVideoQuality(qualitySd, false, false)
            }
            VideoQuality.HD -> {
                mLivePusher.setVideoQuality(qualityHd, true, false)
            }
            VideoQuality.FHD -> {
                mLivePusher.setVideoQuality(qualityFhd, true, false)
            }
            VideoQuality.BD -> {
                mLivePusher.setVideoQuality(qualityBd, true, false)
            }
            VideoQuality.LINKMACMAIN -> {
                mLivePusher.setVideoQuality(qualityLinkMicMain, false, false)
            }
            VideoQuality.LINKMACSUB -> {
                mLivePusher.setVideoQuality(qualityLinkMicSub, false, false)
            }
        }
    }

    /**
     * 是否需要进入后台推流，默认进入后台推流
     *
     */
    var pullBackGroud = true

    /**
     * When false, startPush removes cloudVideoView from this layout.
     */
    var txPerView = true

    /**
     * Runs after every property initializer above it, including layoutParams, which addView needs;
     * the push listener is installed here, so events reach controllers from construction on.
     */
    init {
        videoView = GLSurfaceView(context)
        videoView.setRenderer(this)
        addView(videoView, layoutParams)
        mLivePusher = TXLivePusher(context)
        mLivePushConfig = TXLivePushConfig()
        mLivePusher.setPushListener(PushListener())
    }

}
