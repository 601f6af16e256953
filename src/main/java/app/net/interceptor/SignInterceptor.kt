/*
 * Adds a signature and identity headers to each request. Form fields are gathered into a JSON
 * string under the key param, and appNum, channel, token and userId are added beside it. The
 * sorted entries are joined, URL-encoded and MD5-hashed into the sign header. That header is sent
 * together with session, device, version and language headers, while the body is forwarded as
 * received. When the request has no body, no param entry is added, so only four fields are signed.
 */
package app.net.interceptor

import android.text.TextUtils
import app.config2.EnvironmentConfig
import app.live.util.ChannelUtil
import app.live.util.LanguageSettings
import app.live.util.DeviceInfo
import app.device.Md5Util
import app.live.util.StatisticUtil
import app.util.AppContext
import com.my.base.BaseApplication
import com.my.base.been.LoginModel
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.Interceptor
import user.session.UserSession

class SignInterceptor : Interceptor {
    /** ######################################### 核心代码  */

    /**
     * Signs five fields joined in ascending key order, e.g.
     * appNum=A&channel=C&param={}&token=T&userId=U. The whole string is URL-encoded ("=" becomes
     * %3D, "{" becomes %7B), MD5-hashed and sent as "sign".
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Locals: requests run on several threads at once through this one interceptor, so a
        // shared field would send one call's request (and sign) for another.
        var encodeValue: String
        var lastDecodedValue: String
        val sign: String
        val md5Sign: String
        val param: String
        // 获取请求
        val request: Request = chain.request()

        // The comparator is plain String.compareTo, which gives the order appNum, channel, param,
        // token, userId.
        val sortedMap = TreeMap<String, String>(Comparator<String> { o1, o2 -> o1.compareTo(o2) })//改成key升序排列
        // map keeps the form fields in their original order. A repeated name keeps its first
        // position but takes its last value.
        val map = LinkedHashMap<String, String>()

        val ignoreArrayFormat = (request.header("IgnoreParamsArrayFormat") == "1")

        val requestBody: RequestBody? = request.body
        if (requestBody != null) {
            when (requestBody) {
                is FormBody -> {
                    // An empty form is still signed, with param set to "{}".
                    if (requestBody.size == 0) {
                        param = JSONObject().toString()
                        sortedMap.put("param", param)
                    } else {
                        val `object` = JSONObject()
                        val size = requestBody.size

                        for (i in 0..<size) {
                            encodeValue = requestBody.encodedValue(i)
                            lastDecodedValue = URLDecoder.decode(encodeValue, "UTF-8")
                            if (!TextUtils.isEmpty(lastDecodedValue)) {
                                // An array value is stored as its re-serialized text, so it
                                // reaches param as a quoted string. For example, ids=[1, 2] signs
                                // as "ids":"[1,2]".
                                if (runCatching { JSONTokener(lastDecodedValue).nextValue() }.getOrNull() is JSONArray && !ignoreArrayFormat) {
                                    val jsonArray = JSONArray(lastDecodedValue.toString())
                                    map.put(requestBody.name(i), jsonArray.toString())
                                } else {
                                    // All other values, numbers included, are stored as strings,
                                    // e.g. age=5 signs as "age":"5".
                                    map.put(requestBody.name(i), lastDecodedValue.toString())
                                }
                            }
                        }

                        // The JSON object is filled in map's order; empty values were already
                        // skipped above.
                        for (key in map.keys) {
                            `object`.put(key, map.get(key))
                        }
                        param = `object`.toString()
                        sortedMap.put("param", param)
                    }
                }

                else -> {
                    // A JSON or multipart body is signed with param "{}", whatever its content.
                    param = JSONObject().toString()
                    sortedMap.put("param", param)
                }
            }
        }

        // These four entries are added on every request, with or without a body. Without a login,
        // token and userId are empty strings rather than absent, so they still appear as
        // "token=&userId=".
        sortedMap.put("appNum", EnvironmentConfig.getInstance().appId)

        sortedMap.put("channel", channel)

        val loginModel: LoginModel? = UserSession.loginModel

        sortedMap.put("token", loginModel?.token ?: "")
        val userId: String = UserSession.loginModel?.userId ?: ""
        sortedMap.put("userId", userId)

        // Both flags are false, so the values are joined raw. The whole string, separators
        // included, is then encoded once: "&" becomes %26 and a space becomes "+".
        sign = URLEncoder.encode(buildParamString(sortedMap, false, false), "utf-8")

        md5Sign = Md5Util.md5(sign)

        //请求接口
        val newBuilder: Request.Builder = chain.request().newBuilder()
        // addHeader appends, so any header of the same name already on the request is kept
        // alongside these.
        newBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
        newBuilder.addHeader("netType", "0")
        newBuilder.addHeader("appVersion", appVersion)
        newBuilder.addHeader("token", UserSession.loginModel?.token ?: "")
        // The token and userId headers carry the same session values that went into this
        // signature.
        newBuilder.addHeader("sign", md5Sign)
        newBuilder.addHeader("userId", UserSession.loginModel?.userId ?: "")
        newBuilder.addHeader("equipNum", StatisticUtil.statisticKey)
        newBuilder.addHeader("channel", channel)
        newBuilder.addHeader("appNum", EnvironmentConfig.getInstance().appId)
        newBuilder.addHeader("languageCode", LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage)
        newBuilder.addHeader("device", DeviceInfo.getDeviceModel())

        // Only headers are added; the body is forwarded exactly as it was received.
        return chain.proceed(newBuilder.build())
    }

    /**
     * Joins the entries in the map's order as key=value pairs separated by "&". With isUrlEncode,
     * each value is URL-encoded and "*" and ":" are also replaced by %2A and %3A. With
     * isAllKeyLower, keys are lowercased in the default locale. Any exception, such as a null
     * value reaching !!, makes the method return null.
     */
    fun buildParamString(map: TreeMap<String, String>, isUrlEncode: Boolean, isAllKeyLower: Boolean): String? {
        try {
            var temp: String?
            val sb = StringBuilder()
            val it = map.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (entry.key == null) continue
                var key = entry.key
                var value = entry.value!!

                if (isUrlEncode) {
                    value = URLEncoder.encode(value, "utf-8")
                    value = value.replace("*", "%2A")
                    value = value.replace(":", "%3A")
                }

                if (isAllKeyLower) { //key全部小写
                    temp = key!!.lowercase(Locale.getDefault())
                    sb.append(temp).append("=").append(value)
                } else {
                    sb.append(key).append("=").append(value)
                }
                sb.append("&")
            }

            var s = sb.toString()
            // Removes the "&" added after the last pair, so {a=1, b=2} gives "a=1&b=2". Nothing is
            // cut when the map is empty.
            if (s.length != 0) {
                s = s.substring(0, s.length - 1)
            }
            return s
        } catch (e: Exception) {
            return null
        }
    }

    companion object {
        /**
         * appVersion and channel are computed once, when the companion is first used, and are then
         * reused for every request.
         */
        private var appVersion: String = BaseApplication.versionCode.toString()
        private var channel: String = ChannelUtil.getChannel(AppContext.getApplication())
    }
}
