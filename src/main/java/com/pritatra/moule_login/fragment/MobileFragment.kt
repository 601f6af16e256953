/*
 * SMS login screen: the user picks a dial code, types a phone number, requests a verification code
 * and logs in with it. initData preselects the dial code from the device locale and wires the send
 * and login buttons to LoginViewModel, while initViews reacts to the view model's LiveData by
 * starting the resend countdown, re-enabling the send button or opening the main screen. The
 * counting flag is shared by the countdown coroutine and the text watcher, so typing cannot
 * re-enable sending mid-countdown. The area-code picker's answer returns through onActivityResult.
 */
package com.pritatra.moule_login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.LoginModel
import com.pritatra.lksmall.baseyu.BaseFragment
import com.pritatra.moule_login.R
import com.pritatra.moule_login.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.fragment_mobils.*
import com.common.app.dialog.LoadingDialogs
import app.live.util.StatisticUtil
import headeritems.CountryUtils
import com.common.router.NavigationUtils
import app.util.AppContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class MobileFragment: BaseFragment() , LoadingObserverView {

    var counting: Boolean = false
    /**
     * Stays "886" when the device country is CN or matches no isoCode in the list.
     */
    var countryCode: String = "886"

    companion object{
        fun newInstance()=
            MobileFragment().apply {
                arguments=Bundle()
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mobils

    /**
     * The factory gets the application, this fragment's arguments and the fragment itself;
     * activity!! throws if the model is first touched while detached.
     */
    val viewModel: LoginViewModel by viewModels({ this }) { FragmentVmFac(activity!!.application, arguments, this)}
    override fun initData() {
        val allCountries = CountryUtils.getAllCountries(AppContext.getApplication(), null)



        val def = Locale.getDefault()
        val current = def.getCountry()


        // Outside China, preselect the dial code of the device's country
        allCountries.forEach {
            // For CN nothing is assigned, so the default code is kept; if several entries share an
            // isoCode, the last one wins.
            if (current!="CN"){
                if (it.isoCode==current){
                    countryCode = it.dialCode.toString()
                    tvNum.text = "+$countryCode"
                }
            }
        }
        tvNum.setOnClickListener {
            val postcard: Postcard =
                ARouter.getInstance().build("/area/choose_area_code")

            // Request code 1000 is what onActivityResult checks for the picker's result.
            postcard.navigation(activity, 1000)
        }

        tvaccount.addTextChangedListener(textWatcher)
        tv_password.addTextChangedListener(textWatcher)
        tvSend.setOnClickListener {
            StatisticUtil.upload(6)
            viewModel.sendSmsCode(
                tvaccount.text.toString().trim(),
                countryCode,
                0
            )
        }

        tv_login.setOnClickListener {
            StatisticUtil.upload(7)
            viewModel.loginBySms(
                tvaccount.text.toString().trim(),
                tv_password.text.toString().trim(),
                countryCode
            )
        }

    }

    override fun initViews() {
        // Every successful send disables the button and launches a fresh countdown job.
        viewModel.smsResultLiveData.observe(this, Observer {
            tvSend.isEnabled = false
            val countDownJob = newACountDownJob()
            countDownJob.start()
        })
        // Any emission, whatever its value, turns the send button back on.
        viewModel.loadingLiveData.observe(this, Observer {
            tvSend.isEnabled = true
        })

        viewModel.loginModelLiveData.observe(this,Observer<LoginModel>{
            NavigationUtils.navigate(requireContext(),"/main/main")
            activity?.finish()
        })

    }

    override fun bindListeners() {

    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        // Send needs a non-empty phone field and no running countdown; login needs a trimmed
        // account longer than 1 character and a code of exactly 6, so "12345" keeps login off and
        // "123456" turns it on.
        override fun afterTextChanged(editable: Editable?) {
            val account = tvaccount.text.toString().trim()
            val vertificationCode = tv_password.text.toString().trim()
            // Checked untrimmed, so a field holding only spaces still counts as filled.
            val phone = tvaccount.text.isNotEmpty()
            if (counting) {
                tvSend.isEnabled=false
                tvSend.isSelected = false
            } else {
                tvSend.isSelected = phone
                tvSend.isEnabled = phone
            }
            if (account.length > 1 && vertificationCode.length == 6) {
                tv_login.setEnabled(true)
                tv_login.setSelected(true)
            } else {
                tv_login.setEnabled(false)
                tv_login.setSelected(false)
            }
        }
    }

    // 60-second countdown shown on the send button
    private fun newACountDownJob(): Job {
        // Runs in the fragment's lifecycle scope: after a 1 s pause it shows "60s", "59s" … one
        // per second; on "0s" it waits 500 ms, restores the send label, clears counting and
        // enables the button, then the index check ends the loop, roughly 61.5 s in all.
        return lifecycleScope.launch {
            val end = 60
            var index = 0
            counting = true
            delay(1000)
            while (true) {
                tvSend.text = "${end - index}" + "s"
                if (end - index == 0) {
                    delay(500L)
                    tvSend.isEnabled = true
                    counting = false
                    tvSend.text = requireContext().resources.getString(R.string.send)
                }
                if (index == end) break
                index++
                delay(1000)
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code the area-code screen is started with above.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // If the intent or the extra is null, the template produces the text "null", shown as
            // "+null".
            countryCode = "${data?.extras?.getString("/login/login_by_verification")}"
            tvNum.text = "+$countryCode"
        }
    }

    /**
     * Shows or dismisses the shared LoadingDialogs over the host activity.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            LoadingDialogs.show(requireActivity())
        } else {
            LoadingDialogs.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
