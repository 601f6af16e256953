/*
 * Fills ViewerRoomActivity's routed fields from its launch intent when ARouter's inject runs. It
 * reads liveModel as a Parcelable, currentPosition as an int that falls back to the field's
 * current value, and ROOM_LIST as a Serializable.
 */
package com.quararen.living

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.my.base.been.LiveModel

class `ViewerRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a ViewerRoomActivity makes this cast throw.
    val substitute = target as ViewerRoomActivity
    substitute.liveModel = substitute.intent.getParcelableExtra<LiveModel>("liveModel")
    if (null == substitute.liveModel) {
      "The field 'liveModel' is null, in class '" + ViewerRoomActivity::class.java.getName() + "!"
    }
    substitute.currentPosition = substitute.intent.getIntExtra("currentPosition", substitute.currentPosition)
    // A missing extra leaves null, and an extra of another type makes the cast throw.
    substitute.roomList = substitute.intent.getSerializableExtra("ROOM_LIST") as java.util.ArrayList<com.my.base.been.LiveModel>?
    if (null == substitute.roomList) {
      "The field 'roomList' is null, in class '" + ViewerRoomActivity::class.java.getName() + "!"
    }
  }
}
