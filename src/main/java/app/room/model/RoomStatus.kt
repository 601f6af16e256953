/*
 * Lists the three states a room can be in, including minimized.
 */
package app.room.model

/**
 * 房间状态
 */
enum class RoomStatus {
    status_default,
    status_in_Room,
    status_min_window,
}
