/*
 * Shows a bottom gift dialog for one receiver, with four pager tabs: three coin-gift pages backed
 * by GiftFragment and a bag page backed by BagFragment. The shared GiftConstant object holds the
 * selection state: the pages write it, and the send button reads it to find the chosen item at
 * page*8+position. Before sending, the code checks the session wallet against the gift price and
 * shows a top-up prompt when the balance is short; otherwise it calls GiftVm, whose sendResult
 * updates the coin balance and CoinVm. The first page also has a combo mode, in which comboView
 * repeats the send under the same request id until its timer ends.
 */
package com.quararen.biz_gift

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.common.gift.GiftConstant
import app.toast.ToastMaker
import app.util.AppContext
import app.util.DimensionUtils
import app.device.Md5Util
import com.my.base.widget.CommonTipDialogBuilder
import user.session.UserSession
import app.live.util.DeviceInfo
import app.live.util.RechargeHelper
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.happy_dialog.BaseDialogFragment.DialogCallback
import com.meldenix.vm.activityVm
import com.meldenix.vm.lazyVm
import com.my.base.BaseDialogFragment
import com.my.base.been.CoinGiftModel
import com.my.base.commonbz.CoinVm
import com.my.base.recharge.PayMoneyDialogFragment
import com.my.base.widget.CommonPagerAdapter
import com.my.base.widget.GradientIndicator
import kotlinx.android.synthetic.main.dialog_send_gift.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GiftDialogFragment : BaseDialogFragment() {
    /**
     * Sets up the dialog before it is shown: a tap outside cancels it, and it uses the given
     * gravity with the bottom-dialog animation style.
     */
    init {
        setCanceledOnTouchOutside(true)
        setGravity(80)
        setStyleRes(R.style.BottomDialogAnimation)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_send_gift
    }

    /**
     * Holds the tab labels in pager order. It is lateinit, so indicatorAdapter.getCount must not
     * run before observeViewModel assigns it.
     */
    private lateinit var titleList: List<String>
    /**
     * Holds the most recently inflated tab views. The separate TextView and icon fields let the
     * title-change listener recolour each tab.
     */
    private var normalItemView: View? = null
    private var imageItemView: View? = null
    private var firstTabTitle: TextView? = null
    private var tabIconView: ImageView? = null
    private var secondTabTitle: TextView? = null
    private var thirdTabTitle: TextView? = null
    /**
     * Typed references to the four pager pages. They come from the same list handed to the
     * adapter, so the send logic reads the item lists of the pages actually in the pager.
     */
    private lateinit var giftFragmentOne: GiftFragment
    private lateinit var giftFragmentTwo: GiftFragment
    private lateinit var giftFragmentThree: GiftFragment
    private lateinit var bagFragment: BagFragment
    /**
     * Sequence number sent with each send. It goes back to 0 on each send-button press and rises
     * after sends, so the sends under one requestId carry 0, 1, 2 and so on.
     */
    private var clickCount = 0
    private val giftVm by lazyVm<GiftVm>()
    private val coinVm by activityVm<CoinVm>()
    /**
     * One-based index of the visible tab, equal to pager position + 1: values 1 to 3 are coin
     * pages and 4 is the bag.
     */
    private var currentPage = 1
    /**
     * Shared by every send of one button press and its combo follow-ups. It is regenerated on each
     * press.
     */
    private var requestId = "0"
    /**
     * Highest giftBatch already applied from sendResult. Each press resets it to -1, so any result
     * with a batch of 0 or more is applied.
     */
    private var giftBatch: Int = -1
    /**
     * Count text for the lucky-gift sends. Page 1 fills it from the selected stall, while the
     * other pages pass "1" directly.
     */
    private var countText = "1"
    private var giftId = ""
    private var receiverId = ""
    private var receiverAvatar = ""
    private var receiverNickName = ""

    companion object {
        // 创建带接收者信息参数的实例
        fun newInstance(
            receiverId: String,
            receiverAvatar: String,
            receiverNickName: String
        ): GiftDialogFragment {
            val fragment = GiftDialogFragment()
            // Receiver data travels in the arguments Bundle under these three keys, and
            // observeViewModel reads them back.
            val args = Bundle()
            args.putString("receiverId", receiverId)
            args.putString("receiverAvatar", receiverAvatar)
            args.putString("receiverNickName", receiverNickName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the whole dialog. It reads the receiver from the arguments, sets up the four-tab
     * pager and indicator, and requests wallet info. It then clears any earlier gift selection and
     * wires the send, combo, recharge and page-change listeners.
     */
    override fun observeViewModel() {

        arguments?.let {
            // getString gives null for a missing key, and toString on null yields the text "null",
            // so these three fields never hold null.
            receiverId = it.getString("receiverId").toString()
            receiverAvatar = it.getString("receiverAvatar").toString()
            receiverNickName = it.getString("receiverNickName").toString()

            ivHeadSend.loadCircleUrl(
                receiverAvatar,
                RequestOptions().placeholder(R.drawable.default_circle_small)
                    .error(R.drawable.default_circle_small)
            )
            tvNickName.text = receiverNickName
        }

        // titleList and fragments must keep the same order and length. The casts below and the
        // currentPage switch rely on positions 0 to 2 being GiftFragment types 1 to 3 and position
        // 3 being the bag.
        titleList = listOf(
            this.getString(R.string.draw),
            this.getString(R.string.luxury),
            this.getString(R.string.special),
            this.getString(R.string.bag)
        )
        val fragments: List<Fragment> = listOf(
            GiftFragment.newInstance(1),
            GiftFragment.newInstance(2),
            GiftFragment.newInstance(3),
            BagFragment.newInstance()
        )

        // A limit equal to the tab count keeps all four pages created once shown. This keeps their
        // item lists reachable from the send handler.
        vpHomePages.offscreenPageLimit = titleList.size


        val adapter = CommonPagerAdapter(fragments, childFragmentManager)

        vpHomePages.adapter = adapter
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setScrollPivotX(0.7F)
        commonNavigator.setAdapter(indicatorAdapter)
        //设置平滑滚动，关闭平滑滚动
        commonNavigator.setSmoothScroll(false)

        magicIndicator.setNavigator(commonNavigator)

        // Links the indicator to pager scrolling, so the tab highlight follows swipes as well as
        // taps.
        ViewPagerHelper.bind(magicIndicator, vpHomePages)
        //钱包信息
        giftVm.getWalletInfo()

        // Clears GiftConstant before any page can write to it, so a selection left from an earlier
        // dialog does not carry over.
        resetGiftSelection()

        giftFragmentOne = fragments[0] as GiftFragment
        giftFragmentTwo = fragments[1] as GiftFragment
        giftFragmentThree = fragments[2] as GiftFragment
        bagFragment = fragments[3] as BagFragment

        // The first page calls this back to end any running combo and bring the normal send button
        // back.
        giftFragmentOne.setListener {
            comboView.cancelTimer()
            btSendGift.visibility = View.VISIBLE
            comboView.visibility = View.GONE
        }


        // A tap on the coin balance starts the recharge flow and passes a lambda that shows
        // PayMoneyDialogFragment.
        tvCoin.setOnClickListener {
            context?.let { it1 ->
                RechargeHelper.goRecharge(
                    true,
                    true, it1,
                    parentFragmentManager
                ) {
                    PayMoneyDialogFragment.newInstance().show(
                        parentFragmentManager, "payMoneyDialogFragment"
                    )
                }
            }
        }

        // Each press starts a new send sequence: a new request id, the click count back to 0, and
        // batch tracking reset.
        btSendGift.setOnClickListener {
            clickCount = 0
            giftBatch = -1

            val currentTime = System.currentTimeMillis();
            // The request id is the MD5 of the current millis followed by the user id. For
            // example, time 5000 with uid 42 hashes the text "500042".
            requestId = Md5Util.md5(currentTime.toString() + UserSession.currentUid)

            when (currentPage) {
                1 -> {
                    if (!GiftConstant.giftSelectedOne) {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.choose_send_gift)
                        )
                        return@setOnClickListener
                    }

                    // Items are found at page*8+position, which assumes eight gifts per grid page:
                    // page 1 with position 3 gives index 11. The gift is kept in luckyGiftModel so
                    // that combo releases resend the same one.
                    luckyGiftModel = giftFragmentOne.allItems[GiftConstant.selectedPageOne * 8 + GiftConstant.selectedPositionOne]

                    val giftName = luckyGiftModel!!.name
                    // The count comes from this gift's selected stall entry and is converted to
                    // whole-number text.
                    countText =
                        luckyGiftModel!!.stallList[GiftConstant.selectedStallPosition].toInt().toString()
                    giftId = luckyGiftModel!!.id
                    val logText = "随机数" + requestId + "个数" + countText

                    // When coins suffice, the code switches to combo mode before sending: it hides
                    // the send button, shows comboView and restarts its timer.
                    checkCoinsAndRun(luckyGiftModel!!) {
                        btSendGift.visibility = View.GONE
                        comboView.visibility = View.VISIBLE
                        comboView.restartTimer()
                        giftVm.sendGift(receiverId, giftId, countText, requestId, clickCount)
                    }
                }

                2 -> {
                    if (!GiftConstant.giftSelectedTwo) {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.choose_send_gift)
                        )
                        return@setOnClickListener
                    }

                    val coinGiftModel =
                        giftFragmentTwo.allItems[GiftConstant.selectedPageTwo * 8 + GiftConstant.selectedPositionTwo]
                    val gift = coinGiftModel.name

                    // Pages 2 and 3 send a single gift with no combo. The sendResult observer then
                    // closes the dialog for these pages.
                    checkCoinsAndRun(coinGiftModel) {
                        giftVm.sendGift(receiverId, coinGiftModel.id, "1", requestId, clickCount)
                    }
                }

                3 -> {
                    if (!GiftConstant.giftSelectedThree) {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.choose_send_gift)
                        )
                        return@setOnClickListener
                    }

                    val coinGiftModel =
                        giftFragmentThree.allItems[GiftConstant.selectedPageThree * 8 + GiftConstant.selectedPositionThree]
                    val gift = coinGiftModel.name

                    checkCoinsAndRun(coinGiftModel) {
                        giftVm.sendGift(receiverId, coinGiftModel.id, "1", requestId, clickCount)
                    }
                }

                4 -> {
                    if (!GiftConstant.bagGiftSelected) {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.choose_send_gift)
                        )
                        return@setOnClickListener
                    }

                    // Bag items use the same page*8+position addressing, applied to
                    // BagFragment.giftList.
                    val bagGiftModel =
                        bagFragment.giftList[GiftConstant.bagGiftSelectedPage * 8 + GiftConstant.bagGiftSelectedPosition]

                    val gift = bagGiftModel.name

                    //检查金币是否足够并发送礼物
                    UserSession.userInfo?.let {
                        val amountStr = it.wallet.get(0).amount
                        // 金额按数值比较，无法解析时按字符串比较
                        val amount = amountStr.toFloatOrNull()
                        val price = bagGiftModel.price.toFloatOrNull()
                        // For example, amount "9" and price "10" parse to 9 < 10, so the balance
                        // is short. If either fails to parse, the strings compare character by
                        // character, and "9" < "10" is false.
                        val notEnough =
                            if (amount != null && price != null) amount < price else amountStr < bagGiftModel.price

                        if (notEnough) {
                            // Shortfall prompt. The callback's onCancel starts the recharge flow
                            // and then dismisses this gift dialog.
                            activity?.let { activity ->
                                CommonTipDialogBuilder()
                                    .setTitle("")
                                    .setContent(resources.getString(R.string.not_enough_coins))
                                    .setConfirmText(resources.getString(R.string.me_topup))
                                    .setCancelText(resources.getString(R.string.cancel))
                                    .setCancelable(true)
                                    .setCallback(object : DialogCallback() {
                                        override fun onCancel(dialog: DialogFragment, any: Any) {

                                            context?.let {
                                                RechargeHelper.goRecharge(true,
                                                    true, it,
                                                    parentFragmentManager
                                                ) {
                                                    PayMoneyDialogFragment.newInstance().show(
                                                        parentFragmentManager,
                                                        "payMoneyDialogFragment"
                                                    )
                                                }
                                            }
                                            dismiss()
                                        }
                                    })
                                    .build()
                                    .show(activity.supportFragmentManager, "commonTipDialog")
                            }
                        } else {
                            // Bag sends go through sendPackageGift with a count of "1" instead of
                            // sendGift.
                            giftVm.sendPackageGift(receiverId, bagGiftModel.id, "1", requestId, clickCount)
                        }
                    }
                }
            }
            // Runs after every branch that gets this far, including those where the coin prompt
            // was shown instead of sending.
            clickCount++
        }

        comboView.setOnClick(object : ComboView.ComboClickListener {
            // Each release resends the stored lucky gift with the current stall count under the
            // press's requestId. clickCount rises only when the coin check passes. comboView
            // becomes visible only from the page-1 path, which sets luckyGiftModel first.
            override fun onRelease() {
                val logText = "随机数" + requestId + "个数" + countText
                countText =
                    luckyGiftModel!!.stallList[GiftConstant.selectedStallPosition].toInt()
                        .toString()
                checkCoinsAndRun(luckyGiftModel!!) {
                    giftVm.sendGift(
                        receiverId, giftId, countText, requestId, clickCount
                    )
                    clickCount++
                }
            }

            override fun onTimeout() {
                // When the combo timer ends, the dialog leaves combo mode and shows the send
                // button again.
                btSendGift.visibility = View.VISIBLE
                comboView.visibility = View.GONE
            }
        })


        vpHomePages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                // Keeps currentPage one-based so that it matches the send-button switch.
                currentPage = position + 1

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    /**
     * Registers the LiveData observers, tied to this fragment's lifecycle.
     */
    override fun initView() {

        giftVm.sendResult.observe(this) {
            // A result is applied only if its batch is above the last one applied. Only then does
            // it update the session wallet, the coin label and CoinVm. For example, with batches 3
            // and then 2, the second leaves the batch-3 coin value in place.
            if (giftBatch < it.giftBatch) {
                UserSession.userInfo?.let { userInfo ->
                    userInfo.wallet[0].amount = it.coin
                    tvCoin.text = DeviceInfo.formatCount(it.coin.toFloat())
                    giftBatch = it.giftBatch
                    coinVm.postRemainCoin(it.coin)
                }
            }

            // Coin pages 2 and 3 close the dialog after any send result. Page 1 stays open for
            // combos, and the bag page stays open too.
            if (currentPage == 2 || currentPage == 3) {
                dismiss()
            }
        }

        giftVm.walletData.observe(this) {
            // Shows the wallet balance fetched by getWalletInfo, formatted by
            // DeviceInfo.formatCount.
            tvCoin.text = DeviceInfo.formatCount(it.coin.toFloat())
        }
    }

    /**
     * The gift chosen on page 1 at the last send-button press. The combo release handler reads it
     * with !!.
     */
    private var luckyGiftModel: CoinGiftModel? = null

    /**
     * Runs action only when the session's first wallet amount is at least the gift price. Both
     * strings must parse as numbers, because toFloat throws otherwise. When the balance is short,
     * it shows the same top-up prompt as the bag page; with no session, it does nothing.
     */
    private fun checkCoinsAndRun(coinGiftModel: CoinGiftModel, action: () -> Unit) {
        UserSession.userInfo?.let {
            val amountStr = it.wallet.get(0).amount

            if (amountStr.toFloat() < coinGiftModel.price.toFloat()) {
                activity?.let { activity ->
                    CommonTipDialogBuilder()
                        .setTitle("")
                        .setContent(resources.getString(R.string.not_enough_coins))
                        .setConfirmText(resources.getString(R.string.me_topup))
                        .setCancelText(resources.getString(R.string.cancel)).setCancelable(true)
                        .setCallback(object : DialogCallback() {
                            override fun onCancel(dialog: DialogFragment, any: Any) {

                                context?.let {
                                    RechargeHelper.goRecharge(true,
                                        true, it,
                                        parentFragmentManager
                                    ) {
                                        PayMoneyDialogFragment.newInstance().show(
                                            parentFragmentManager,
                                            "payMoneyDialogFragment"
                                        )
                                    }
                                }
                                dismiss()
                            }
                        })
                        .build()
                        .show(activity.supportFragmentManager, "commonTipDialog")
                }
            } else {
                action()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns off background dimming. onStart does the same again through the window attributes.
        dialog!!.window?.setDimAmount(0f)
    }

    /**
     * Supplies the tab strip: the count from titleList, one gradient indicator, and a title view
     * per position whose look the listener switches.
     */
    private val indicatorAdapter: CommonNavigatorAdapter =
        object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {

                val indicator = GradientIndicator(context)
                indicator.mode = 2
                indicator.lineWidth = DimensionUtils.dpToPx(20.0f).toFloat()
                indicator.xOffset = DimensionUtils.dpToPx(5.0f).toFloat()
                indicator.lineHeight = DimensionUtils.dpToPx(4.0f).toFloat()
                indicator.roundRadius = DimensionUtils.dpToPx(2.0f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // Positions 0 to 2 inflate a text tab and keep its TextView in a separate field,
                // while position 3 inflates an icon tab. normalItemView is overwritten by each
                // text tab.
                when (position) {
                    0 -> {
                        normalItemView = layoutInflater.inflate(R.layout.normal_item, null)
                        firstTabTitle = normalItemView?.findViewById<TextView>(R.id.title)
                        firstTabTitle?.text = titleList[position]
                        commonPagerTitleView.setContentView(normalItemView)
                    }

                    1 -> {
                        normalItemView = layoutInflater.inflate(R.layout.normal_item, null)
                        secondTabTitle = normalItemView?.findViewById<TextView>(R.id.title)
                        secondTabTitle?.text = titleList[position]
                        commonPagerTitleView.setContentView(normalItemView)
                    }

                    2 -> {
                        normalItemView = layoutInflater.inflate(R.layout.normal_item, null)
                        thirdTabTitle = normalItemView?.findViewById<TextView>(R.id.title)
                        thirdTabTitle?.text = titleList[position]
                        commonPagerTitleView.setContentView(normalItemView)
                    }

                    3 -> {
                        imageItemView = layoutInflater.inflate(R.layout.image_item, null)
                        tabIconView = imageItemView?.findViewById(R.id.iv)

                        tabIconView?.setImageResource(R.drawable.backpack_default_icon)
                        commonPagerTitleView.setContentView(imageItemView)
                    }
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun d(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        // a turns the tab at index back to grey text, or to the default backpack
                        // icon for the bag tab.
                        override fun a(index: Int, totalCount: Int) {
                            when (index) {
                                0 -> {
                                    firstTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_7f7f7f)
                                    )
                                }

                                1 -> {
                                    secondTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_7f7f7f)
                                    )
                                }

                                2 -> {
                                    thirdTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_7f7f7f)
                                    )
                                }

                                3 -> {

                                    tabIconView?.setImageResource(
                                        R.drawable.backpack_default_icon
                                    )
                                }
                            }
                        }

                        // c turns the tab at index to white text, or to the selected backpack icon
                        // for the bag tab.
                        override fun c(index: Int, totalCount: Int) {

                            when (index) {
                                0 -> {
                                    firstTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_white)
                                    )
                                }

                                1 -> {
                                    secondTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_white)
                                    )
                                }

                                2 -> {
                                    thirdTabTitle?.setTextColor(
                                        resources.getColor(R.color.color_white)
                                    )
                                }

                                3 -> {
                                    tabIconView?.setImageResource(
                                        R.drawable.backpack_selected_icon
                                    )
                                }
                            }
                        }

                        override fun b(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }
                    })

                // A tap on a tab sets the pager item and sets currentPage directly as well.
                commonPagerTitleView.setOnClickListener {
                    vpHomePages.currentItem = position
                    currentPage = position + 1
                }
                return commonPagerTitleView
            }
        }

    /**
     * Clears the selection flags and positions for the three coin pages and the bag. A
     * position of -1 means no gift is chosen, so the send button shows the choose-a-gift toast
     * until one is picked.
     */
    fun resetGiftSelection() {
        GiftConstant.run {
            giftSelectedOne = false
            giftSelectedTwo = false
            giftSelectedThree = false
            selectedPageOne = 0
            selectedPageTwo = 0
            selectedPageThree = 0
            selectedPositionOne = -1
            selectedPositionTwo = -1
            selectedPositionThree = -1
            bagGiftSelected = false
            bagGiftSelectedPosition = -1
        }
    }

    override fun onDestroy() {
        // Releases the ImmersionBar state tied to this fragment before the base teardown.
        ImmersionBar.destroy(this)
        super.onDestroy()
    }

    override fun onStart() {
        // Reapplies zero dimming each time the dialog starts. The attributes must be set back on
        // the window for the change to apply.
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0f // 关闭背景变暗
        window?.attributes = params
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
