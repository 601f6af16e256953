/*
 * Provides a base fragment that inflates getLayoutId into contentView in onCreateView, then calls
 * initData, initViews and bindListeners in that order from onActivityCreated.
 */
package com.pritatra.lksmall.baseyu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    var contentView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun initData()

    abstract fun initViews()

    abstract fun bindListeners()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the returned view to container
        // itself.
        contentView = inflater.inflate(getLayoutId(), container, false)
        return contentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViews()
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
