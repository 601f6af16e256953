package com.my.base.been.im

// 行
interface ChatRoomLineMsg {
    // 主聊天行Item类型
    open fun getItemType(): Int

    // 显示内容
    fun getTipMsg(): String

    // 昵称
    fun getTipNikeName(): String

    // 是否靓号
    fun getTipIsLiang(): Boolean

    // 是否大神
    fun getTipIsUpstart(): Boolean

    // 用户id
    fun getTipUserId(): String

    // 用户等级
    fun getTipUserLevel(): String

    // 美女号码
    fun getBeautyNum(): String

    // 是否是支持三方消息
    fun getIsisCompatibility(): Boolean

}
