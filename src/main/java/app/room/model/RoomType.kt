package app.room.model

/**
 * Owners dissolve the group on exit. Visitors only quit it.
 */
enum class RoomType {
    type_room_owner,// 房主
    Type_room_visitor,// 客人
}
