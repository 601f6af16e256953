package com.my.base.been.im

/**
 * @Desc 是否支持 Webp 动画资源的 礼物
 */
interface RoomBigWebPlayable {
    /**
     * Implemented by gifts that carry a WebP animation resource.
     */
    fun getWebPUrl(): String
}
