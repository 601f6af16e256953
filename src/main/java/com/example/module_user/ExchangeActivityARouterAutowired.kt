/*
 * Fills an ExchangeActivity's two balance fields from its launch intent extras under the keys
 * goldBalance and pearlBalance. ARouter's inject, called from ExchangeActivity.setupRecycler,
 * finds this class by the target's name.
 */
package com.example.module_user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExchangeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is handed anything other than an
        // ExchangeActivity.
        val substitute = target as ExchangeActivity

        // getString returns the field's current value when the key is absent, and the elvis keeps
        // that value when extras itself is null, so a missing extra leaves the empty default.
        substitute.goldBalance2 = substitute.intent.extras?.getString("goldBalance", substitute.goldBalance2) ?: substitute.goldBalance2
        if (null == substitute.goldBalance2) {
            val message = "The field 'goldBalance' is null, in class '" + ExchangeActivity::class.java.name + "!"
        }
        substitute.pearlBalance2 = substitute.intent.extras?.getString("pearlBalance", substitute.pearlBalance2) ?: substitute.pearlBalance2
        if (null == substitute.pearlBalance2) {
            val message = "The field 'pearlBalance' is null, in class '" + ExchangeActivity::class.java.name + "!"
        }

    }
}
