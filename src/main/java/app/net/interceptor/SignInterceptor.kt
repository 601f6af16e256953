package app.net.interceptor

import android.text.TextUtils
import app.config2.EnvironmentConfig
import app.live.util.ChannelUtil
import app.live.util.SPUtil
import app.live.util.StatisticUtil
import app.util.AppCache
import app.util.AppUtil
import app.util.OsInfoUtil
import com.my.base.been.LoginModel
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import r.c0
import r.d0
import r.e0
import r.t_2
import r.x
import user.session.UserSession

class SignInterceptor : x {
    /** ######################################### 核心代码  */
    private var encodeValue: String = ""
    private var lastDecodedValue: String = ""
    private var sign: String = ""
    private var md5Sign: String = ""
    lateinit var request: c0

    /**
     * Signs five fields joined in ascending key order, e.g.
     * appNum=A&channel=C&param={}&token=T&userId=U. The whole string is URL-encoded ("=" becomes
     * %3D, "{" becomes %7B), MD5-hashed and sent as "sign".
     */
    override fun intercept(chain: x.a): e0 {
        val param: String
        // 获取请求
        val request: c0 = chain.request()

        // compareTo is case-sensitive, so an uppercase key would sort before every lowercase one.
        val sortedMap = TreeMap<String, String>(Comparator<String> { o1, o2 -> o1.compareTo(o2) })//改成key升序排列
        val map = LinkedHashMap<String, String>()

        // When IgnoreParamsArrayFormat is "1", values that look like JSON arrays stay plain
        // strings.
        val ignoreArrayFormat = (request.d("IgnoreParamsArrayFormat") == "1")

        // A null body adds no "param" entry at all; an empty t_2 body or any other body type signs
        // "{}".
        val requestBody: d0? = request.a()
        if (requestBody != null) {
            when (requestBody) {
                is t_2 -> {
                    if (requestBody.c() == 0) {
                        param = JSONObject().toString()
                        sortedMap.put("param", param)
                    } else {
                        val `object` = JSONObject()
                        val size = requestBody.c()

                        // Values are URL-decoded and empty ones are skipped. A repeated name keeps
                        // its first position but its last value. Array values are normalized
                        // through JSONArray but still stored as strings, so param holds them
                        // quoted.
                        for (i in 0..<size) {
                            this@SignInterceptor.encodeValue = requestBody.b(i)
                            this@SignInterceptor.lastDecodedValue = URLDecoder.decode(this@SignInterceptor.encodeValue, "UTF-8")
                            if (!TextUtils.isEmpty(this@SignInterceptor.lastDecodedValue)) {
                                if (JSONTokener(this@SignInterceptor.lastDecodedValue).nextValue() is JSONArray && !ignoreArrayFormat) {
                                    val jsonArray = JSONArray(this@SignInterceptor.lastDecodedValue.toString())
                                    map.put(requestBody.a(i), jsonArray.toString())
                                } else {
                                    map.put(requestBody.a(i), this@SignInterceptor.lastDecodedValue.toString())
                                }
                            }
                        }

                        for (key in map.keys) {
                            `object`.put(key, map.get(key))
                        }
                        param = `object`.toString()
                        sortedMap.put("param", param)
                    }
                }

                else -> {
                    param = JSONObject().toString()
                    sortedMap.put("param", param)
                }
            }
        }

        sortedMap.put("appNum", EnvironmentConfig.getInstance().appId)

        sortedMap.put("channel", channel)

        val loginModel: LoginModel? = UserSession.getLoginModel()

        // With no login, token and userId are signed as empty values.
        sortedMap.put("token", loginModel?.token ?: "")
        val userId: String = UserSession.getLoginModel()?.userId ?: ""
        sortedMap.put("userId", userId)

        // buildParamString is called without per-value encoding, so the joined string is encoded
        // once as a whole.
        this@SignInterceptor.sign = URLEncoder.encode(buildParamString(sortedMap, false, false), "utf-8")

        this@SignInterceptor.md5Sign = Md5Util.generate(this@SignInterceptor.sign)

        //请求接口
        val newBuilder: c0.a = chain.request().i()
        // Only the sorted fields are signed; netType, appVersion, equipNum, languageCode and
        // device are sent but not covered by sign.
        newBuilder.a("Content-Type", "application/json;charset=UTF-8")
        newBuilder.a("netType", "0")
        newBuilder.a("appVersion", appVersion)
        newBuilder.a("token", UserSession.getLoginModel()?.token ?: "")
        newBuilder.a("sign", md5Sign)
        newBuilder.a("userId", UserSession.getLoginModel()?.userId ?: "")
        newBuilder.a("equipNum", StatisticUtil.statisticKey)
        newBuilder.a("channel", channel)
        newBuilder.a("appNum", EnvironmentConfig.getInstance().appId)
        newBuilder.a("languageCode", SPUtil.getInstance(AppCache.getContext()).selectLanguage)
        newBuilder.a("device", OsInfoUtil.getPhoneModel())

        this@SignInterceptor.request = newBuilder.b()
        return chain.c(this@SignInterceptor.request)
    }

    /**
     * Joins entries as key=value with "&". With isUrlEncode, values are also encoded, and "*"
     * becomes %2A. An empty map gives "", and any exception gives null.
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
            // Drops the trailing "&", e.g. a=1&b=2& becomes a=1&b=2.
            if (s.length != 0) {
                s = s.substring(0, s.length - 1)
            }
            return s
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Read once, when the companion is first initialized, and shared by every instance for the
     * life of the process.
     */
    companion object {
        private var appVersion: String = AppUtil.getVersionCode(AppCache.getContext()).toString()
        private var channel: String = ChannelUtil.getChannel(AppCache.getContext())
    }
}
