/*
 * Copies UserInformationActivity's routed userId and isFromLiving values out of its launching
 * intent.
 */
package com.pritatra.chop.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: UserInformationActivity = `object` as UserInformationActivity
        // Reads the "userId" string extra and falls back to the field's current value when there
        // are no extras or the key is missing.
        substitute.userId = if (null == substitute.getIntent().getExtras())
            substitute.userId else substitute.getIntent().getExtras()!!.getString("userId", substitute.userId)
        if (null == substitute.userId) {
            val message = "The field 'userId' is null, in class '" + UserInformationActivity::class.java.getName() + "!"
        }
        // Reads the "isFromLiving" extra, keeping the current value as the default.
        substitute.isFromLiving = substitute.getIntent().getBooleanExtra("isFromLiving", substitute.isFromLiving)
    }
}
