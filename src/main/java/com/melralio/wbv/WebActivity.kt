/*
 * Hosts the WebFragment declared in the layout and hands it the page model that the router
 * injects. The toolbar title comes from that model, and the back key is offered to the fragment
 * first, before normal handling.
 */
package com.melralio.wbv

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.BaseActivity
import com.my.base.been.WebTransportModel
import com.quararen.module_webview.R

/**
 * 承载 WebFragment，并把路由传入的页面参数交给它
 */
@Route(path = "/web/web")
class WebActivity : BaseActivity() {
    /**
     * Filled by ARouter injection in onCreate. It stays null when no model arrives, and then
     * fragment setup is skipped.
     */
    @JvmField
    @Autowired(name = "/web/web_url_model", required = true)
    var webTransportModel: WebTransportModel? = null
    lateinit var webFragment: WebFragment
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initData() {}
    override fun setupRecycler() {
        // Without a model the fragment is never bound, so webFragment stays uninitialized;
        // canGoBack guards against that.
        if (webTransportModel == null) return
        webFragment = supportFragmentManager.findFragmentById(R.id.webFragment) as WebFragment
        webFragment.loadWebModel(webTransportModel!!)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getTitleString(): String {
        // Returns an empty string when either the model or its title is null.
        return if (webTransportModel != null && webTransportModel!!.title != null) webTransportModel!!.title else ""
    }

    fun canGoBack(): Boolean {
        return this::webFragment.isInitialized && webFragment.goBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the model is already set while the base setup
        // runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setupImmersionBar(true, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for back when the fragment reports it went back; otherwise the base
        // key handling applies.
        return (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) || super.onKeyDown(keyCode, event)
    }

}
