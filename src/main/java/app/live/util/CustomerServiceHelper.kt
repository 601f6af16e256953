/*
 * Builds the customer-service chat descriptor for the signed-in user by combining session profile
 * fields with SDK keys and device details.
 */
package app.live.util

import app.config2.SdkConfig
import chat.sdk.model.ChatServiceInfo
import com.my.base.BaseApplication
import user.session.UserSession

/**
 * Utility to build customer service chat info.
 */
object CustomerServiceHelper {

  fun buildServiceInfo(): ChatServiceInfo? {
    // With no signed-in user no descriptor is built, so callers must handle null.
    val userInfo = UserSession.userInfo ?: return null

    return ChatServiceInfo().apply {
      appkey = SdkConfig.SECRET_KEY
      uid = userInfo.userId
      uname = userInfo.nickname
      // realname is filled with the user id, not with a display name.
      realname = userInfo.userId
      face = userInfo.avatar
      remark = ""
      visitUrl = "官方客服"
      skillSetId = SdkConfig.ACCESS_KEY

      val customerFields: MutableMap<String, String> = HashMap()
      customerFields["customField5"] = userInfo.userId
      // The model and OS version are appended with no separator between them.
      customerFields["customField6"] = buildString {
        append(DeviceInfo.getDeviceModel())
        append(DeviceInfo.getOsVersion())
      }
      customerFields["customField7"] = "平台 ${BaseApplication.versionCode}渠道 ${BaseApplication.channelCode}"
      customerFields["customField8"] = "官方客服"
      customerFields.also { map ->
        this.customerFields = map
      }
    }
  }
}
