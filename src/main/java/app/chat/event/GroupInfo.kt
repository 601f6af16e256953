/*
 * Declares a ChatEvent subtype that adds a read-only String groupId.
 */
package app.chat.event

interface GroupInfo:ChatEvent {
    val groupId:String
}
