package app.network.config

import okhttp3.OkHttpClient
import retrofit2.Converter

/** What RetrofitClient needs from a network configuration. */
abstract class BaseNetConfig {
    abstract fun getBaseURL(): String
    abstract fun buildClient(): OkHttpClient
    abstract fun setConverterFactories(): MutableList<Converter.Factory>
}
