/*
 * Runs initData then setupViews once the host activity is created, after onCreateView has produced
 * the view. clearViewCache is overridden to clear this class's own cache, and onDestroyView calls
 * it again after the parent's teardown.
 */
package com.fenrinor.base_mvvm.mvvm

import android.os.Bundle
import com.fenrinor.base_mvvm.fragment.BaseFrameFragment
import com.meldenix.vm.LoadingObserverView
import java.util.HashMap

abstract class BaseVmFragment : BaseFrameFragment(), LoadingObserverView {

    /**
     * view cache for fragment
     */
    private var viewCache: HashMap<*, *>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        setupViews()

    }

    override fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    abstract fun setupViews()

    abstract fun initData()

    override fun onDestroyView() {

        super.onDestroyView()
        clearViewCache()
    }
}
