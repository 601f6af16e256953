package player.config

/**
 * These codes are top-level vars that any code can change at runtime; the defaults below are vals.
 */
var streamModeQuickness:Int=1
var streamModeFluency:Int=6
var streamModeAuto:Int=13
var qualitySd:Int=1
var qualityHd:Int=2
var qualityFhd:Int=3
var qualityBd:Int=7
var qualityLinkMicMain:Int=4
var qualityLinkMicSub:Int=5
val defaultVideoQuality:Int=2
val defaultLinkQuality:Int=2
val defaultCameraType:Int=0
/** Render rotation of a pulled stream: 0, upright (portrait). */
val constantL:Int=0
/** Pusher defaults (LiteAV codes): hardware encoding chosen automatically (2), no custom mode (0). */
val defaultHardwareAcceleration:Int=2
val defaultCustomModeType:Int=0
/** Push resolutions (LiteAV codes): 540x960 (1) alone, 360x640 (0) in a PK, 320x480 (6) when linked. */
val normalResolution:Int=1
val pkResolution:Int=0
val linkVideoResolution:Int=6
