/*
 * Shows the login screen: a back button, underlined terms and privacy links that open an in-app
 * web page through the router, and a pager of mobile and account login fragments bound to a tab
 * bar. Results returned to the activity are passed on to the fragments.
 */
package com.pritatra.moule_login.activity

import android.content.Intent
import android.graphics.Paint
import android.text.Html
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.been.WebTransportModel
import com.pritatra.lksmall.baseyu.BaseActivity
import com.pritatra.moule_login.R
import com.pritatra.moule_login.fragment.AccountFragment
import com.pritatra.moule_login.fragment.MobileFragment
import app.config2.EnvironmentUrls
import com.common.router.NavigationUtils
import nordavel.PlainTabAdapter
import user.session.UserSession
import kotlinx.android.synthetic.main.activity_account.*

class AccountLoginActivity : BaseActivity() {

    // Page list for the pager: index 0 is the mobile fragment and index 1 the account fragment,
    // matching tabTitles by index.
    var fragments = ArrayList<Fragment>()
    val tabTitles = java.util.ArrayList<String>()


    override fun initViews() {
    }

    override fun initData() {
        imgback.setOnClickListener {
            finish()
        }
        // The pager gets its adapter and both pages before initTabLayout attaches the tab bar to
        // it.
        initViewPager()
        initTabLayout()

    }

    override fun bindListeners() {
        // Assigning flags replaces all paint flags and clears anti-aliasing, so the next line sets
        // it again.
        btn_terms_of_user.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        btn_terms_of_user.paint.isAntiAlias = true
        btn_terms_of_user.setText(Html.fromHtml(" " + resources.getString(R.string.terms_of_user)))

        privacy_policy.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        privacy_policy.paint.isAntiAlias = true
        privacy_policy.setText(Html.fromHtml(" " + resources.getString(R.string.privacy_policy)))


        // Packs the terms URL, title and current uid into a WebTransportModel and sends it as a
        // serializable extra under "/web/web_url_model" to the "/web/web" route.
        btn_terms_of_user.setOnClickListener {
            val webModel = WebTransportModel()
            webModel.url = EnvironmentUrls.lanProtocolUrl
            webModel.title = resources.getString(R.string.terms_of_user)
            webModel.uid = UserSession.currentUid
            val postcard  = ARouter.getInstance().build("/web/web").withSerializable("/web/web_url_model", webModel)
            NavigationUtils.navigate(this@AccountLoginActivity, postcard)
        }
        // Same route and key as the terms link, but with the privacy URL and title.
        privacy_policy.setOnClickListener {
            val webModel = WebTransportModel()
            webModel.url = EnvironmentUrls.privacyUrl
            webModel.title = resources.getString(R.string.privacy_policy)
            webModel.uid = UserSession.currentUid
            val postcard  = ARouter.getInstance().build("/web/web").withSerializable("/web/web_url_model", webModel)
            NavigationUtils.navigate(this@AccountLoginActivity,postcard)

        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_account
    }
    // Adds titles in the same order as the fragments, so tab 0 reads mobile and tab 1 account,
    // then binds them to the pager.
    fun initTabLayout(){
        //显示TabLayout
        tabTitles.add(resources.getString(R.string.mobile_phone))
        tabTitles.add(resources.getString(R.string.account_login))
        tablayout.setupWithViewPager(PlainTabAdapter(tabTitles, account_viewpager), account_viewpager, 0)

    }

    fun initViewPager() {
        fragments.add(MobileFragment.newInstance())
        fragments.add(AccountFragment.newInstance())

        // A limit equal to the page count (2) keeps both login fragments alive, so neither page's
        // view is destroyed while the user switches tabs.
        account_viewpager.setOffscreenPageLimit(fragments.size)

        //添加适配器
        account_viewpager.setAdapter(CommonMainPagerAdapter(fragments, supportFragmentManager))
        account_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })

    }

    // Every fragment in the support fragment manager receives every result, so each fragment must
    // check requestCode itself.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)

            }
        }
    }
}
