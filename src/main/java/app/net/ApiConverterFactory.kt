/*
 * Plugs into Retrofit as the response decoder: it parses the envelope, throws ApiException on a
 * nonzero code, and otherwise maps data to the declared type.
 */
package app.net

import app.common.http.ApiException
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.my.base.been.HttpResponseBeen
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Decodes the backend's envelope {"code":0,"msg":"...","data":...}: data becomes the declared
 * return type (a declared HttpResponseBeen gets the whole envelope); any other code is thrown as
 * ApiException(code, msg).
 */
class ApiConverterFactory(private val gson: Gson) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        Converter<ResponseBody, Any?> { body ->
            val envelope = body.use { gson.fromJson(it.charStream(), JsonObject::class.java) }
            // A missing code reads as -1, which is thrown as an error.
            val code = envelope.get("code")?.asInt ?: -1
            if (code != 0) {
                // A missing or JSON-null msg becomes a null message.
                throw ApiException(code, envelope.get("msg")?.takeUnless { it.isJsonNull }?.asString)
            }
            // Comparing the raw type lets HttpResponseBeen with any type argument receive the
            // whole envelope.
            if (TypeToken.get(type).rawType == HttpResponseBeen::class.java) return@Converter gson.fromJson<Any?>(envelope, type)
            val data: JsonElement = envelope.get("data") ?: JsonNull.INSTANCE
            // A call declared as returning Any with absent or null data gets Unit instead of null.
            if (type == Any::class.java && data.isJsonNull) Unit else gson.fromJson<Any?>(data, type)
        }
}
