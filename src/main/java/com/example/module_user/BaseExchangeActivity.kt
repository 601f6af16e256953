/*
 * Shows a two-column grid of exchange products, tracks which one is selected and exchanges it when
 * the button is pressed. setupRecycler fills the balance labels, wires the back button, the
 * exchange button and item clicks, then asks the view model for the list. initData observes two
 * LiveData streams: the list, which preselects the first item, and the exchange result, which
 * updates the balance labels. The selectedPosition and selectedProductId fields carry the
 * selection between the list observer, the item click handler and the exchange button.
 */
package com.example.module_user

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_user.adapter.ExchangeAdapter
import com.example.module_user.vm.ExchangeVm
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseActivity
import kotlinx.android.synthetic.main.activity_exchange.*
import app.toast.ToastMaker
import app.util.AppContext
import app.util.DimensionUtils

open class BaseExchangeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_exchange
    }

    /**
     * The view model is scoped to this activity's viewModelStore and built by ActivityVmFac from
     * the application, the intent extras and the activity. It is created on first access.
     */
    private val viewModel: ExchangeVm by ViewModelLazy(
        ExchangeVm::class,
        { viewModelStore },
        { ActivityVmFac(application, intent.extras, this) }
    )
    private val adapter by lazy { ExchangeAdapter() }

    /**
     * Read only once, when setupRecycler copies it into tvGoldBalance. Assigning it later does not
     * change the label, so it must be set before setupRecycler runs.
     */
    var goldBalance:String = ""
        get() = field
        set(value) {
            field = value
        }
    var pearlBalance:String = ""
        get() = field
        set(value) {
            field = value
        }
    /**
     * Adapter position of the highlighted row, or -1 while nothing is selected. The click handler
     * reads it to find the row that must lose its highlight.
     */
    private var selectedPosition: Int = -1

    /**
     * Null until the list arrives or a row is clicked. While it is null the exchange button does
     * nothing.
     */
    private var selectedProductId: String? = null

    override fun setupRecycler() {
        tvGoldBalance.text = goldBalance
        tvPearlBalance.text = pearlBalance
        ivBack.setOnClickListener {
            finish()
        }

        // 兑换按钮点击
        btExchange.setOnClickListener {
            selectedProductId?.let { viewModel.exchange(it) }
        }

        // RecyclerView 设置
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ExchangeItemDecoration())

        // 设置选中逻辑
        adapter.setOnItemClickListener { _, _, position ->
            if(selectedPosition == position) return@setOnItemClickListener

            // Hard casts are used because the clicked row is on screen. The previous row may be
            // scrolled away or be -1, so its lookups use as? and are skipped when null.
            val tvCoin = adapter.getViewByPosition(recyclerView, position, R.id.tvCoin) as TextView
            val tvPearl = adapter.getViewByPosition(recyclerView, position, R.id.tvPearl) as TextView
            val tvConsume = adapter.getViewByPosition(recyclerView, position, R.id.consume) as TextView
            val parentCl = adapter.getViewByPosition(recyclerView, position, R.id.background) as ConstraintLayout

            val tvCoinBefore = adapter.getViewByPosition(recyclerView, selectedPosition, R.id.tvCoin) as? TextView
            val tvPearlBefore = adapter.getViewByPosition(recyclerView, selectedPosition, R.id.tvPearl) as? TextView
            val tvConsumeBefore = adapter.getViewByPosition(recyclerView, selectedPosition, R.id.consume) as? TextView
            val parentClBefore = adapter.getViewByPosition(recyclerView, selectedPosition, R.id.background) as? ConstraintLayout

            tvCoin.setTextColor(ContextCompat.getColor(this, R.color.color_white))
            tvPearl.setTextColor(ContextCompat.getColor(this, R.color.color_white))
            tvConsume.setTextColor(ContextCompat.getColor(this, R.color.color_white))
            parentCl.setBackgroundResource(R.drawable.shape_807cff_a66aff_radius8)

            // Resets the previous row to the unselected colours and grey background.
            tvCoinBefore?.setTextColor(ContextCompat.getColor(this, R.color.color_black))
            tvPearlBefore?.setTextColor(ContextCompat.getColor(this, R.color.color_7f7f7f))
            tvConsumeBefore?.setTextColor(ContextCompat.getColor(this, R.color.color_7f7f7f))
            parentClBefore?.setBackgroundResource(R.drawable.shape_gray_f0f0f0_radius8)

            // Updated only after restyling, so the next click can still find this row as the
            // previous one.
            selectedPosition = position
            adapter.getItem(position)?.let { selectedProductId = it.productId }
        }

        // 加载数据
        viewModel.getExchangeList()
    }

    override fun initData() {
        // 观察列表数据
        viewModel.exchangeListLiveData.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                // The first item is flagged and recorded before setNewData. This lets the exchange
                // button work without any click; an empty list leaves the selection unchanged.
                list[0].isSelected = true
                selectedProductId = list[0].productId
                selectedPosition = 0
            }
            adapter.setNewData(list)
        })

        // 观察兑换结果
        viewModel.exchangeResultLiveData.observe(this, Observer { result ->
            ToastMaker.makeText(this, AppContext.getApplication().getString(R.string.exchange_success))
            // The labels take their values from the exchange result, not from goldBalance or
            // pearlBalance.
            tvGoldBalance.text = result.coin
            tvPearlBalance.text = result.pearl
        })
    }

    // 内部 ItemDecoration
    inner class ExchangeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val lp = view.layoutParams as RecyclerView.LayoutParams
            // Column index from the layout position. For example, position 5 gives 5 % 2 = 1, the
            // right column.
            val column = lp.viewLayoutPosition % 2
            val horizontalSpacing = DimensionUtils.dpToPx(10f)
            val verticalSpacing = DimensionUtils.dpToPx(5f)
            // Left-column cells get 10dp on the left and 5dp on the right. Right-column cells get
            // 5dp on the left and 10dp on the right. Every cell gets 10dp on top and none at the
            // bottom, so the outer edges and the gap between columns are each 10dp.
            outRect.set(if (column==0) horizontalSpacing else verticalSpacing, horizontalSpacing, if (column==0) verticalSpacing else horizontalSpacing, 0)
        }
    }
}
