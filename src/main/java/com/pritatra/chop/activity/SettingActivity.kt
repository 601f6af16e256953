/*
 * Settings screen that ties each row to an action: opening phone binding, checking for an update
 * through the shared WelComeViewModel, clearing cache through a local CacheManager, and logging
 * out after a confirmation dialog. initData attaches the click handlers. initViews observes the
 * view model's updateInfo and logoutEvent LiveData, so results arrive asynchronously and either
 * show an update dialog or route to login. onResume refreshes the phone label from UserSession
 * each time the screen returns, so a number bound in BindPhoneActivity shows up when the user
 * comes back.
 */
package com.pritatra.chop.activity

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.honey.live.R
import com.meldenix.vm.ActivityVmFac
import com.quararen.lib_update.UpdateDialogFragment
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseActivity
import app.cache.CacheManager
import com.my.base.widget.CommonTipDialogBuilder
import user.session.UserSession
import app.imageload.model.ImageEnvironment
import com.common.router.NavigationUtils
import app.toast.ToastMaker
import app.util.AppContext
import com.common.util.AppVersionUtil
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * 设置页面
 */
class SettingActivity : BaseActivity() {
    // The view model is created on first access in this activity's own ViewModelStore, so it
    // survives configuration changes. ActivityVmFac receives the launching intent's extras.
    private val viewModel: WelComeViewModel by ViewModelLazy(WelComeViewModel::class, { viewModelStore }, { ActivityVmFac(application, intent.extras, this) })
    // Built lazily; the same instance both reports the cache size text and clears the cache.
    private val service: CacheManager by lazy {
       CacheManager()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun isCenteredTitle(): Boolean {
        return true
    }

    override fun bindListeners() {

    }

    override fun getTitleText(): String {
        return resources.getString(R.string.me_seeting)
    }

    override fun initData() {
        bindPhoneNum.setOnClickListener { startActivity(Intent(this, BindPhoneActivity::class.java)) }
        versionUpdate.setOnClickListener {
            viewModel.checkVersionUpdate()
        }

        // The version name and cache size are read once at setup and are not re-read while the
        // screen stays open.
        tv_version.text = AppVersionUtil.getVersionName(this)
        tv_clearcookies.text = service.getCacheSizeText()
        clearCache.setOnClickListener {
            service.clearCache()
            // The label is set to a fixed 0KB instead of being read again from
            // service.getCacheSizeText().
            tv_clearcookies.text = "0KB"
        }
        btnLogout.setOnClickListener {
            CommonTipDialogBuilder().apply {
                setTitle("")
                setContent(resources.getString(R.string.loginout))
                setConfirmText(resources.getString(R.string.button_sure_default))
                setCancelText(resources.getString(R.string.cancel))
                setCancelable(true)
                // Only onCancel is overridden. It sends the logout request only when
                // ImageEnvironment.appContext is non-null and dismisses the dialog in both cases.
                // Navigation after logout waits for logoutEvent, observed in initViews.
                setCallback(object : BaseDialogFragment.DialogCallback() {
                    override fun onCancel(fragment: DialogFragment, result: Any) {
                        if (ImageEnvironment.appContext != null) {
                            viewModel.logout()
                        }
                        fragment.dismiss()
                    }
                })
            }.build().show(supportFragmentManager, "loginoutdialog")
        }

    }

    override fun initViews() {
        viewModel.updateInfo.observe(this, Observer { updateInfo ->
            updateInfo?.let {
                // A null updateInfo is ignored. updateType 0 shows a toast, and return@Observer
                // skips the dialog. Any other value passes the type, texts, download URL and
                // version to UpdateDialogFragment.
                if (it.updateType == 0) {
                    ToastMaker.makeText(AppContext.getApplication(), R.string.tips_no_updata)
                    return@Observer
                }
                UpdateDialogFragment.newInstance(it.updateType, it.title, it.content, it.downloadUrl, it.appVersion).show(supportFragmentManager, "UpdateDialogFragment")
            }
        })
        // Any logoutEvent emission, whatever its value, opens the login route and finishes this
        // activity.
        viewModel.logoutEvent.observe(this, Observer {
            NavigationUtils.navigate(this@SettingActivity, "/login/login")
            finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. If userInfo is null, the label keeps its previous text. A null or
        // empty mobile shows the me_registerstate string; otherwise the number itself is shown.
        UserSession.userInfo?.let { it ->
            if (it.mobile.isNullOrEmpty()) {
                tv_registerstate.text = resources.getString(R.string.me_registerstate)
            } else {
                tv_registerstate.text = it.mobile
            }
        }
    }
}
