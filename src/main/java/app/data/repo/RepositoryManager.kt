package app.data.repo

import app.network.RetrofitClient

/** Keeps one instance of each repository (Api/Service wrapper or Retrofit interface). */
class RepositoryManager private constructor() {
    private val repositories = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getRepository(cls: Class<T>?): T =
        repositories.getOrPut(cls!!) { RetrofitClient.getInstance().create(cls) as Any } as T

    companion object {
        private val instance = RepositoryManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
