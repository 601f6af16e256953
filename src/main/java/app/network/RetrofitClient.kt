package app.network

import app.net.ApiClientConfig
import app.network.config.BaseNetConfig
import retrofit2.Retrofit

/** One Retrofit for the app's backend, built from ApiClientConfig. */
class RetrofitClient private constructor(config: BaseNetConfig) {
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(config.getBaseURL())
        .client(config.buildClient())
        .apply { config.setConverterFactories().forEach { addConverterFactory(it) } }
        .build()

    /** A Retrofit interface gets its proxy; a wrapper class (Api/Service) a new instance. */
    fun <T> create(cls: Class<T>): T =
        if (cls.isInterface) retrofit.create(cls) else cls.getDeclaredConstructor().newInstance()

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        @JvmStatic
        fun getInstance(): RetrofitClient =
            instance ?: synchronized(this) { instance ?: RetrofitClient(ApiClientConfig()).also { instance = it } }
    }
}
