/*
 * Lets the user pick a gift from a paged grid and send it to the peer passed in the arguments,
 * checking the first wallet entry's balance against the gift price before sending. initData asks
 * ConversationVm for the gift list. initListeners feeds that list to GiftAdapter and handles send
 * results. initViews wires up selection highlighting and the send button. The selected position is
 * shared by the click handler and the result observer, so each result is reported for whichever
 * gift is selected when it arrives.
 */
package com.valdator.module_chat.dialog.gift

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.device.Md5Util
import user.session.UserSession
import app.live.util.DeviceInfo
import app.live.util.RechargeHelper
import com.my.base.widget.CommonTipDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.FragmentVmFac
import com.valdator.module_chat.adapter.GiftAdapter
import com.valdator.module_chat.vm.ConversationVm
import com.my.base.been.CoinGiftModel
import com.my.base.widget.FullBaseDialogFragment
import com.quararen.module_chat.R

class DirectGiftDialog : FullBaseDialogFragment() {

    companion object {
        /**
         * Stores the peer id under "peerId", which initViews reads back; without it the send
         * button does nothing, because sending requires a non-null peerId.
         */
        fun newInstance(peerId: String): DirectGiftDialog {
            val frag = DirectGiftDialog()
            val args = Bundle()
            args.putString("peerId", peerId)
            frag.arguments = args
            return frag
        }
    }


    private var peerId: String? = null
    /**
     * Passed to sendPrivateGift and then incremented, so the first send passes 0, the second 1,
     * and so on.
     */
    private var sendCount = 0
    fun setOnGiftSelectedListener(onItemClick: OnGiftSelectedListener) {
        onGiftSelectedListener = onItemClick
    }

    private var onGiftSelectedListener: OnGiftSelectedListener? = null

