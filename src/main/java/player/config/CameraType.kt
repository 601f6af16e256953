/*
 * Enumerates the two camera choices, with FrontCamera before BackCamera.
 */
package player.config

enum class CameraType {
    /** 前置摄像头 */
    FrontCamera,
    /** 后置摄像头 */
    BackCamera
}
