package com.common.router

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.pritatra.chop.activity.SplashActivity
import com.pritatra.moule_login.activity.LoginActivity

/**
 * The app's route table: each @Route path and its screen, by group, as the router's annotation
 * processor writes it in a Gradle build. The base application registers it before ARouter.init.
 */
object AppRoutes {
    private val routes: Map<String, Class<*>> = mapOf(
        "/login/login" to LoginActivity::class.java,
    )

    fun register() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        routes.entries.groupBy { it.key.split('/')[1] }.forEach { (group, entries) ->
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas ->
                entries.forEach { (path, cls) ->
                    atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, group, null, -1, Int.MIN_VALUE)
                }
            })
        }
    }
}
