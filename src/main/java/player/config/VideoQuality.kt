package player.config

/**
 * Ordinals run from 0 to 5 and differ from the quality ints in VideoConstants.
 */
enum class VideoQuality {
    /** 视频画面标清 */
    SD,
    /** 视频画面高清 */
    HD,
    /** 视频画面超清 */
    FHD,
    /** 蓝光 */
    BD,
    /** 连麦主播 */
    LINKMACMAIN,
    /** 连线主播 */
    LINKMACSUB
}
