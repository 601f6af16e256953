/*
 * Binds a phone number to the current user. A dial code is chosen, MineVm sends a verification
 * code, and then phone, code and dial code are submitted for binding. Text changes enable or
 * disable the two buttons. codeLiveData starts a lifecycle-scoped countdown, and the shared
 * counting flag keeps the send button off while it runs. bindLiveData writes the number into
 * UserSession's user info and closes the screen.
 */
package com.pritatra.chop.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.executor.doubleCheckClick
import user.session.UserSession
import app.live.util.StatisticUtil
import headeritems.CountryUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.util.AppContext
import app.toast.ToastMaker
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.example.module_user.vm.MineVm
import com.pritatra.lksmall.baseyu.BaseActivity
import kotlinx.android.synthetic.main.activity_bindphone.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 绑定手机
 */
class BindPhoneActivity : BaseActivity(), LoadingObserverView {

    /**
     * Dial code without the plus sign. It defaults to 886 and is replaced by a locale match in
     * initData or by the picker result.
     */
    var areaCode = "886"
    private val viewModel by ViewModelLazy(MineVm::class, { viewModelStore }, { ActivityVmFac(application, intent.extras, this) })


    override fun getLayoutId(): Int {
        return R.layout.activity_bindphone
    }

    override fun initData() {
        val allCountries = CountryUtils.getAllCountries(AppContext.getApplication(), null)
        val country: String = Locale.getDefault().getCountry()
        for (area in allCountries) {
            // When the device country is CN, every entry is skipped and 886 stays. Otherwise the
            // loop never breaks, so the last matching entry wins.
            if ("CN" == country) {
                continue
            }
            if (area.isoCode == country) {
                areaCode = area.dialCode.toString()
                tv_area_code.text = "+$areaCode"
            }
        }
        tv_area_code.setOnClickListener {
            val request = ARouter.getInstance()
                .build("/area/choose_area_code")
            // Request code 1000 must match the check in onActivityResult.
            request.navigation(this, 1000)
        }
        ed_phone_num.addTextChangedListener(textWatcher)
        ed_verfication_code.addTextChangedListener(textWatcher)
        tv_send_code.doubleCheckClick {
            StatisticUtil.upload(6)
            viewModel.sendCode(ed_phone_num.text.toString().trim(), areaCode, 1)
        }
        tv_bind_by_phone.doubleCheckClick {
            viewModel.bindMobile(ed_phone_num.text.toString().trim(), ed_verfication_code.text.toString().trim(), areaCode)
        }

    }

    override fun initViews() {

        // The button is disabled at once, before the countdown coroutine sets counting.
        viewModel.codeLiveData.observe(this, Observer {
            tv_send_code.isEnabled = false
            tv_send_code.isSelected = false
            newACountDownJob().start()
        })
        viewModel.bindLiveData.observe(this, Observer {
            val userInfo = UserSession.userInfo
            userInfo?.mobile = ed_phone_num.text.toString().trim()
            ToastMaker.makeText(this, getString(R.string.bind_success))
            finish()
        })
    }

    override fun bindListeners() {
    }

    var counting = false

    /**
     * After a one-second wait it shows 60s down to 0s, which is 61 labels one second apart with
     * only 500 ms after 0s. The button is therefore re-evaluated about 61.5 s after launch.
     */
    private fun newACountDownJob() = lifecycleScope.launch {
        counting = true
        delay(1000)
        for (i in 0..60) {
            tv_send_code.text = "${60 - i}s"
            if (i == 60) {
                delay(500)
            } else {
                delay(1000)
            }
        }
        // Same rule as the text watcher: send is usable only if the phone field has text.
        if (ed_phone_num.text.isNotEmpty()) {
            tv_send_code.isEnabled = true
            tv_send_code.isSelected = true
        } else {
            tv_send_code.isEnabled = false
            tv_send_code.isSelected = false
        }
        counting = false
        tv_send_code.text = getString(R.string.send)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val phone = ed_phone_num.text.toString().trim()

            val code = ed_verfication_code.text.toString().trim()
            val phoneNotEmpty = ed_phone_num.text.isNotEmpty()
            // While the countdown runs, typing cannot re-enable send.
            if (counting) {
                tv_send_code.isEnabled = false
                tv_send_code.isSelected = false
            } else {
                tv_send_code.isSelected = phoneNotEmpty
                tv_send_code.isEnabled = phoneNotEmpty
            }
            // Binding needs a trimmed phone longer than one character and a code of exactly six
            // characters. For example, "5" with "123456" keeps the button disabled.
            if (phone.length > 1 && code.length == 6) {
                tv_bind_by_phone.isEnabled = true
                tv_bind_by_phone.isSelected = true
            } else {
                tv_bind_by_phone.isEnabled = false
                tv_bind_by_phone.isSelected = false

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            // The chosen dial code is read from the result extras under this key and shown with a
            // leading plus.
            areaCode = extras?.getString("/login/login_by_verification").toString()
            tv_area_code.text = "+$areaCode"
        }
    }

    override fun showLoading(isLoading: Boolean) {

    }

}
