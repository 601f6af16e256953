package com.my.base

import android.app.Application
import app.imageload.ImageLoader
import app.keyboard.ActivityStack
import app.util.AppContext
import com.alibaba.android.arouter.launcher.ARouter
import com.common.router.AppRoutes
import user.session.UserSession

/**
 * The application base: keeps the context, version and channel, starts the router with the app's
 * routes, the image loader and the saved session.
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
        UserSession.loadSession()
    }

    companion object {
        @JvmStatic
        var versionCode = 0

        @JvmStatic
        var channelCode = ""
    }
}
