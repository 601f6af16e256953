/*
 * Bottom-anchored dialog that lists the strings given to newInstance in a RecyclerView and
 * forwards item clicks to a caller-supplied listener. Call addListener before observeViewModel
 * runs, because the listener is copied into the adapter only there. Later calls change the field
 * but not the adapter.
 */
package com.quararen.module_user.dialog

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.BaseDialogFragment
import com.my.base.R
import kotlinx.android.synthetic.main.dialog_commonbottom.*

class CommonBottomDialogFragment : BaseDialogFragment() {
    // Lazy, so every getAdapter call returns the same adapter instance.
    private val adapterLazy = lazy { BottomDialogAdapter() }
    private var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    override fun getLayoutId(): Int =
        R.layout.dialog_commonbottom

    companion object {
        fun newInstance(params: ArrayList<String>) =
            CommonBottomDialogFragment().also {
                val bundle = Bundle()
                // The "param" key must match the lookup in observeViewModel.
                bundle.putStringArrayList("param", params)
                it.arguments = bundle
            }
    }

    // Gravity, outside-touch cancel and style are set at construction time, before the dialog is
    // shown.
    init {
        setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
        setStyleRes(R.style.bottomDialog)
    }


    fun addListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        itemClickListener = listener
    }


    override fun observeViewModel() {
        // Without arguments the list is never set up and the dialog stays empty.
        arguments?.apply {
            val datas = getStringArrayList("param")
            recyclerview.adapter = getAdapter()
            recyclerview.layoutManager = LinearLayoutManager(context)
            getAdapter().setNewData(datas)
            getAdapter().setOnItemClickListener(itemClickListener)
        }
    }

    fun getAdapter(): BottomDialogAdapter = adapterLazy.value

    class BottomDialogAdapter() :
        BaseItemDraggableAdapter<String, BaseViewHolder>(R.layout.item_dialog_commonbottom, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // Each row shows its string in the R.id.content TextView.
            helper.itemView.findViewById<TextView>(R.id.content).text = item
        }

    }
}
