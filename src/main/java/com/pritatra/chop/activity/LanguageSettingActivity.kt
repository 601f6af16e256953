/*
 * Lists the app's languages in a RecyclerView and asks for confirmation in a tip dialog when a row
 * is tapped. The dialog callback stores the tapped row's code in languageCode and passes it to
 * LanguageVm.changeLanguage. When the view model's resultLiveData emits, the observer reads that
 * same field, so it must be set before changeLanguage is called. The observer then applies the
 * locale through LocaleHelper and restarts MainActivity in a new task. showLoading shows or
 * dismisses a shared LoadingDialogs dialog.
 */
package com.pritatra.chop.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.pritatra.chop.MainActivity
import com.pritatra.chop.adapter.LanguageAdapter
import com.pritatra.chop.viewmodel.LanguageVm
import com.pritatra.lksmall.baseyu.BaseActivity
import app.config2.EnvironmentUrls
import app.config2.SdkConfig
import app.live.util.LanguageSettings
import app.locale.LocaleHelper
import app.util.AppContext
import app.config2.EnvironmentConfig
import com.my.base.widget.CommonTipDialogBuilder
import com.common.app.dialog.LoadingDialogs
import kotlinx.android.synthetic.main.activity_language.*

class LanguageSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, LoadingObserverView {

    // The factory receives the application, the launch intent's extras and this activity as its
    // third argument.
    private val viewModel: LanguageVm by viewModels { ActivityVmFac(application, intent.extras, this) }
    private lateinit var adapter: LanguageAdapter
    // Holds the code chosen in the dialog, for the result observer to use; it is "en" until a
    // row's code has been stored.
    private var languageCode = "en"

    override fun initViews() {
        // 创建LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)

        // 初始化适配器
        adapter = LanguageAdapter()
        rvLanguage.layoutManager = linearLayoutManager
        rvLanguage.adapter = adapter
        adapter.onItemClickListener = this
        adapter.setNewData(viewModel.getLanguageList())
        // The selected code is set after the data, and notifyDataSetChanged then rebinds every row
        // so the current language is marked.
        adapter.setSelectedLanguageCode(viewModel.getSelectedLanguage())
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        viewModel.resultLiveData.observe(this, Observer {
            // The emitted value is ignored; the code comes from the field written in the dialog
            // callback.
            switchLanguage(languageCode)
        })
    }

    override fun bindListeners() {
    }

    private fun switchLanguage(languageCode: String) {
        LocaleHelper.setLanguage(this, languageCode)
        EnvironmentUrls.privacyUrl = if (LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage == "zh") EnvironmentConfig.BASE_URL + "/privacysc?lang=tc" else EnvironmentConfig.BASE_URL + "/privacysc?lang=tc"
        val mainActivityIntent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity and its back stack, so MainActivity
        // starts fresh in a new task.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainActivityIntent)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val changeLanguage = resources.getString(R.string.change_language)
        // change_language is used as a format pattern, and the tapped row's languageName is put
        // into its placeholder.
        val languageName = String.format(changeLanguage, this.adapter.data[position].languageName)
        val builder = CommonTipDialogBuilder()
        builder.setTitle("")
        builder.setContent(languageName)
        val yesStr = resources.getString(R.string.yes)
        builder.setConfirmText(yesStr)
        val cancelStr = resources.getString(R.string.cancel)
        builder.setCancelText(cancelStr)
        builder.setCallback(object : BaseDialogFragment.DialogCallback() {
            override fun onCancel(dialog: DialogFragment, any: Any) {
                // The outer adapter is qualified here because the callback runs inside an
                // anonymous object.
                languageCode = this@LanguageSettingActivity.adapter.data[position].languageCode
                viewModel.changeLanguage(languageCode)
            }
        })
        val dialog = builder.build()
        dialog.show(supportFragmentManager, "commonTipDialog")
    }

    override fun getTitleText(): String {
        return getString(R.string.app_language)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun isCenteredTitle(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_language
    }


    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            LoadingDialogs.show(this)
        } else {
            LoadingDialogs.dismiss()
        }
    }
}
