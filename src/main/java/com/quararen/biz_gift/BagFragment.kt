/*
 * Shows the user's bag gifts as horizontally snapping pages of up to eight gifts each. setupViews
 * attaches a horizontal layout manager, a snap helper and a BagIAdapter built on groupedGifts,
 * then asks GiftVm to load the list. initData observes bagGifts and rebuilds giftList and
 * groupedGifts on each update, then notifies the adapter. The adapter holds the same groupedGifts
 * instance, so that list is cleared and refilled rather than replaced.
 */
package com.quararen.biz_gift

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseFragment
import com.my.base.been.BagGiftModel

class BagFragment :
    BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_bag

    private var adapter: BagIAdapter? = null
    /**
     * Created on first access through the fragment's own store, with a factory that gets the
     * application, the arguments and this fragment.
     */
    private val viewModel: GiftVm by createViewModelLazy(
        GiftVm::class,
        { viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) })

    val giftList: ArrayList<BagGiftModel> by lazy {
        ArrayList<BagGiftModel>()
    }
    private val groupedGifts: ArrayList<ArrayList<BagGiftModel>> by lazy {
        ArrayList<ArrayList<BagGiftModel>>()
    }

    private val layoutManager: LinearLayoutManager? by lazy {
        // Yields null if no context is attached on first access, and lazy keeps that result.
        this@BagFragment.context?.let { LinearLayoutManager(it, RecyclerView.HORIZONTAL, false) }
    }

    override fun setupViews() {
        adapter = BagIAdapter(R.layout.item, groupedGifts)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        HorizontalPagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.getPackageGiftList()
    }

    override fun initData() {
        viewModel.bagGifts.observe(this, Observer<List<BagGiftModel>> { t ->
            giftList.clear()
            giftList.addAll(t)
            groupedGifts.clear()
            val size = t.size
            // Rounds the page count up, so 17 gifts give 2 + 1 = 3 pages, 16 give 2, and an empty
            // list gives 0 pages and no items.
            val page: Int = if (size % 8 == 0) {
                size / 8
            } else {
                size / 8 + 1
            }
            for (i in 0..page - 1) {
                // Each page is copied into its own list because subList is only a view over t.
                val arrayList = ArrayList<BagGiftModel>()
                // Only the last page can be short: with 17 gifts, page i = 2 has 24 > 17, so it
                // takes subList(16, 17), which is one gift.
                if ((i + 1) * 8 > t.size) {
                    arrayList.addAll(t.subList(i * 8, t.size))
                } else {
                    arrayList.addAll(t.subList(i * 8, (i + 1) * 8))
                }
                groupedGifts.addAll(listOf(arrayList))
            }
            adapter?.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        // Clears the layout manager while the view still exists, before the base class tears the
        // view down.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): BagFragment {
            return BagFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }
}
