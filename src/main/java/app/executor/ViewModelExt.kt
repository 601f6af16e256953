package app.executor

import app.data.repo.RepositoryManager
import com.meldenix.vm.BaseViewModel

/**
 * Hands cls straight to the RepositoryManager singleton, so every BaseViewModel gets repositories
 * from the same place.
 */
internal fun <T> BaseViewModel.getRepo(cls:Class<T>?) : T {
    return RepositoryManager.getInstance().getRepository(cls)
}
