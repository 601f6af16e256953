package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks for JSON on every call. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
