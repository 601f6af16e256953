/*
 * Abstract base for dialogs that inflate a subclass layout, then call initViews, initData and
 * initListeners in that order once the view exists. It applies the MyDialog style, turns off
 * cancelling, and releases the ImmersionBar state tied to the dialog on destroy.
 */
package com.my.base.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.meldenix.vm.LoadingObserverView
import com.my.base.R

abstract class FullBaseDialogFragment : DialogFragment(), LoadingObserverView {

    abstract fun getLayoutId(): Int
    abstract fun initViews(view: View)
    abstract fun initData()
    abstract fun initListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        // Back press and outside touch do not dismiss, so subclasses must close the dialog
        // themselves.
        setCancelable(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        activity?.let { act ->
            dialog?.let {
                ImmersionBar.destroy(act, it)
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initData()
        initListeners()
    }
}
