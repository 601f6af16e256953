package com.common.router

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.pritatra.chop.MainActivity
import com.pritatra.chop.activity.ChargeActivity
import com.example.module_user.ExchangeActivity
import com.example.module_user.GiftRecordActivity
import com.example.module_user.LeaderActivity
import com.example.module_user.LiveRoomActivity
import com.example.module_user.WalletActivity
import com.pritatra.chop.activity.SplashActivity
import com.pritatra.chop.activity.UserInformationActivity
import com.pritatra.moule_login.activity.LoginActivity
import com.melralio.wbv.WebActivity
import com.welnovel.acode.AreaCodeActivity
import com.quararen.living.ViewerRoomActivity
import com.quararen.living.LiverRoomActivity
import com.valdator.module_chat.SystemNoticeActivity
import com.valdator.module_chat.SystemTipActivity
import com.valdator.module_chat.chat.PrivateChatActivity

/**
 * The app's route table: each @Route path and its screen, by group, as the router's annotation
 * processor writes it in a Gradle build. The base application registers it before ARouter.init.
 */
object AppRoutes {
    private val routes: Map<String, Class<*>> = mapOf(
        "/userCenter/userInformation" to UserInformationActivity::class.java,
        "/login/login" to LoginActivity::class.java,
        "/area/choose_area_code" to AreaCodeActivity::class.java,
        "/web/web" to WebActivity::class.java,
        "/main/main" to MainActivity::class.java,
        "/main/recharge" to ChargeActivity::class.java,
        "/userTwoCenter/Wallet" to WalletActivity::class.java,
        "/userTwoCenter/exchange" to ExchangeActivity::class.java,
        "/userTwoCenter/giftRecord" to GiftRecordActivity::class.java,
        "/userTwoCenter/rankList" to LeaderActivity::class.java,
        "/userTwoCenter/roomManager" to LiveRoomActivity::class.java,
        "/liveroom/ViewerLiveRoomActivity" to ViewerRoomActivity::class.java,
        "/liveroom/LiverLiveRoomActivity" to LiverRoomActivity::class.java,
        "/message/private_chat" to PrivateChatActivity::class.java,
        "/message/system_tip" to SystemTipActivity::class.java,
        "/message/system_notice" to SystemNoticeActivity::class.java,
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
