package com.my.base

import android.os.Bundle
import android.view.View
import com.fenrinor.base_mvvm.fragment.BaseFrameFragment

/**
 * The fragment base of the modules: the layout of getLayoutId is inflated, then setupViews binds
 * the views and initData starts the observers and loads.
 */
abstract class BaseFragment : BaseFrameFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
    }

    abstract fun setupViews()

    abstract fun initData()
}
