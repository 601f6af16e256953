/*
 * Holds page addresses made by appending fixed paths to EnvironmentConfig.BASE_URL. Each lazy
 * value reads BASE_URL on first access and keeps that string from then on. privacyUrl is instead
 * computed once when the object is initialized, and as a var it can be reassigned.
 */
package app.config2

import app.live.util.LanguageSettings
import app.util.AppContext

/**
 * 环境相关的 URL 配置
 */
object EnvironmentUrls {

    val rqcfListUrl: String by lazy {
        return@lazy "${EnvironmentConfig.BASE_URL}/rqcfList"
    }
    val levelTipUrl: String by lazy {
        return@lazy "${EnvironmentConfig.BASE_URL}/levelTip"
    }
    val applyCashUrl: String by lazy {
        return@lazy "${EnvironmentConfig.BASE_URL}/func/applyCash"
    }
    val rechargeUrl: String by lazy {
        return@lazy "${EnvironmentConfig.BASE_URL}/func/recharge"
    }
    val lanProtocolUrl: String by lazy {
        return@lazy "${EnvironmentConfig.BASE_URL}/lanprotocolsc?lang=tc"
    }
    /**
     * the ProtocolPrivacy
     */
    var privacyUrl : String = when (LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage) {
        "zh" -> "${EnvironmentConfig.BASE_URL}/privacysc?lang=tc"
        else -> "${EnvironmentConfig.BASE_URL}/privacysc?lang=tc"
    }
}
