/*
 * Fills a LeaderActivity's userId and isFromLiving from its launch intent, keeping each field's
 * current value when its extra is absent.
 */
package com.example.module_user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LeaderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LeaderActivity

        // A null extras bundle or a missing key both leave userId at its current value, which is
        // empty by default.
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
        if (null == substitute.userId) {
            val message = "The field 'userId' is null, in class '" + LeaderActivity::class.java.name + "!"
        }
        // getBooleanExtra reads the intent directly and falls back to the field's current value,
        // which is false by default.
        substitute.isFromLiving = substitute.intent.getBooleanExtra("isFromLiving", substitute.isFromLiving)

    }
}
