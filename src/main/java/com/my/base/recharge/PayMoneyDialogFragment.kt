/*
 * A bottom-anchored coin purchase dialog. RechargeVm's productsLiveData fills a three-column grid
 * with the first product preselected, and tapping a cell moves a single selection. The buy button
 * creates an order for the product at selectedIndex. The balance label is filled from UserSession
 * during setup and filled again each time resultLiveData emits.
 */
package com.my.base.recharge

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.executor.doubleCheckClick
import app.util.AppContext
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseDialogFragment
import com.my.base.R
import com.my.base.special.RechargeVm
import user.session.UserSession

class PayMoneyDialogFragment : BaseDialogFragment() {

    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
    }

    /**
     * Position in adapter.data of the chosen product, written by the cell click listener and read
     * by the buy button; it starts at 0 to match the first product being preselected.
     */
    private var selectedIndex = 0

    private val viewModel: RechargeVm by createViewModelLazy(
        RechargeVm::class,
        { this.viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) }
    )

    private val adapter: BuCoinAdapter by lazy {
        BuCoinAdapter()
    }

    companion object {
        fun newInstance(): PayMoneyDialogFragment {
            val fragment = PayMoneyDialogFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_paymoney
    }

    override fun observeViewModel() {

        requireView().findViewById<TextView>(R.id.tv_coinbalance).text =
            UserSession.userInfo?.let {
                // Shows the first wallet entry's amount; when userInfo is null, the let yields
                // null and the label's text becomes null.
                AppContext.getApplication().resources.getString(R.string.gold_balance) + ":" + it.wallet[0].amount
            }

        val gridLayoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycleview_coin).layoutManager =
            gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycleview_coin).adapter = adapter


        adapter.setOnItemChildClickListener { _, _, position ->
            selectedIndex = position
            // Clears every other item's flag so only one stays selected, e.g. tapping position 2
            // leaves only item 2 selected; the full refresh then rebinds every cell's colors.
            for((index, item) in adapter.data.withIndex()){
                item.isSelect = index == position
            }
            adapter.notifyDataSetChanged()
        }

        requireView().findViewById<TextView>(R.id.tv_buy).doubleCheckClick {
            // getOrNull makes taps before products arrive do nothing.
            val product = adapter.data.getOrNull(selectedIndex) ?: return@doubleCheckClick
            val productId = product.productId
            viewModel.createOrder(productId)

        }
    }

    override fun observeViewModelEvents() {
        viewModel.productsLiveData.observe(
            this,
            Observer {
                // Marks the first product as selected before handing the list over, so it is
                // highlighted on first display.
                it.firstOrNull()?.isSelect = true
                adapter.setNewData(it)

            }
        )

        viewModel.resultLiveData.observe(
            this,
            Observer {
                requireView().findViewById<TextView>(R.id.tv_coinbalance).text =
                    UserSession.userInfo?.let {
                        AppContext.getApplication().resources.getString(R.string.gold_balance) + ":" + it.wallet[0].amount
                    }
            }
        )


    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        // Turns off the dimming behind the dialog; this is done in onStart because the dialog's
        // window is available by then.
        params?.dimAmount = 0f
        window?.attributes = params
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
