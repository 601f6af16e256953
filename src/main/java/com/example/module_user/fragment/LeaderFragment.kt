/*
 * Shows a ranking screen: the first three entries of a fetched leaderboard fill three fixed podium
 * views (centre, left, right), and the remaining entries go into a RecyclerView list. initData
 * reads the arguments, wires the list and asks MineVm for the ranking. The fansListLiveData
 * observer then fills the podium, strips the first three entries from the same list and hands the
 * rest to RankAdapter. A tap on a podium slot or a list row opens the user information route with
 * the entry's userId and the isFromLiving flag.
 */
package com.example.module_user.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_user.LeaderActivity
import com.example.module_user.R
import com.example.module_user.adapter.RankAdapter
import com.example.module_user.vm.MineVm
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.me.FansListModel
import com.my.base.widget.GlideImageView
import com.pritatra.lksmall.baseyu.BaseFragment
import app.util.DimensionUtils
import com.common.router.NavigationUtils

class LeaderFragment : BaseFragment(), LoadingObserverView {
    /**
     * Last total received from the view model, forwarded to LeaderActivity together with userType.
     */
    var total: String = "0"
    var userType: Int = 0
    /**
     * Read from the arguments in initData; the observer forwards the total to the host only when
     * it is 0.
     */
    var itemType: Int = 0
    private var isFromLiving: Boolean = false
    private val viewModel: MineVm by viewModels(factoryProducer = { FragmentVmFac(activity!!.application, arguments, this) })
    private val rankAdapter by lazy { RankAdapter() }

