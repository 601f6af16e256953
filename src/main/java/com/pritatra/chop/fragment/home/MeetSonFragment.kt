/*
 * Shows one home tab as a two-column grid of live streams, where the tab is chosen by the
 * "tagName" argument. For the "follow" tab, it adds only a spacing decoration. For other tabs, it
 * puts a header above the grid that holds a banner pager and a nested two-column grid. The
 * dataLoader asks the shared WelComeViewModel to load data for that tab. The observers copy the
 * LiveData results into the main adapter, the header adapter and the two retained lists. Taps on
 * items go through openLiveRoom, which passes a whole list plus an index to the viewer room route.
 */
package com.pritatra.chop.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment
import com.honey.live.R
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.BannerModel
import com.my.base.been.LiveModel
import app.banner2.BannerViewHolder
import com.pritatra.chop.adapter.ChildAdapter
import com.pritatra.chop.fragment.GridItemDecoration
import com.pritatra.chop.fragment.GridItemDecorationHead
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.dcoration.Decoration
import com.zhpan.bannerview.BannerViewPager
import com.common.app.dialog.LoadingDialogs
import com.common.router.NavigationUtils

/*
*  相遇子fragment模块实现
* */
class MeetSonFragment : BaseRecycleViewFragment<LiveModel>(),LoadingObserverView{

