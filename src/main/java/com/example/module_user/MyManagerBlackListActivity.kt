/*
 * Shows one administered room. The header holds the owner's avatar, nickname and ID code from an
 * AdminRoomListModel passed in the intent, and a LiveSettingInforMationFragment for that anchorId
 * is placed into frame_container.
 */
package com.example.module_user

import com.example.module_user.fragment.LiveSettingInforMationFragment
import com.my.base.been.me.AdminRoomListModel
import com.pritatra.lksmall.baseyu.BaseActivity
import kotlinx.android.synthetic.main.activity_mymanagerlistactivity.*

class MyManagerBlackListActivity : BaseActivity() {

    @JvmField
    var model: AdminRoomListModel? = null
    override fun bindListeners() {
        // This expects a Parcelable AdminRoomListModel under the key "data". Missing extras leave
        // model null.
        model = intent.extras?.getParcelable("data")
        // With a null model, no header text is set and no fragment is added.
        if (null != model) {
            img_head.loadCircleUrl(model!!.avatar)
            tv_nickname.text = getString(R.string.room_owner) + model!!.nickname
            tv_id.text = getString(R.string.user_id) + model!!.anchorIdCode
            // commitAllowingStateLoss lets the add proceed even after state has been saved; in
            // that case the transaction is not kept across a restore.
            supportFragmentManager.beginTransaction().add(R.id.frame_container, LiveSettingInforMationFragment.newInstance(model!!.anchorId)).commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mymanagerlistactivity
    }

    override fun isCenteredTitle(): Boolean = true

    override fun initViews() {
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return getString(R.string.live_room_manager)
    }

    override fun initData() {
    }
}
