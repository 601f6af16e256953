/*
 * Supplies the network setup: a base URL from EnvironmentConfig's HOST_CONFIG, an OkHttp client
 * and one converter factory. buildClient first adds three application interceptors in a fixed
 * order, then lets configureClient add more. After that it adds logging as a network interceptor,
 * a cache under getCacheNetworkDir(), retry on connection failure and a 30-second connect timeout.
 */
package app.net

import app.config2.EnvironmentConfig
import app.flags.FileConstants
import app.net.interceptor.JsonBodyInterceptor
import app.net.interceptor.SignInterceptor
import app.network.SerializerHolder
import app.network.cache.CacheFactory
import app.network.config.BaseNetConfig
import app.network.interceptor.CommonInterceptor
import app.network.interceptor.LogInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Converter

class ApiClientConfig : BaseNetConfig() {
    /**
     * 配置请求的域名
     */
    override fun getBaseURL(): String {

        return EnvironmentConfig.getInstance().HOST_CONFIG

    }

    /**
     * 配置具体的Client
     */
    open fun configureClient(clientBuilder: OkHttpClient.Builder) {


    }

    override fun buildClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added. SignInterceptor therefore
        // reads the original form body before JsonBodyInterceptor replaces it with JSON; in the
        // other order it would see a non-form body and sign param as "{}".
        builder.addInterceptor(CommonInterceptor())
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(JsonBodyInterceptor())

        // 处理具体的业务Client
        configureClient(builder)
        // 处理log拦截
        builder.addNetworkInterceptor(LogInterceptor())
        // 处理缓存
        builder.cache(CacheFactory.createCache(getCacheNetworkDir()))

        // 失败是否重连 true 是
        builder.retryOnConnectionFailure(true)

        // 超时时间
        builder.connectTimeout((30 * 1000).toLong(), TimeUnit.MILLISECONDS)
        return builder.build()
    }

    /**
     * The list holds a single ApiConverterFactory, built around the serializer from
     * SerializerHolder.
     */
    override fun setConverterFactories(): MutableList<Converter.Factory> {
        val list: MutableList<Converter.Factory> = ArrayList<Converter.Factory>()
        list.add(ApiConverterFactory(SerializerHolder.getSerializer()))
        return list
    }

    open fun getCacheNetworkDir(): String {
        return FileConstants.CACHE_NETWORK_DIR
    }
}
