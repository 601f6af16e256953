/*
 * Fills the shared SdkConfig singleton, runs the base application startup, touches DeviceInfo and
 * initializes FacebookLogin with this application. It also supplies a fixed version code and a
 * channel read through ChannelUtil.
 */
package com.pritatra.chop

import app.config2.SdkConfig
import app.live.util.ChannelUtil
import app.live.util.DeviceInfo
import app.resultmap.FacebookLogin
import com.my.base.BaseApplication

class MainApplication : BaseApplication() {
    override fun loadVersionCode(): Int {
        return 29
    }

    override fun loadChannelCode(): String {
        return ChannelUtil.getChannel(this)
    }

    override fun onCreate() {
        // Every SdkConfig field here is assigned before super.onCreate(), so the base startup runs
        // after they are set.
        SdkConfig.getInstance().userId = "29"
        SdkConfig.getInstance().extraFour = "YOUR_APP_ID"
        SdkConfig.getInstance().extraThree = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
        SdkConfig.getInstance().releaseAppKey = "https://api.example/"
        SdkConfig.getInstance().betaAppKey = "https://api.example/"
        SdkConfig.getInstance().devAppKey = "http://203.0.113.10:9100"
        super.onCreate()
        //读取字段以加载 DeviceInfo
        val lastTickTime = DeviceInfo.lastTickTime
        FacebookLogin.initialize(this, this)
    }
}
