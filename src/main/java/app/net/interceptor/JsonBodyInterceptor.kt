package app.net.interceptor

import android.text.TextUtils
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import r.d0
import r.e0
import r.t_2
import r.x
import r.y

/**
 * 处理不是标准的json格式
 */
class JsonBodyInterceptor : x {
    /**
     * When h() is anything other than "POST", the request passes on unchanged. A POST with no body
     * gets "{}", a t_2 body is rebuilt as a JSON object, and any other body is left as is.
     */
    override fun intercept(chain: x.a): e0 {
        var request = chain.request()

        val ignoreArrayFormat = (request.d("IgnoreParamsArrayFormat") == "1")

        if (request.h() == "GET") {

        } else if (request.h() == "POST") {
            //加的可以访问json格式
            //处理body块
            if (request.a() == null) {
                //如果没有请求参数，说明接口参数为空
                val jsonObject = JSONObject()
                var requestBody: d0 =
                    d0.Companion.d(y.f.a("application/json; charset=UTF-8"), jsonObject.toString())

                //创建新request
                val newRequestBuilder = request.i()

                newRequestBuilder.l(requestBody)
                request = newRequestBuilder.b()

                return chain.c(request)

            } else {

                val requestBody = request.a()
                if (requestBody != null){
                    when (requestBody) {
                        is t_2 -> {
                            //解析requestbody
                            val jsonObject = JSONObject()
                            // Empty values are skipped, and a repeated name keeps its last value.
                            // An array value is sent as a real array unless
                            // IgnoreParamsArrayFormat is "1": %5B1%2C2%5D becomes {"ids":[1,2]},
                            // or {"ids":"[1,2]"} with the flag.
                            for (i in 0..<requestBody.c()) {
                                //直接将参数的value值进行urlEncoded，所以需要先解码
                                val value = requestBody.b(i)
                                val decodedValue = URLDecoder.decode(value, "UTF-8")
                                if (!TextUtils.isEmpty(decodedValue)) {
                                    //这里不直接解析，如果解析有问题会抛出异常
                                    if (JSONTokener(decodedValue).nextValue() is JSONArray && !ignoreArrayFormat) {
                                        val jsonArray = JSONArray(decodedValue.toString())
                                        jsonObject.put(requestBody.a(i), jsonArray)
                                    } else {
                                        jsonObject.put(requestBody.a(i), decodedValue.toString())
                                    }

                                }
                            }
                            val json = jsonObject.toString()

                            val requestBody: d0 = d0.Companion.d(
                                y.f.a("application/json; charset=UTF-8"),
                                jsonObject.toString()
                            )

                            //创建新request
                            val newRequestBuilder = request.i()
                            newRequestBuilder.l(requestBody)
                            request = newRequestBuilder.b()

                            return chain.c(request)
                        }
                        else -> {
                            return chain.c(request)
                        }
                    }
                }else{
                    return chain.c(request)
                }

            }
        }

        return chain.c(request)
    }
}
