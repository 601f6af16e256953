package com.app.json

import app.network.SerializerHolder
import java.lang.reflect.Type

object JsonUtils {
    /** Null for null or empty text. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else SerializerHolder.getSerializer().fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = SerializerHolder.getSerializer().toJson(value)
}
