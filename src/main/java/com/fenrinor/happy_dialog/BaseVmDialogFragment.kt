/*
 * Splits setupDialog into two steps for LoadingObserverView screens.
 */
package com.fenrinor.happy_dialog

import com.meldenix.vm.LoadingObserverView

abstract class BaseVmDialogFragment : BaseDialogFragment(),
    LoadingObserverView {


    override fun setupDialog() {
        // initView always runs before observeViewModel, so views are set up before observers are
        // attached.
        initView()
        observeViewModel()

    }

    abstract fun initView()
    abstract fun observeViewModel()

    // View Cache
    private val loadingViewCache: HashMap<Any, Any>? = null
    override fun clearViewCache() {
        loadingViewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
