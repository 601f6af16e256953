package com.my.base

import com.common.app.dialog.LoadingDialogs
import com.fenrinor.base_mvvm.mvvm.BaseVmActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * The activity base of the modules: BaseVmActivity (initData, then setupRecycler) with the
 * status bar set up through ImmersionBar and the loading dialog of the view models.
 */
abstract class BaseActivity : BaseVmActivity() {

    fun setupImmersionBar(darkFont: Boolean, fitsSystemWindows: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(darkFont)
            .fitsSystemWindows(fitsSystemWindows)
            .init()
    }

    override fun showLoading(isShown: Boolean) {
        if (isShown) {
            LoadingDialogs.show(this)
        } else {
            LoadingDialogs.dismiss()
        }
    }
}