    override fun initViews() {
        // refreshRank must run before the three removeAt calls, since it reads indices 0 to 2 of
        // the same list that is then cut down in place.
        viewModel.fansListLiveData.observe(this) {
            it?.let {
                total = it.total
                userType=it.userType
                // The cast below relies on this check, so another host activity just skips showing
                // the total.
                if (itemType == 0 && requireActivity() is LeaderActivity) {
                    (activity as LeaderActivity).showTotal(total, userType)
                }

                rankAdapter.mode =it.userType
                refreshRank(it.userType, it.leaderboard)
                //排行榜列表
                if(it.leaderboard.size>3) {
                    it.leaderboard.removeAt(0)
                    it.leaderboard.removeAt(0)
                    it.leaderboard.removeAt(0)
                    rankAdapter.setNewData(it.leaderboard)
                }
                else {
                    requireView().findViewById<TextView>(R.id.tv_nodata).visibility=View.VISIBLE
                }
            }
        }
        // Any error posted by the view model shows the no-data text; podium views keep whatever
        // state they already have.
        viewModel.errorLiveData.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_nodata).visibility=View.VISIBLE
        }
    }

    override fun initData() {
        setItemBackgrounds()
        requireView().findViewById<RecyclerView>(R.id.leader_recycleview).layoutManager=LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.leader_recycleview).adapter=rankAdapter
        // Positions index the stripped list, so position 0 is the fourth-ranked entry.
        rankAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.navigate(
                activity,
                ARouter.getInstance().build("/userCenter/userInformation").withString("userId",rankAdapter.data[position].userId).withBoolean("isFromLiving",isFromLiving)
            )
        }

        // Keys must match those written by newInstance; if "itemuserId" is absent, getString
        // yields null and the !! throws.
        val userId = requireArguments().getString("itemuserId")
        itemType = requireArguments().getInt("itemtype")
        isFromLiving = requireArguments().getBoolean("isFromLiving")
        viewModel.getRankList(userId!!, itemType)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_leader
    }

    override fun bindListeners() {

    }

    override fun showLoading(loading: Boolean) {
    }

    companion object {
        /**
         * Builds the fragment with the argument keys that initData reads back.
         */
        fun newInstance(itemType: Int, userId: String, isFromLiving: Boolean): LeaderFragment {
            val fragment = LeaderFragment()
            val bundle = Bundle()
            bundle.putInt("itemtype", itemType)
            bundle.putString("itemuserId", userId)
            bundle.putBoolean("isFromLiving", isFromLiving)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Picks the shell icon when isDiamond is true and the coin icon otherwise. It sets explicit
     * 10dp bounds because setCompoundDrawables in bindItemView draws with the drawable's bounds.
     * Returns null when the fragment has no context.
     */
    private fun getRankDrawable(isDiamond: Boolean): Drawable? {
        context?.run {
            val drawable = if (isDiamond) resources.getDrawable(R.drawable.live_shell_icon) else resources.getDrawable(R.drawable.me_coin_icon)

            drawable?.setBounds(
                0,
                0,
                DimensionUtils.dpToPx(10f),
                DimensionUtils.dpToPx(10f)
            )
            return drawable
        }
        return null
    }

    /**
     * 设置排行榜子布局的背景
     */
    private fun setItemBackgrounds() {
        // Gives the centre slot its own background and numbers the slots centre 1, left 2, right
        // 3, matching the indices used by bindRankItem.
        requireView().findViewById<View>(R.id.include_center).findViewById<ImageView>(R.id.item_bg)
            .setBackgroundResource(R.drawable.obackground)
        requireView().findViewById<View>(R.id.include_center).findViewById<ImageView>(R.id.img_item_num)
            .setBackgroundResource(R.drawable.one)
        requireView().findViewById<View>(R.id.include_left).findViewById<ImageView>(R.id.img_item_num)
            .setBackgroundResource(R.drawable.two)
        requireView().findViewById<View>(R.id.include_right).findViewById<ImageView>(R.id.img_item_num)
            .setBackgroundResource(R.drawable.three)

    }

    /**
     * 设置排行列表数据
     */
    private fun refreshRank(userType: Int, list: MutableList<FansListModel.LeaderboardBean>) {
        // Binds min(size, 3) entries: for a list of two, indices 0 and 1 are bound and the break
        // ends the loop after index 1; the right slot stays in its placeholder state.
        if (list.size > 0) {
            for (i in 0 until list.size) {
                if (i < 3)
                    bindRankItem(userType, i, list[i])
                if (list.size <= i + 1) {
                    break
                }
            }

        }
    }
    /**
     * 设置排行列表数据
     */
    private fun bindRankItem(userType: Int, index: Int, bean: FansListModel.LeaderboardBean) {
        // userType 1 selects the shell icon; if no drawable is returned, nothing is bound for this
        // slot.
        val uDrawable = getRankDrawable(userType == 1)
        uDrawable?.let {
            // Index 0 goes to the centre slot, 1 to the left and 2 to the right; each hides the
            // placeholder image and seat and reveals the filled layout.
            when (index) {
                0 -> {
                    requireView().findViewById<View>(R.id.include_center)
                        .findViewById<ImageView>(R.id.img_no_effect).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_center)
                        .findViewById<ImageView>(R.id.img_seat).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_center)
                        .findViewById<ConstraintLayout>(R.id.cons_out).visibility=View.VISIBLE
                    bindItemView(it, requireView().findViewById(R.id.include_center), bean)
                }
                1 -> {
                    requireView().findViewById<View>(R.id.include_left)
                        .findViewById<ImageView>(R.id.img_no_effect).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_left)
                        .findViewById<ImageView>(R.id.img_seat).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_left)
                        .findViewById<ConstraintLayout>(R.id.cons_out).visibility=View.VISIBLE
                    bindItemView(it, requireView().findViewById(R.id.include_left), bean)
                }

                2 -> {
                    requireView().findViewById<View>(R.id.include_right)
                        .findViewById<ImageView>(R.id.img_no_effect).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_right)
                        .findViewById<ImageView>(R.id.img_seat).visibility=View.GONE
                    requireView().findViewById<View>(R.id.include_right)
                        .findViewById<ConstraintLayout>(R.id.cons_out).visibility=View.VISIBLE
                    bindItemView(it, requireView().findViewById(R.id.include_right), bean)
                }
            }
        }
    }
        /**
         * Fills one podium slot from its entry. The score text gets the currency icon on its left
         * with 3dp padding, and the slot's outer layout opens the same user information route as a
         * list row.
         */
        private fun bindItemView(
        drawable: Drawable,
        itemView: View,
        bean: FansListModel.LeaderboardBean
    ) {
        itemView.findViewById<GlideImageView>(R.id.glideimageview_one).loadUrl(bean.userAvatar)
                // The level is converted to Int for the background bucket, while the text shows
                // its string form.
                setLevelBackground(itemView.findViewById<TextView>(R.id.tv_one_grade),bean.userLevel.toInt())
        itemView.findViewById<TextView>(R.id.tv_one_grade).text = bean.userLevel?.toString()
        itemView.findViewById<TextView>(R.id.tv_name).text = bean.userName
        itemView.findViewById<TextView>(R.id.tv_coninunum).text = bean.userScore
        itemView.findViewById<TextView>(R.id.tv_coninunum)
            .setCompoundDrawables(drawable, null, null, null)
        itemView.findViewById<TextView>(R.id.tv_coninunum)
            .compoundDrawablePadding = DimensionUtils.dpToPx(3f)
        itemView.findViewById<ConstraintLayout>(R.id.cons_out).setOnClickListener {
            val postcard = ARouter.getInstance().build("/userCenter/userInformation").withString("userId",bean.userId).withBoolean("isFromLiving",isFromLiving)
            NavigationUtils.navigate(activity,postcard)
        }
    }

    /**
     * Maps level to a background band: 1–20, 21–40, 41–60, 61–80, and anything above 80 uses the
     * 100 shape. For example, level 45 gets the 60 shape. Levels of zero or below set no
     * background, so the view keeps its previous one.
     */
    fun setLevelBackground(textView: View, level: Int) {
        if (level > 0 && level >= 0 && 20 >= level) {
            textView.setBackgroundResource(R.drawable.shape_userlevel_20_bg)
        } else if (level > 20 && level >= 0 && 40 >= level) {
            textView.setBackgroundResource(R.drawable.shape_userlevel_40_bg)
        } else if (level > 40 && level >= 0 && 60 >= level) {
            textView.setBackgroundResource(R.drawable.shape_userlevel_60_bg)
        } else if (level > 60 && level >= 0 && 80 >= level) {
            textView.setBackgroundResource(R.drawable.shape_userlevel_80_bg)
        } else if (level > 0) {
            textView.setBackgroundResource(R.drawable.shape_userlevel_100_bg)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

}
