/*
 * Once the host activity is created, calls initData and then initViews, so subclasses load data
 * before they build their views.
 */
package com.example.smart.smartpack.base.fragme

import android.os.Bundle

abstract class BaseVmMeFragment:BaseFrameFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViews()
    }
    abstract fun initData()
    abstract fun initViews()
}
