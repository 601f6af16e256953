package com.melralio.wbv

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.been.WebTransportModel

/**
 * Reads the page model put with withSerializable under "/web/web_url_model" into the activity; it
 * stays null when the intent lacks it.
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebActivity
        substitute.webTransportModel =
            substitute.intent.getSerializableExtra("/web/web_url_model") as WebTransportModel?
        if (null == substitute.webTransportModel) {
            val message = "The field 'webTransportModel' is null, in class '" + WebActivity::class.java.name + "!"
        }
    }
}
