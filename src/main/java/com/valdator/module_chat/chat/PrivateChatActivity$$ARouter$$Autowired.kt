/*
 * Fills PrivateChatActivity.peer from the launching intent's extras when the activity passes
 * itself to ARouter's inject.
 */
package com.valdator.module_chat.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "peer" route extra into PrivateChatActivity.peer.
open class `PrivateChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw ClassCastException.
        val substitute = `object` as PrivateChatActivity
        val extras = substitute.intent.extras
        // With no extras, or no "peer" key, the field keeps its current value, "0" by default.
        val peer = if (extras == null) substitute.peer else extras.getString(
            "peer",
            substitute.peer
        )
        substitute.peer = peer ?: substitute.peer
        if (peer == null) {
            "The field 'peer' is null, in class '" + PrivateChatActivity::class.java.name + "!"
        }
    }
}
