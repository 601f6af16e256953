/*
 * Shows a recharge screen that lists products and lets the user buy one. setupRecycler styles the
 * status bar, spaces the rows, shows the current coin balance from the session, and sends each
 * row's child click to the view model's createOrder. initData observes the view model to fill the
 * list and to refresh the balance after an order. Both use the same lazily created adapter and
 * view model.
 */
package com.pritatra.chop.activity

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.meldenix.vm.ActivityVmFac
import com.honey.live.R
import com.my.base.RecyclerActivity
import com.my.base.been.ProductModel
import com.my.base.special.RechargeVm
import com.quararen.refresh.SmartRecyclerView
import com.pritatra.chop.adapter.ChargeAdapter
import user.session.UserSession

@Route(path = "/main/recharge")
class ChargeActivity : RecyclerActivity<ProductModel>() {

    override fun setupRecycler() {
        super.setupRecycler()
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_f57db3)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .init()
        // Every row, including the first, gets a 30dp top gap from RechargeItemDecoration.
        getSmartRecycler().recyclerView.addItemDecoration(RechargeItemDecoration())
        // 设置钱
        val tvCoins = findViewById<TextView>(com.pritatra.chop.R.id.tvCoins)
        // Shows the amount of the first wallet entry. If there is no user info, the text is null
        // and the view stays blank.
        tvCoins.text = UserSession.userInfo?.let { it.wallet[0].amount }
        // The position indexes the adapter's current data, so a click always maps to the product
        // shown in that row.
        getAdapter().setOnItemChildClickListener { _, _, position ->
            val productId = getAdapter().data[position].productId
            rechargeVm.createOrder(productId)
        }
    }

    override fun initData() {
        rechargeVm.productsLiveData.observe(this, Observer { products ->
            getAdapter().setNewData(products)
            // Load-more is turned off because the whole product list arrives in one emission.
            getAdapter().setEnableLoadMore(false)
        })

        rechargeVm.resultLiveData.observe(this, Observer { rechargeResultModel ->
            if (TextUtils.isEmpty(rechargeResultModel.remainCoin)) return@Observer
            val tvCoins = findViewById<TextView>(com.pritatra.chop.R.id.tvCoins)
            tvCoins.text = rechargeResultModel.remainCoin
        })

    }

    override fun getIndexCallback(): (Int) -> Unit {
        // The callback does nothing with the index.
        return indexCallback
    }

    override fun getTitleString(): String {
        return resources.getString(R.string.me_topup)
    }

    override fun getHomeAsUpIndicatorRes(): Int {
        return R.drawable.back_white_icon
    }

    override fun getToolbarTitleColor(): Int {
        return R.color.color_white
    }

    override fun getToolbarOffsetMode(): Int {
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<ProductModel, *> {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return manager
    }

    override fun getSmartRecycler(): SmartRecyclerView {
        return smartRecyclerView
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge
    }

    private val indexCallback: (Int) -> Unit = {}

    private val adapter: ChargeAdapter by lazy { ChargeAdapter() }

    private val manager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * This is resolved on first access, so it must not be read before the layout is inflated.
     */
    private val smartRecyclerView: SmartRecyclerView by lazy { findViewById<SmartRecyclerView>(com.pritatra.chop.R.id.smartRecyclerView) }


    /**
     * The view model is scoped to this activity's viewModelStore. Its factory gets the
     * application, the intent extras and this activity.
     */
    private val rechargeVm: RechargeVm by ViewModelLazy(
            RechargeVm::class,
            { viewModelStore },
            { ActivityVmFac(application, intent.extras, this) }
    )

    class RechargeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds only top space, converting 30dp to pixels; left, right and bottom stay 0.
            outRect.set(0, DimensionUtils.dpToPx(30f), 0, 0)
        }
    }

}
