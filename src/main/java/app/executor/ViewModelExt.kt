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

/** The same, for callers that name the view model instead of calling on it. */
@JvmName("getRepoFor")
internal fun <T> getRepo(viewModel: BaseViewModel, cls: Class<T>?) : T = viewModel.getRepo(cls)
