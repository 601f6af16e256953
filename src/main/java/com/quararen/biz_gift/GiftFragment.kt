/*
 * Shows the gifts of one type as horizontally swiped pages of up to eight. `setupViews` reads
 * "type" from the arguments, asks the view model to load that type, and attaches a `GiftIAdapter`
 * over `coinLists` to a pager-snapping horizontal list. `initData` observes `coinGifts` and
 * rebuilds `allItems` and the pages, then refreshes the adapter. The adapter's click callback is
 * forwarded to `listener`, and that field is read only when a click happens.
 */
package com.quararen.biz_gift

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseFragment
import com.my.base.been.CoinGiftModel
import kotlinx.android.synthetic.main.fragment_gift.*

class GiftFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gift
    }

    private val viewModel: GiftVm by createViewModelLazy(
        GiftVm::class,
        { viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) }
    )
    // Each inner list is one page. The adapter holds this same list object, so clearing and
    // refilling it here changes what the adapter shows.
    private val coinLists by lazy { arrayListOf<ArrayList<CoinGiftModel>>() }
    val allItems by lazy { arrayListOf<CoinGiftModel>() }
    // This is null if no context is attached on first access, and it is then kept for the
    // fragment's whole life.
    val layoutManager by lazy { context?.let { LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false) } }
    private var adapter: GiftIAdapter? = null

    override fun setupViews() {
        // Without arguments (use `newInstance`), nothing is loaded or bound.
        arguments?.run {
            val type = getInt("type")
            viewModel.getGiftList(type)
            adapter = GiftIAdapter(type, R.layout.item, coinLists)
            recyclerView.layoutManager = layoutManager
            HorizontalPagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            adapter?.setListener {
                listener?.invoke()
            }
        }

    }

    var listener: (() -> Unit)? = null
        private set
    override fun initData() {
        viewModel.coinGifts.observe(this, Observer {
            allItems.clear()
            allItems.addAll(it)
            coinLists.clear()
            // split the gifts into pages of 8
            val pages =
                if (it.size % 8 == 0) {
                    it.size / 8
                } else
                    it.size / 8 + 1
            repeat(pages) { index ->
                val list = arrayListOf<CoinGiftModel>()
                // In the 17-gift case, page index 2 takes `subList(16, 17)`, because (2 + 1) * 8 =
                // 24 exceeds 17.
                if ((index + 1) * 8 > it.size) {
                    list.addAll(it.subList(index * 8, it.size))
                } else {
                    list.addAll(it.subList(index * 8, (index + 1) * 8))
                }
                coinLists.addAll(listOf(list))
            }
            adapter?.notifyDataSetChanged()
        })

    }

    companion object {
        fun newInstance(type: Int) = GiftFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
    override fun onDestroyView() {
        // The lazy layout manager outlives the view. Detaching it here lets it be set on a
        // recreated `RecyclerView`, since one manager cannot belong to two lists.
        recyclerView.layoutManager = null
        super.onDestroyView()
    }
}
