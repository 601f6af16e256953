/*
 * Implements password login: the login button is enabled only when the account field is non-empty
 * and the password has at least 8 characters, and a click sends both trimmed values to
 * LoginViewModel. When the view model publishes a LoginModel, it is stored in UserSession, the app
 * navigates to "/main/main" and the hosting activity finishes. One TextWatcher is shared by both
 * fields, so an edit in either rechecks the button. Loading state is shown through LoadingDialogs.
 */
package com.pritatra.moule_login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.common.app.dialog.LoadingDialogs
import app.live.util.StatisticUtil
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LoadingObserverView
import com.my.base.been.LoginModel
import com.pritatra.lksmall.baseyu.BaseFragment
import com.pritatra.moule_login.R
import com.pritatra.moule_login.viewmodel.LoginViewModel
import com.common.router.NavigationUtils
import user.session.UserSession

class AccountFragment : BaseFragment(), LoadingObserverView {
    /**
     * The view model is created lazily by FragmentVmFac; activity!! throws if it is first accessed
     * while the fragment is detached.
     */
    private val viewModel: LoginViewModel by viewModels { FragmentVmFac(activity!!.application, arguments, this) }
    companion object {
        fun newInstance(): AccountFragment {
            val args = Bundle()
            val fragment = AccountFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun initViews() {
        // Each LoginModel emitted while this fragment's lifecycle is active ends the login screen.
        viewModel.loginModelLiveData.observe(this,  Observer<LoginModel> { loginModel->
            UserSession.setLoginModel(loginModel)
            NavigationUtils.navigate(requireContext(), "/main/main")
            activity?.finish()
        })
    }

    override fun initData() {
        requireView().findViewById<EditText>(R.id.tv_num).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.tv_password).addTextChangedListener(textWatcher)
        requireView().findViewById<TextView>(R.id.tv_login).setOnClickListener {
            // Records a statistic event before each login request.
            StatisticUtil.upload(9)
            // Values are trimmed, so " abc " is sent as "abc"; the button's enabled state is the
            // only gate before this call.
            viewModel.loginByPassword(this@AccountFragment.requireView().findViewById<EditText>(R.id.tv_num).text.toString().trim(), this@AccountFragment.requireView().findViewById<EditText>(R.id.tv_password).text.toString().trim())
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val mobileNum = this@AccountFragment.requireView().findViewById<EditText>(R.id.tv_num).text.toString()
            val password =this@AccountFragment.requireView().findViewById<EditText>(R.id.tv_password).text.toString()
            // Login needs an account and a password of at least 8 characters
            val isMobile = mobileNum.isNotEmpty()
            // A password of "1234567" (7 chars) keeps the button disabled; "12345678" enables it.
            val isInputCode = password.length > 7
            this@AccountFragment.requireView().findViewById<TextView>(R.id.tv_login).apply {
                this.isEnabled = isMobile && isInputCode
                // isSelected mirrors isEnabled so selector backgrounds can style the ready state.
                this.isSelected = isMobile && isInputCode
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    override fun bindListeners() {
    }

    override fun showLoading(show: Boolean) {
        // true opens the dialog on the hosting activity and is skipped when detached; false
        // dismisses it in every case.
        if (show) {
            activity?.let { activity -> LoadingDialogs.show(activity) }
        } else {
            LoadingDialogs.dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
