/*
 * Times each call around chain.proceed, then logs its method, URL, status code and elapsed
 * milliseconds at debug level under the tag Http.
 */
package app.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call's method, URL, status and time. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        // A call that throws here propagates without being logged.
        val response = chain.proceed(request)
        Log.d("Http", "${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
