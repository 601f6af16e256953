/*
 * Activity reached through the route "/message/private_chat" that hosts a ChatFragment for the
 * routed peer. onCreate sets up the status bar through ImmersionBar. setupRecycler injects the
 * route extras into peer and then puts a fragment for that peer into frameLayout.
 */
package com.valdator.module_chat.chat

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.my.base.BaseActivity
import com.quararen.module_chat.R

@Route(path = "/message/private_chat")
class PrivateChatActivity:BaseActivity(){

    /**
     * The generated injector class assigns this field directly.
     */
    @JvmField
    @Autowired(required = true)
    var peer: String = "0"

    override fun getLayoutId(): Int = R.layout.activity_private_chat

    override fun initData() {

    }

    override fun setupRecycler() {
        // Injection has to run before newInstance, or the fragment gets the default "0".
        ARouter.getInstance().inject(this@PrivateChatActivity)
        val message = "peer ---$peer"
        // commitAllowingStateLoss lets the replace go ahead even after state is saved, but the
        // change can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout,ChatFragment.newInstance(peer))
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .init()
    }
}
