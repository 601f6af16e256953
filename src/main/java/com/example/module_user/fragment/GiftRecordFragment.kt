/*
 * Shows a paged list of gift records for one record type. The type is passed to newInstance and
 * read back in onCreate. dataLoader asks MineVm for a page, and the view model publishes results
 * through giftRecordsLiveData. initObserver switches between the empty and content states and
 * hands each page to listHelper. Tapping a row opens the user information route with that record's
 * userId.
 */
package com.example.module_user.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.router.NavigationUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_user.R
import com.example.module_user.adapter.GiftRecordAdapter
import com.example.module_user.vm.MineVm
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.meldenix.vm.FragmentVmFac
import com.my.base.been.me.GiftRecordsModel
import com.pritatra.lksmall.baseyu.dcoration.Decoration

class GiftRecordFragment : BaseRecycleViewFragment<GiftRecordsModel>() {

    /**
     * The factory dereferences activity!!, so the view model must first be accessed while the
     * fragment is attached.
     */
    private val vm by createViewModelLazy(
        MineVm::class,
        { viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) }
    )

    /**
     * This is publicly readable but only set here, from the arguments in onCreate. It defaults to
     * 0 when the argument is missing.
     */
    var type = 0
        private set

    private val adapter by lazy {
        // The adapter captures type when it is first accessed, so it must not be touched before
        // onCreate has assigned type.
        GiftRecordAdapter(type, R.layout.item_gift_record, ArrayList<GiftRecordsModel>()).apply {
            setOnItemClickListener { adapter, view, position ->
                val postcard = ARouter.getInstance().build("/userCenter/userInformation").withString("userId",
                    data[position].userId
                )
                NavigationUtils.navigate(requireContext(), postcard)

            }
        }
    }

    companion object {
        fun newInstance(type:Int): GiftRecordFragment {
            val fragment = GiftRecordFragment()
            val bundle = Bundle()
            // The value is stored as a boxed Integer via putSerializable, which getInt in onCreate
            // still reads back as an int.
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initObserver() {

        vm.giftRecordsLiveData.observe(this, Observer {
            if (it != null) {
                // The empty view appears only when the new page is empty and no rows are shown
                // yet. An empty later page therefore keeps the existing rows visible.
                if (it.isEmpty() && adapter.data.isEmpty()){
                    showEmpty()
                } else {
                    showContent()
                }
                listHelper.setData(it, true)
            } else {
                // A null result shows the empty view and leaves the list data untouched.
                showEmpty()
            }
        })

    }

    // Pages are zero-based here, the view model expects one-based page numbers
    private val pageLoader: (Int) -> Unit = { page: Int ->
        vm.getGiftRecordList(page+1,type)
    }

    override val dataLoader = pageLoader


    override val layoutManager by lazy { LinearLayoutManager(requireContext()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = requireArguments().getInt("type", 0)
    }

    override fun initView() {
        super.initView()
        recyclerView.addItemDecoration(Decoration.GiftItemDecoration())
    }

    /**
     * This getter always returns the single lazily built adapter.
     */
    override val baseAdapter get() = adapter

    override fun getLayoutId() = R.layout.fragment_refresh_list

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
