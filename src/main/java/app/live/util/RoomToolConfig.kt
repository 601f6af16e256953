package app.live.util

/**
 * Key for room tool configuration.
 */
object RoomToolConfig {
  /**
   * This is a var, so any reassignment at runtime changes the key for every later reader.
   */
  var ROOM_TOOL_KEY: String = "config:roomtool"
}
