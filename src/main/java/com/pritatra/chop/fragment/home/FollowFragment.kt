/*
 * Supplies the fragment_meet layout id to its base class and leaves every lifecycle hook and the
 * loading callback empty.
 */
package com.pritatra.chop.fragment.home

import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.pritatra.lksmall.baseyu.BaseFragment

class FollowFragment : BaseFragment(), LoadingObserverView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_meet
    }
    override fun initData() {
    }

    override fun initViews() {
    }

    override fun bindListeners() {
    }

    override fun showLoading(isLoading: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
