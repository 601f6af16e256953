/*
 * Rewrites POST bodies as JSON. A missing body becomes an empty JSON object, and a form body
 * becomes a JSON object of its non-empty decoded fields. Any other body type, GET and all other
 * methods are forwarded unchanged.
 */
package app.net.interceptor

import android.text.TextUtils
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType

/**
 * 处理不是标准的json格式
 */
class JsonBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Only the exact value "1" turns array detection off; any other value or a missing header
        // leaves it on.
        val ignoreArrayFormat = (request.header("IgnoreParamsArrayFormat") == "1")

        if (request.method == "GET") {

        } else if (request.method == "POST") {
            //加的可以访问json格式
            //处理body块
            if (request.body == null) {
                //如果没有请求参数，说明接口参数为空
                val jsonObject = JSONObject()
                // With no body, "{}" is posted so that the server still receives a JSON object.
                var requestBody: RequestBody =
                    RequestBody.create("application/json; charset=UTF-8".toMediaType(), jsonObject.toString())

                //创建新request
                val newRequestBuilder = request.newBuilder()

                newRequestBuilder.post(requestBody)
                request = newRequestBuilder.build()

                return chain.proceed(request)

            } else {

                val requestBody = request.body
                if (requestBody != null){
                    when (requestBody) {
                        is FormBody -> {
                            //解析requestbody
                            val jsonObject = JSONObject()
                            for (i in 0..<requestBody.size) {
                                //直接将参数的value值进行urlEncoded，所以需要先解码
                                val value = requestBody.encodedValue(i)
                                // encodedValue returns form-encoded text, so it is decoded first:
                                // "%5B1%2C2%5D" becomes "[1,2]".
                                val decodedValue = URLDecoder.decode(value, "UTF-8")
                                // Fields whose decoded value is empty are left out, so "name="
                                // does not appear in the JSON at all.
                                if (!TextUtils.isEmpty(decodedValue)) {
                                    //这里不直接解析，如果解析有问题会抛出异常
                                    if (runCatching { JSONTokener(decodedValue).nextValue() }.getOrNull() is JSONArray && !ignoreArrayFormat) {
                                        val jsonArray = JSONArray(decodedValue.toString())
                                        // put replaces an earlier entry, so a repeated field name
                                        // keeps only its last non-empty value.
                                        jsonObject.put(requestBody.name(i), jsonArray)
                                    } else {
                                        // Numbers and objects stay strings, e.g. age=5 becomes
                                        // "age":"5".
                                        jsonObject.put(requestBody.name(i), decodedValue.toString())
                                    }

                                }
                            }
                            val json = jsonObject.toString()

                            val requestBody: RequestBody = RequestBody.create(
                                "application/json; charset=UTF-8".toMediaType(),
                                jsonObject.toString()
                            )

                            //创建新request
                            val newRequestBuilder = request.newBuilder()
                            newRequestBuilder.post(requestBody)
                            request = newRequestBuilder.build()

                            return chain.proceed(request)
                        }
                        else -> {
                            // Multipart and other non-form bodies are forwarded untouched.
                            return chain.proceed(request)
                        }
                    }
                }else{
                    return chain.proceed(request)
                }

            }
        }

        // GET and any other method that is not POST reach this line with the request unchanged.
        return chain.proceed(request)
    }
}
