/*
 * Shows a gift bag offer in a centered dialog and runs its in-app purchase through a
 * BillingManager and PayVm. The gift bag comes from the arguments or, if absent there, from
 * ConfigVm. bindGiftBag fills the views and creates the billing manager. A recharge tap creates an
 * order in PayVm, and the emitted orderId triggers restorePurchases. Billing callbacks report each
 * purchase back to PayVm. A rechargeResult with a remaining coin value updates the user's wallet,
 * consumes the stored purchase and closes the dialog. Pending order ids are kept in PrefsManager
 * under ServerKeys.orderModelKey.
 */
package com.my.base.special

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.FragmentVmFac
import com.my.base.BaseDialogFragment
import com.my.base.R
import com.my.base.been.GiftBagModel
import com.my.base.commonbz.CoinVm
import com.my.base.config.ConfigVm
import app.settings.AppConfig.ServerKeys
import app.device.Md5Util
import user.session.UserSession
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.PurchaseRecord
import app.util.PrefsManager
import app.toast.ToastMaker
import app.util.AppContext

class SpecialGiftBagDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to this fragment's own ViewModelStore; the factory receives the fragment arguments
     * and needs an attached activity because of activity!!.
     */
    private val payVm: PayVm by createViewModelLazy(
        PayVm::class,
        { viewModelStore },
        factoryProducer = { FragmentVmFac(activity!!.application, arguments, this) }
    )
    /**
     * Created in bindGiftBag and released in onDestroy; until then the ?. calls on it do nothing.
     */
    private var payHelper: BillingManager? = null
    private var giftBag: GiftBagModel? = null
    private var productId: String? = null
    /**
     * Overwritten for each record in a billing callback loop, so with several records only the
     * last one is consumed in the rechargeResult observer.
     */
    var purchase: PurchaseRecord? = null
    private val configVm: ConfigVm by createViewModelLazy(
        ConfigVm::class,
        { viewModelStore },
        factoryProducer = { FragmentVmFac(activity!!.application, arguments, this) }
    )
    /**
     * Scoped to the host activity's store, so the remaining coin posted here reaches other users
     * of that activity-scoped CoinVm.
     */
    private val coinVm: CoinVm by createViewModelLazy(
        CoinVm::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val act = requireActivity()
            ActivityVmFac(act.application, act.intent.extras, act)
        }
    )
    private var boughtState = 1// 0 = not bought yet, anything else = already bought
    /**
     * Empty until PayVm emits an order; onError uses the empty value to skip reporting a failure.
     */
    var orderId = ""

    init {
        // Set in init so the dialog is already configured when it is shown.
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.CENTER)
    }

    companion object {
        /**
         * A null model makes observeViewModel fetch the gift bag config instead; only isBought ==
         * 0 lets the recharge button start an order.
         */
        fun newInstance(model: GiftBagModel?, isBought: Int): SpecialGiftBagDialogFragment {
            val fragment = SpecialGiftBagDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("giftBagModel", model)
            bundle.putInt("isBought", isBought)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_special_gift_bag
    }

    override fun initView() {
        // Each new order id is stored for the billing callbacks, then restorePurchases is called
        // with the current productId and Md5Util.md5 of the user id and the order id.
        payVm.orderId.observe(this, Observer {
            orderId = it
            payHelper?.restorePurchases(
                productId,
                Md5Util.md5(UserSession.currentUid),
                Md5Util.md5(orderId)
            )
        })
        // An empty remainCoin leaves the dialog open; otherwise the user's first wallet entry and
        // CoinVm get the new balance, the last purchase is consumed, the dismiss listener is told
        // with true, and the dialog closes.
        payVm.rechargeResult.observe(this, Observer {
            if (TextUtils.isEmpty(it.remainCoin)) {
                return@Observer
            }
            UserSession.userInfo?.apply {
                wallet[0].amount = it.remainCoin
                coinVm?.postRemainCoin(it.remainCoin)
            }
            purchase?.apply {
                payHelper?.apply {
                    this.consume(purchase)
                }
            }
            dismissListener?.onCancel(this@SpecialGiftBagDialogFragment, true)
            dismiss()
        })
        configVm.giftBagLiveData.observe(this, Observer {
            bindGiftBag(it)
        })
    }


    override fun observeViewModel() {
        arguments?.run {
            giftBag = getParcelable("giftBagModel")
            // Bundle.getInt gives 0 when the key is missing, and 0 counts as not bought.
            boughtState = getInt("isBought")
            if (giftBag == null) {
                configVm.getGiftBagConfig()
            } else {
                bindGiftBag(giftBag!!)
            }
            requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dismiss()
            }

            // A nonzero boughtState only shows a toast; otherwise the order is created for
            // giftBag's productId and continues in the orderId observer.
            requireView().findViewById<Button>(R.id.bt_recharge).setOnClickListener {
                if (boughtState != 0) {
                    ToastMaker.makeText(
                        AppContext.getApplication(),
                        getString(R.string.already_got)
                    )
                } else {
                    giftBag?.let {
                        payVm.createOrder(it.productId)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the billing manager before the fragment itself is torn down.
        payHelper?.apply {
            this.release()
        }
        super.onDestroy()
    }

    private fun initPayHelper(context: Activity) {
        payHelper = BillingManager(
            context,
            "YOUR_BASE64_PUBLIC_KEY",
            object : BillingListener {
                // Each updated purchase is sent to PayVm with status 1 and the order id from the
                // last createOrder; the success toast is shown after the loop whether or not the
                // list was null.
                override fun onPurchasesUpdated(purchases: MutableList<PurchaseRecord>?) {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            this@SpecialGiftBagDialogFragment.purchase = purchase
                            payVm.handlePayResult(
                                purchase,
                                purchase.receipt,
                                1,
                                orderId,
                                purchase.inappSignature
                            )
                        }
                    }
                    ToastMaker.makeText(
                        AppContext.getApplication(),
                        getString(R.string.pay_success)
                    )
                }


                // Restored purchases use the order id saved in prefs, with an empty string when
                // none is saved, instead of the in-memory orderId.
                override fun onPurchasesRestored(purchases: MutableList<PurchaseRecord>?) {
                    val sp = PrefsManager.getInstance(ServerKeys.prefsName)
                    val mOrderId =
                        sp.getString(ServerKeys.orderModelKey, "")
                    if (purchases != null) {
                        for (purchase in purchases) {
                            this@SpecialGiftBagDialogFragment.purchase = purchase
                            payVm.handlePayResult(
                                purchase,
                                purchase.receipt,
                                1,
                                mOrderId,
                                purchase.inappSignature
                            )
                        }
                    }
                }

                override fun onPurchaseConsumed() {
                    val sp = PrefsManager.getInstance(ServerKeys.prefsName)
                    // Writes an empty value once consumption finishes, so a later restore no
                    // longer carries the finished order's id.
                    sp.putString(ServerKeys.orderModelKey, "")
                }

                override fun onUserCancelled() {
                    ToastMaker.makeText(
                        AppContext.getApplication(),
                        getString(R.string.pay_cancel)
                    )
                    // A cancel is reported with status 3, no purchase, and an empty receipt and
                    // signature.
                    payVm.handlePayResult(null, "", 3, orderId, "")

                }

                // On connect, restorePurchases runs with a null product and the stored order id,
                // or the current user id when no value was ever saved; then the inapp details for
                // productId are queried.
                override fun onConnected() {
                    val sp = PrefsManager.getInstance(ServerKeys.prefsName)
                    val mOrderId =
                        sp.getString(
                            ServerKeys.orderModelKey,
                            UserSession.currentUid
                        )
                    payHelper?.apply {
                        this.restorePurchases(
                            null,
                            Md5Util.md5(UserSession.currentUid),
                            Md5Util.md5(mOrderId)
                        )
                    }
                    // Query the localized price of the gift bag and show it on the button
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(listOf(productId))
                    params.setType("inapp")
                    payHelper?.apply {
                        this.getBillingClient().querySkuDetailsAsync(
                            params.build()
                        ) { billingResult, skuDetailsList ->
                            if (skuDetailsList != null) {
                                for (skuDetails in skuDetailsList) {
                                    // The button text is set from b() of each returned entry, so
                                    // with several entries the last one wins.
                                    requireView().findViewById<Button>(R.id.bt_recharge).text = skuDetails.b()
                                }
                            }
                        }
                    }
                }

                override fun onError(code: Int) {
                    // Code 3 gets its own message; every other code shows the generic failure
                    // toast.
                    if (code != 3) {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.pay_fail)
                        )
                    } else {
                        ToastMaker.makeText(
                            AppContext.getApplication(),
                            getString(R.string.sure_google_setting)
                        )
                    }
                    if (TextUtils.isEmpty(orderId)) {
                        return
                    }
                    // Status 2 is reported only when an order was created.
                    payVm.handlePayResult(null, "", 2, orderId, "")
                }

            })
    }

    /**
     * Sets productId for later billing calls and maps detail entries 0, 1 and 2 to the coin, speed
     * and VIP rows, with their icons loaded by Glide only while the fragment is not detached. Each
     * call ends by creating a new BillingManager.
     */
    private fun bindGiftBag(model: GiftBagModel) {
        requireView().findViewById<TextView>(R.id.tv_title).text = model.title
        productId = model.getProductId()
        model.getPackageDetailList().run {
            if (isNotEmpty()) {
                get(0).getDesc()
                requireView().findViewById<TextView>(R.id.tv_coin).text =
                    get(0).getDesc()
                requireView().findViewById<TextView>(R.id.tv_speed).text = get(1).getDesc()
                requireView().findViewById<TextView>(R.id.tv_vip).text = get(2).getDesc()
                if (!isDetached) {
                    //加载礼包中的图片
                    Glide.with(this@SpecialGiftBagDialogFragment).load(get(0).getIcon()).into(
                        requireView().findViewById<ImageView>(R.id.iv_coin)
                    )
                    Glide.with(this@SpecialGiftBagDialogFragment).load(get(1).getIcon()).into(
                        requireView().findViewById<ImageView>(R.id.iv_speed)
                    )
                    Glide.with(this@SpecialGiftBagDialogFragment).load(get(2).getIcon()).into(
                        requireView().findViewById<ImageView>(R.id.iv_vip)
                    )
                }
            }
        }
        // With no activity, no billing manager is created, and the purchase calls guarded by ?. do
        // nothing.
        activity?.run {
            initPayHelper(this)
        }
    }
}
