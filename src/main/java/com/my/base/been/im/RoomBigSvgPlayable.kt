package com.my.base.been.im

/**
 * @Desc 是否支持 svg 动画资源的 礼物
 */
interface RoomBigSvgPlayable {
    /**
     * Implemented by gifts that carry an SVG animation resource.
     */
    fun getSvgUrl(): String
}
