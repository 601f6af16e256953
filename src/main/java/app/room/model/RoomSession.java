package app.room.model;

/**
 * A room the controller holds. Sessions name their values in one of two shapes (getRoomId() as in
 * LiveRoomInfo, or roomId() as in LiveRoomSession); each shape falls back to the other, so an
 * implementation overrides one of each pair.
 */
public interface RoomSession {
    default String getRoomId() { return roomId(); }
    default String roomId() { return getRoomId(); }
    default String getStreamUrl() { return streamUrl(); }
    default String streamUrl() { return getStreamUrl(); }
    default String getLiveCover() { return liveCover(); }
    default String liveCover() { return getLiveCover(); }
    default String getImGroupId() { return imGroupId(); }
    default String imGroupId() { return getImGroupId(); }
    default String getDefaultValue() { return defaultValue(); }
    default String defaultValue() { return getDefaultValue(); }
    default String getUserId() { return userId(); }
    default String userId() { return getUserId(); }

    /** The room's IM group. */
    default String getGroupId() { return getImGroupId(); }
}
