package core.net.service

import app.network.RetrofitClient
import com.meldenix.vm.TypeHelper

/**
 * Base of the Api/Service wrappers: service is the Retrofit proxy of the interface named
 * by the type argument S.
 */
abstract class BaseService<S> {
    @Suppress("UNCHECKED_CAST")
    val service: S by lazy {
        RetrofitClient.getInstance().create(TypeHelper.findNeedType(javaClass) as Class<S>)
    }
}