    /**
     * Scoped to this dialog's own ViewModelStore, so the gift list and send results last only as
     * long as the dialog; the factory also receives the fragment arguments.
     */
    private val conversationVm by createViewModelLazy(
        ConversationVm::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            FragmentVmFac(activity!!.application, arguments, this)
        }
    )
    private val giftAdapter by lazy { GiftAdapter() }
    /**
     * -1 means no gift is selected yet; the send click returns early in that case.
     */
    private var selectedPosition = -1
    private var orderId = "0"
    /**
     * Highest giftBatch seen in a send result; starting at -1 lets the first result with a batch
     * of 0 or more update the balance.
     */
    private var giftBatch = -1

    override fun getLayoutId() = R.layout.dialog_direct_gift

    override fun initData() {
        conversationVm.loadGiftList()
    }

    override fun initViews(view: View) {
        arguments?.let {
            peerId = it.getString("peerId")
        }
        view.findViewById<ImageView>(R.id.ivCloseDialogFragment).setOnClickListener {
            dismiss()
        }
        // Shows only the first wallet entry's amount; the text stays as laid out when
        // UserSession.userInfo is null.
        UserSession.userInfo?.let {
            view.findViewById<TextView>(R.id.tvBalance).text =
                DeviceInfo.formatCount(it.wallet[0].amount.toFloat())
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = PagerGridLayoutManager(2, 4, 1)
        recyclerView.addItemDecoration(GiftItemDecoration())
        recyclerView.adapter = giftAdapter
        PagerGridSnapHelper().attachToRecyclerView(recyclerView)
        // Resets the background of the previous selection before highlighting the tapped item;
        // when getViewByPosition returns null, as for -1 or an unavailable view, the safe call
        // skips it.
        giftAdapter.setOnItemClickListener { _, _, position ->
            giftAdapter.getViewByPosition(
                recyclerView,
                selectedPosition,
                R.id.iv
            )?.setBackgroundResource(R.drawable.shape_gift_unselected)

            giftAdapter.getViewByPosition(
                recyclerView,
                position,
                R.id.iv
            )?.setBackgroundResource(R.drawable.shape_pink_6e00ff_ff2dc4_ff0c3d_radius5)

            selectedPosition = position
            view.findViewById<TextView>(R.id.tvGiftName).text = giftAdapter.data[position].name

        }

        view.findViewById<TextView>(R.id.tvSendGift).setOnClickListener {
            if (selectedPosition == -1)
                return@setOnClickListener
            peerId?.let {
                UserSession.userInfo?.let { userBean ->
                    val amount = userBean.wallet[0].amount
                    // Compares the prices as floats: a balance of "50" against a price of "66"
                    // opens the recharge tip, while "100" sends.
                    if (amount.toFloat() >= giftAdapter.data[selectedPosition].price.toFloat()
                    ) {
                        // A new order id each send, from the MD5 of the current milliseconds
                        // concatenated with the current uid.
                        orderId = Md5Util.md5(System.currentTimeMillis().toString() + UserSession.currentUid)
                        // The balance is not deducted here; it is replaced by the coin value in
                        // the sendResult observer.
                        conversationVm.sendPrivateGift(
                            it,
                            giftAdapter.data[selectedPosition].id,
                            "1",
                            orderId,
                            sendCount
                        )
                        // Incremented once the request is issued, whatever the later result.
                        sendCount++
                    } else {
                        activity?.supportFragmentManager?.let { supportFragmentManager ->
                            CommonTipDialogBuilder().apply {
                                setTitle("")
                                setContent(resources.getString(R.string.not_enough_coins))
                                setConfirmText(resources.getString(R.string.me_topup))//Go to recharge
                                setCancelText(resources.getString(R.string.cancel))
                                setCancelable(true)
                                setCallback(object : BaseDialogFragment.DialogCallback() {
                                    // The recharge flow is started from the callback's onCancel,
                                    // and then this gift dialog is dismissed as well.
                                    override fun onCancel(dialog: DialogFragment, any: Any) {
                                        context?.let { context ->
                                            RechargeHelper.goRecharge(
                                                true, false, context,
                                                parentFragmentManager, null
                                            )
                                        }
                                        dismiss()
                                    }
                                })
                            }
                                .build()
                                .show(supportFragmentManager, "commonTipDialog")
                        }
                    }

                }


            }

        }
    }

    override fun initListeners() {
        conversationVm.giftList.observe(this) {
            // Replaces the list without resetting selectedPosition.
            giftAdapter.setNewData(it)
        }
        conversationVm.sendResult.observe(this) {
            // Fires for every result and uses the gift selected at that moment.
            onGiftSelectedListener?.onGiftSelected(giftAdapter.data[selectedPosition])
            // Applies the returned coin balance only for a newer batch: after batch 3, a result
            // with batch 2 still notifies the listener but leaves the balance unchanged.
            if (giftBatch < it.giftBatch) {
                UserSession.userInfo?.let { userBean ->
                    userBean.wallet[0].amount = it.coin
                    requireView().findViewById<TextView>(R.id.tvBalance).text =
                        DeviceInfo.formatCount(it.coin.toFloat())
                    this.giftBatch = it.giftBatch
                }
            }
        }


    }

    override fun onDestroy() {
        // Releases the ImmersionBar state bound to this fragment before the normal teardown.
        ImmersionBar.destroy(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        var windowParams: WindowManager.LayoutParams? = null
        val window = dialog?.window
        if (window != null) {
            windowParams = window.attributes
        }
        if (windowParams != null) {
            // A dim amount of zero leaves the content behind the dialog undimmed; it is reapplied
            // on each onStart.
            windowParams.dimAmount = 0.0F
        }
        if (window != null) {
            window.attributes = windowParams
        }
    }


    inner class GiftItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Kotlin's indexed-set syntax calls Rect.set(left, top, right, bottom): 15dp left, 0
            // top, 15dp right and 11dp bottom for each gift cell.
            outRect[DimensionUtils.dpToPx(15F), 0, DimensionUtils.dpToPx(15F)] =
                DimensionUtils.dpToPx(11F)
        }

    }

    /** 礼物发送结果返回后回调所选礼物 */
    interface OnGiftSelectedListener {
        /**
         * Called with the gift selected when a send result arrives.
         */
        fun onGiftSelected(gift: CoinGiftModel)
    }
}
