/*
 * Inflates the subclass layout for the fragment view and clears a view cache when that view is
 * destroyed; clearViewCache is open so subclasses can clear their own caches instead.
 */
package com.fenrinor.base_mvvm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.HashMap

abstract class BaseFrameFragment : Fragment() {


    /**
     * view cache for fragment
     */
    private var viewCache: HashMap<*, *>? = null
    /**
     * 初始化view，加载[getLayoutId]对应的布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId():Int

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * clear view cache
     */
    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }



}