    private var headView: View? = null
    private var headRecycler: RecyclerView?=null
    lateinit var mBannerViewPager: BannerViewPager<BannerModel, BannerViewHolder>
    /**
     * Set once in initView, and then it decides the header, the decoration, the click handling and
     * which loader call dataLoader makes.
     */
    private var tagName = ""
    /**
     * Scoped to this fragment's viewModelStore; because the factory calls activity!!, the first
     * access has to happen while the fragment is attached.
     */
    private val viewModel: WelComeViewModel by createViewModelLazy(
        WelComeViewModel::class,
        { this.viewModelStore },
        { FragmentVmFac(activity!!.application, arguments, this) })
    /**
     * Adapter for the header's nested grid; a tap opens the room at the same index of followList.
     */
    private val childAdapter by lazy {
        ChildAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                openLiveRoom(followList, position)
            }
        }
    }
    override val baseAdapter: BaseQuickAdapter<LiveModel, BaseViewHolder> by lazy {
        ChildAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                if (tagName == "follow") {
                    // A live user opens the room with a list of only the live entries, located by
                    // userId; for example, data [A live, B offline, C live] with a tap on C at
                    // position 2 gives liveList [A, C] and opens index 1.
                    if (baseAdapter.data[position].isLiving == 1) {
                        val liveList = ArrayList<LiveModel>().apply {
                            baseAdapter.data.forEach {
                                if (it.isLiving==1) {
                                    add(it)
                                }
                            }
                        }
                        liveList.forEachIndexed { index, liveModel ->
                            if (liveModel.userId==baseAdapter.data[position].userId) {
                                openLiveRoom(liveList, index)
                            }
                        }
                    } else {
                        // A user who is not live opens the profile route with their userId.
                        NavigationUtils.navigate(
                            requireContext(),
                            ARouter.getInstance().build("/userCenter/userInformation")
                                .withString("userId", baseAdapter.data[position].userId)
                        )
                    }
                } else {
                    // Row 0 opens followList[4]; openLiveRoom does nothing when the shifted index
                    // is past the end of the list.
                    openLiveRoom(followList,position+4)
                }
            }
        }
    }
      override fun initView() {
        arguments?.let {
            // The string template turns a missing argument into the text "null", so tagName is
            // never null.
            tagName = "${it.getString("tagName")}"
        }
        super.initView()
        // The banner and the nested grid exist only on tabs other than "follow"; mBannerViewPager
        // is assigned only on this branch.
        if (tagName != "follow") {
            recyclerView.addItemDecoration(GridItemDecoration())
            // Inflates against recyclerView for its layout params without attaching, because the
            // adapter adds the view as a header.
            headView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_item_headview, recyclerView, false)
            mBannerViewPager = headView!!.findViewById<BannerViewPager<BannerModel, BannerViewHolder>>(R.id.pop_viewpager).apply {
                A(false)
                u(3000)
                w(7f)
                t(2)
                x(1000)
                s(BannerAdapterFactory.instance)
                v(BannerPageListener.instance)
            }
            baseAdapter.addHeaderView(headView)
            headRecycler=headView!!.findViewById<RecyclerView>(R.id.recycleview).apply {
                layoutManager=GridLayoutManager(requireContext(),2)
                addItemDecoration(GridItemDecorationHead())
                adapter=childAdapter
            }
        } else {
            recyclerView.addItemDecoration(Decoration.FollowItemDecoration())
        }
    }

    // 订阅列表与轮播图数据
    override fun initObserver() {
        // Replaces the main list and turns off load-more, so this list stays one page.
        viewModel.hotLives.observe(this, Observer { dataInfo ->
            listHelper.setData(dataInfo,true)
            baseAdapter.setEnableLoadMore(false)
        })
        // A null or empty result keeps the previous spotlight content.
        viewModel.liveList.observe(this, Observer { dataInfo ->
            if (!dataInfo.isNullOrEmpty()) {
                spotlightList.clear()
                spotlightList.addAll(dataInfo)
                childAdapter.setNewData(spotlightList)
            }
        })
        // Null is ignored; an empty list that is not null switches to the empty state.
        viewModel.recommendLives.observe(this, Observer { dataInfo ->
            if (dataInfo != null) {
                followList.clear()
                followList.addAll(dataInfo)
                if (followList.isEmpty()) showEmpty() else showContent()
            }
        })
        // An empty banner list hides the pager instead of showing blank pages.
        viewModel.banners.observe(this, Observer { dataInfo ->
            if (dataInfo.isEmpty()) mBannerViewPager?.visibility = View.GONE else {
                mBannerViewPager?.visibility = View.VISIBLE
                mBannerViewPager.f(dataInfo)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meetson
    }

    /**
     * The page number passed in is ignored; "spotlight" calls loadWithLoading, "follow" calls
     * loadHomeData, and any other tag calls saveTag(tagName, 4).
     */
    override val dataLoader: (Int) -> Unit = {
            //列表数据处理逻辑,依据tagName类型增加不同列表处理
            when(tagName){
                "spotlight"->viewModel?.loadWithLoading()
                "follow"->viewModel?.loadHomeData()
                else->viewModel?.saveTag(tagName,4)
            }
    }
    /**
     * Retained copies that the observers clear and refill, so that adapters and room navigation
     * see the latest results.
     */
    val spotlightList = ArrayList<LiveModel>()
    val followList = ArrayList<LiveModel>()

    override val layoutManager: RecyclerView.LayoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    companion object {
        /**
         * The tag goes into arguments, which Android restores when it recreates the fragment.
         */
        fun newInstance(tagName:String): MeetSonFragment {
            val fragment = MeetSonFragment()
            val args = Bundle()
            args.putString("tagName", tagName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun showLoading(show: Boolean) {
        // Shows the dialog only while the fragment is added, because requireActivity throws when
        // it is detached; any other call dismisses it.
        if (show && this.isAdded) LoadingDialogs.show(this.requireActivity()) else LoadingDialogs.dismiss()
    }

    fun openLiveRoom(dataList: ArrayList<LiveModel>, position: Int) {
      // An index at or past the end of the list is ignored; the whole list and the index are sent
      // so the room screen gets the full list along with the chosen position.
      if (position<dataList.size){
          val liveModel=dataList[position]
          NavigationUtils.navigate(
              activity,
              ARouter.getInstance().build("/liveroom/ViewerLiveRoomActivity")
                  .withParcelable("liveModel", liveModel).withInt("currentPosition", position)
                  .withSerializable("ROOM_LIST", dataList)
          )
      }
    }
}
