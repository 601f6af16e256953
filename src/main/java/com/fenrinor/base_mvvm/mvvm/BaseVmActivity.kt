/*
 * Splits setupViews into initData then setupRecycler, so data setup runs before the recycler is
 * wired, once the toolbar is done.
 */
package com.fenrinor.base_mvvm.mvvm

import com.fenrinor.base_mvvm.activity.BaseFrameActivity
import com.meldenix.vm.LoadingObserverView

abstract class BaseVmActivity :BaseFrameActivity(),LoadingObserverView{

    override fun setupViews() {

        initData()
        setupRecycler()
    }

    abstract fun initData()

    abstract fun setupRecycler()


}
