/*
 * Main screen that hosts a ViewPager of home and me pages, linked to a bottom tab bar, and that
 * starts app-wide work. That work covers unread-message setup, the locale SDK, a version-update
 * check, caching of the advertisement list and IM login. The update check runs only on the first
 * connected callback from the network receiver, guarded by loginRequested. Its result comes back
 * through updateLiveData, which is observed in initViews. The advertisement list arrives through
 * AdvertiseObserver, which writes it to preferences as JSON only when it has changed.
 */
package com.pritatra.chop

import android.content.IntentFilter
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import app.config2.SdkConfig
import app.settings.AppConfig
import user.session.UserSession
import app.core.base.session.message.MessageCenter
import app.live.util.LanguageSettings
import app.unread.UnreadManager
import app.util.AppContext
import app.util.PrefsManager
import app.update.UpdateChecker
import com.app.json.JsonUtils
import app.locale.sdk.LocaleSdk
import com.alibaba.android.arouter.facade.annotation.Route
import com.meldenix.vm.ActivityVmFac
import com.honey.live.R
import com.my.base.been.AdvertiseModel
import com.my.base.been.UpdateBean
import com.my.base.config.ConfigVm
import com.my.base.util.NetworkReceiver
import com.tencent.imsdk.TIMManager
import com.pritatra.chop.adapter.CommonMainPagerAdapter
import com.pritatra.chop.fragment.home.HomeFragment
import com.pritatra.chop.fragment.me.MeFragment
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseActivity
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/main/main")
class MainActivity : BaseActivity() {
    /**
     * Set on the first connected network callback; later reconnects see it true and skip the
     * version check.
     */
    private var loginRequested = false
    /**
     * The view model is created on the first .value from this activity's store, through a factory
     * given the application, the intent extras and this activity.
     */
    private val configVmLazy = ViewModelLazy(ConfigVm::class, { viewModelStore }, {
        ActivityVmFac(application, intent.extras, this)
    })
    private val welcomeVmLazy = ViewModelLazy(WelComeViewModel::class, { viewModelStore }, {
        ActivityVmFac(application, intent.extras, this)
    })
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // Null update beans are ignored; each non-null bean opens a new UpdateChecker on the
        // support fragment manager.
        configVmLazy.value.updateLiveData.observe(this, Observer<UpdateBean> { updateBean ->
            updateBean?.let {
                UpdateChecker(supportFragmentManager).checkUpdate(it)
            }
        })
        welcomeVmLazy.value.advertises.observe(this, AdvertiseObserver)

    }

    override fun initData() {
        // The pager is built before the tabs, so the tab click handler can switch main_viewpager.
        setupViewPager()
        setupBottomTabs()
    }

    override fun bindListeners() {
        UnreadManager.getInstance().init(
            AppContext.getApplication(),
            SdkConfig.SECRET_KEY,
            SdkConfig.ACCESS_KEY
        )
        registerNetworkReceiver()
        welcomeVmLazy.value.getAdvertise()
        welcomeVmLazy.value.init()
    }

    private fun registerNetworkReceiver() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        networkReceiver = NetworkReceiver().also {
            registerReceiver(it, filter)
        }
        val language = LanguageSettings.getInstance(AppContext.getApplication()).selectedLanguage
        // "zh" maps to "zh-Hant"; any other value, null included, falls back to "en".
        val languageAbbreviation = when (language) {
            "zh" -> "zh-Hant"
            else -> "en"
        }

        LocaleSdk.init(AppContext.getApplication(), resources.getString(R.string.hello))
        LocaleSdk.setLanguage(AppContext.getApplication(), languageAbbreviation, true, false)
        // The receiver is created just above, so the safe call only guards against the nullable
        // field type.
        networkReceiver?.setListener { isConnected ->
            if (isConnected && !loginRequested) {
                loginRequested = true
                configVmLazy.value.checkVersionUpdate()
            }
        }
    }

    private var networkReceiver: NetworkReceiver? = null
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()
    /**
     * Index i in the icon lists is the icon for tab i, which shows page i of the pager.
     */
    private val iconResIds: ArrayList<Int> = ArrayList()
    private val selectedIconResIds: ArrayList<Int> = ArrayList()

    /**
     * 初始化底部选项卡
     */
    private fun setupBottomTabs() {
        iconResIds.add(R.drawable.home_default_icon)
        iconResIds.add(R.drawable.my_default_icon)
        selectedIconResIds.add(R.drawable.home_selected_icon)
        selectedIconResIds.add(R.drawable.my_selecter_icon)
        val screenWidth = windowManager.defaultDisplay.width
        bottomTabLayout.setupTabs(
            titles,
            selectedIconResIds,
            iconResIds,
            screenWidth, this
        )
        // A tab click moves the pager and onPageSelected moves the tab back, so the two stay in
        // step either way.
        bottomTabLayout.setItemClick { i, _ -> main_viewpager.currentItem = i }
        bottomTabLayout.selectTab(0)
    }

    /**
     * 加载Viewpager
     */
    private fun setupViewPager() {
        // If getOrCreateInstance returns null, only MeFragment is added and page indices shift down by
        // one.
        HomeFragment.getOrCreateInstance()?.let { fragments.add(it) }
        fragments.add(MeFragment())
        // The limit equals the page count (2 when both pages exist), so no page is destroyed while
        // swiping.
        main_viewpager.offscreenPageLimit = fragments.size
        main_viewpager.adapter =
            CommonMainPagerAdapter(
                fragments,
                supportFragmentManager
            )
        main_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                bottomTabLayout.selectTab(p0)
            }
        })
    }

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing the main screen.
        moveTaskToBack(true)
    }

    override fun hasToolbar() = false

    override fun onDestroy() {
        // The receiver is unregistered only if registerNetworkReceiver ran and created one.
        networkReceiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // If the IM SDK reports no logged-in user (null or empty), login is retried with the
        // stored session in a GlobalScope coroutine that is not tied to this activity's lifecycle.
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            val loginModel = UserSession.loginModel
            loginModel?.apply {
                GlobalScope.launch {
                    MessageCenter.login(loginModel)
                }
            }
        }
    }

    /**
     * A single shared observer; it compares the serialized list with the stored JSON, so an
     * unchanged list causes no preference write.
     */
    object AdvertiseObserver : Observer<List<AdvertiseModel>> {
        override fun onChanged(models: List<AdvertiseModel>?) {
            val keys = AppConfig.AdvertiseKeys
            val preferenceHelper = PrefsManager.getInstance(keys.prefsName)
            val oldJson = preferenceHelper.getString(keys.urlKey)
            val newJson = JsonUtils.toJson(models)
            if (oldJson != newJson) {
                preferenceHelper.putString(keys.urlKey, newJson)
            }
        }
    }

}
