/*
 * Shows the user's coin and pearl balances and opens the recharge, exchange and withdrawal
 * screens. MineVm is asked for wallet data on every onResume, and the observer set up in initViews
 * writes the formatted values into the counters.
 */
package com.example.module_user

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_user.vm.MineVm
import com.my.base.been.WebTransportModel
import com.pritatra.lksmall.baseyu.BaseActivity
import app.config2.EnvironmentUrls
import user.session.UserSession
import app.live.util.DeviceInfo
import app.live.util.RechargeHelper
import com.common.router.NavigationUtils
import app.util.AppContext
import kotlinx.android.synthetic.main.activity_wallet.*

/**
 * 我的钱包
 */
@Route(path = "/userTwoCenter/Wallet")
class WalletActivity : BaseActivity() {
    //用户VM
    private val mineVm: MineVm by ViewModelLazy(MineVm::class, ViewModelStoreProvider(this), VmFactoryProvider(this))

    /** 获取布局ID */
    override fun getLayoutId(): Int = R.layout.activity_wallet

    override fun isCenteredTitle(): Boolean = true

    override fun hasToolbar(): Boolean {
        return true
    }


    override fun initViews() {
        // Observing with the activity as owner delivers updates only while it is started, and
        // drops the observer when it is destroyed.
        mineVm.walletLiveData.observe(this, Observer {
            tvGoldCoinNum.text = DeviceInfo.formatCount(it.coin.toFloat())
            tvPearlNum.text = DeviceInfo.formatCount(it.pearl.toFloat())
            tvCashPearlNum.text = DeviceInfo.formatCount(it.pearl.toFloat())
        })
    }

    override fun bindListeners() {
        clCoin.setOnClickListener {
            RechargeHelper.goRecharge(false,false,this,supportFragmentManager,null)
        }
        clPearl.setOnClickListener {
            // Does nothing while no user info is held; wallet index 0 is read as the gold balance
            // and index 1 as the pearl balance, so both entries must exist.
            UserSession.userInfo?.apply {
                val postcard = ARouter.getInstance().build("/userTwoCenter/exchange")
                        .withString("goldBalance", wallet[0].amount)
                        .withString("pearlBalance", wallet[1].amount)
                // this@WalletActivity is needed here because apply has rebound this to the user
                // info.
                NavigationUtils.navigate(this@WalletActivity, postcard)
            }
        }
        clWithdraw.setOnClickListener {
            WebTransportModel().apply {
                url = EnvironmentUrls.applyCashUrl
                title = AppContext.getApplication().getString(R.string.withdrawal)
                uid = UserSession.currentUid   //用户的uid
                // Inside apply, this is the WebTransportModel, which is passed whole as the web
                // page's serializable argument.
                val postcard = ARouter.getInstance().build("/web/web")
                        .withSerializable("/web/web_url_model", this)
                NavigationUtils.navigate(this@WalletActivity, postcard)
            }
        }
    }

    override fun getTitleText(): String = getString(R.string.my_wallet)

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Wallet data is reloaded on each resume rather than in initData, so balances changed on
        // another screen show up on return.
        mineVm.getWalletInfo()
    }



}
