package app.network

import com.google.gson.Gson

/** The one Gson that decodes every response. */
object SerializerHolder {
    private val gson = Gson()

    @JvmStatic
    fun getSerializer(): Gson = gson
}
