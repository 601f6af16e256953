package com.my.base

import android.app.Application
import app.chat2.ImMsgDispatcher
import app.config2.SdkConfig
import app.imageload.ImageLoader
import app.keyboard.ActivityStack
import app.util.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.common.router.AppRoutes
import app.message.CustomGroupMessageParser
import app.message.GroupSystemMessageParser
import app.message.ImMessageConverter
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMSdkConfig
import user.session.UserSession

/**
 * The application base: keeps the context, version and channel, starts the router with the app's
 * routes, the image loader, the IM SDK with the app's message pipeline, and the saved session.
 */
abstract class BaseApplication : Application() {

    abstract fun loadVersionCode(): Int

    abstract fun loadChannelCode(): String

    override fun onCreate() {
        super.onCreate()
        AppContext.setApplication(this)
        versionCode = loadVersionCode()
        channelCode = loadChannelCode()
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        AppRoutes.register()
        ARouter.init(this)
        ImageLoader.initDefault(this)
        TIMManager.getInstance().init(this, TIMSdkConfig(SdkConfig.getInstance().userId.toIntOrNull() ?: 0))
        TIMManager.getInstance().addMessageListener { msgs -> msgs.forEach { ImMsgDispatcher.onNewMsg(it) }; false }
        if (ImMsgDispatcher.syncHandlers.isEmpty()) { // once per process (tests create the application again)
            ImMsgDispatcher.parsers.add(GroupSystemMessageParser())
            ImMsgDispatcher.asyncHandlers.add(CustomGroupMessageParser())
            ImMsgDispatcher.syncHandlers.add(ImMessageConverter())
        }
        UserSession.loadSession()
    }

    companion object {
        @JvmStatic
        var versionCode = 0

        @JvmStatic
        var channelCode = ""
    }
}
