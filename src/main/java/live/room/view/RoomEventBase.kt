/*
 * Declares a marker interface with no members.
 */
package live.room.view

interface RoomEventBase
