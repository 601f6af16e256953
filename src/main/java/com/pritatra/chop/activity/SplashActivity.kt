/*
 * Launch screen that first requests phone-state and storage permissions, then records a statistic
 * keyed by device id and decides whether to show cached advertisements. The ads come from a JSON
 * string kept in preferences. When they are shown, they fill a ViewPager with a dot indicator, and
 * a timed countdown job pages through them before calling WelComeViewModel.chooseEnter. Every
 * other path calls chooseEnter immediately. The view model's autoLoginResult then picks the main
 * or login route, and this activity finishes.
 */
package com.pritatra.chop.activity

import android.Manifest
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honey.live.R
import com.meldenix.vm.ActivityVmFac
import com.my.base.been.AdvertiseModel
import com.my.base.been.WebTransportModel
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.pritatra.chop.adapter.SplashViewPagerAdapter
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.BaseActivity
import app.banner2.DotIndicatorAdapter
import app.settings.AppConfig.AdvertiseKeys
import user.session.UserSession
import app.live.util.StatisticUtil
import app.util.PrefsManager
import com.common.router.NavigationUtils
import app.device.DeviceIdHelper
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    /**
     * Subclassing TypeToken captures List<AdvertiseModel> as a full generic type, so Gson can
     * build a typed list despite type erasure.
     */
    private class AdvertiseListToken : TypeToken<List<AdvertiseModel>>()
    /**
     * lifecycleScope.launch starts right away, so the countdown begins on first access of this
     * property and is cancelled when the activity is destroyed. With 3 ads the label reads 2, 1, 0
     * at one-second steps, then requestAdvertises runs after the third page (after the last one when
     * there are fewer).
     */
    private val countDownJob by lazy {
        lifecycleScope.launch {
            // A null list ends the job before the counter is shown. An empty list shows the
            // counter but skips the loop because listSize is -1, so chooseEnter is not called from
            // here.
            val adList = advertises ?: return@launch
            splash_tvnum.visibility = View.VISIBLE
            val listSize = adList.size - 1
            if (listSize >= 0) {
                // Each pass shows page index, waits one second, then updates the label. The delay
                // suspends without blocking the main thread, and cancellation on destroy stops the
                // loop at that delay.
                for (index in 0..listSize) {
                    adList[index]
                    splash_viewpager.currentItem = index
                    delay(timeMillis = 1000)
                    splash_tvnum.text = "${3 - (index + 1)}"
                    // With 2 ads, minOf gives 2, so chooseEnter runs at index 1, two seconds after
                    // the countdown starts.
                    if (index + 1 == minOf(3, adList.size)) {
                        requestAdvertises()
                    }
                }
            }
        }
    }
    /**
     * Assigned only in the branch of showAdvertises that displays ads.
     */
    private lateinit var splashViewPagerAdapter: SplashViewPagerAdapter
    /**
     * Starts as an empty list and is replaced by the Gson result in showAdvertises; countDownJob
     * reads it once the job runs.
     */
    private var advertises: ArrayList<AdvertiseModel>? = arrayListOf()
    private val viewModel: WelComeViewModel by ViewModelLazy(WelComeViewModel::class, { viewModelStore }, { ActivityVmFac(application, intent.extras, this) })

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun bindListeners() {

    }

    override fun initData() {
        requestPermissions()
    }

    override fun initViews() {
        // Both outcomes finish this activity, so the splash is left behind whether the main or the
        // login route opens.
        viewModel.autoLoginResult.observe(this, Observer {
            if (it) {
                NavigationUtils.navigate(this@SplashActivity, "/main/main")
                finish()
            } else {
                NavigationUtils.navigate(this@SplashActivity, "/login/login")
                finish()
            }
        })
    }

    /**
     * The navigation that follows comes from the autoLoginResult observer set up in initViews.
     */
    private fun requestAdvertises() {
        viewModel.chooseEnter()
    }

    /**
     * 申请所需的权限
     */
    private fun requestPermissions() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(object : RequestCallback {

                    // Runs whether or not the permissions were granted. The statistic key is set
                    // to the device id before uploading with argument 1, and only then is the ad
                    // decision made, so the splash flow waits for the permission result.
                    override fun onResult(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                        StatisticUtil.statisticKey = DeviceIdHelper.getInstance().getDeviceId(this@SplashActivity, true)
                        StatisticUtil.upload(1)
                        showAdvertises()
                    }
                })
    }

    //展示广告
    private fun showAdvertises() {
        val advertiseUtl = AdvertiseKeys
        // Reads the cached ad JSON from the preferences file and key named by AdvertiseKeys.
        val advertise = PrefsManager.getInstance(advertiseUtl.prefsName).getString(advertiseUtl.urlKey)
        advertise?.let {
            if (it.isNotEmpty()) {
                val array = JSON.parseArray(it)
                if (array.size > 0) {
                    val data = array[0] as JSONObject
                    // Only the first element's expireTime is checked, against
                    // System.currentTimeMillis(). Ads are shown only when the current time is
                    // greater, for example expireTime 1000 and current time 2000.
                    val time = data.getLong("expireTime")
                    val curr = System.currentTimeMillis()
                    if (curr > time) {
                        splash_viewpager.visibility = View.VISIBLE
                        val json = Gson()
                        // fastjson is used only for the expiry check; Gson parses the same string
                        // again into the typed list.
                        advertises = json.fromJson(advertise, AdvertiseListToken().type)
                        advertises?.let {
                            // The dot indicator is attached to the same ViewPager, starting at
                            // position 0.
                            splash_customlayout.setupWithViewPager(DotIndicatorAdapter(it, splash_viewpager), splash_viewpager, 0)
                            splashViewPagerAdapter = SplashViewPagerAdapter(it, this)
                            splash_viewpager.adapter = splashViewPagerAdapter
                            // A page click receives a URL string, which is wrapped in a
                            // WebTransportModel with the current uid and an empty title and opened
                            // through the /web/web route. The splash is not finished here.
                            splashViewPagerAdapter.onItemClickListener = {
                                val model = WebTransportModel()
                                model.url = it
                                model.title = ""
                                model.uid = UserSession.currentUid
                                NavigationUtils.navigate(this@SplashActivity, ARouter.getInstance().build("/web/web")
                                        .withSerializable("/web/web_url_model", model))
                            }
                        }
                        // Starting the lazy property creates the job on first access; chooseEnter
                        // is then called from inside the countdown, not here.
                        countDownJob.start()
                    } else {
                        requestAdvertises()
                    }
                } else {
                    requestAdvertises()
                }
            } else {
                requestAdvertises()
            }
        } ?: kotlin.run {
            requestAdvertises()
        }
    }
}
