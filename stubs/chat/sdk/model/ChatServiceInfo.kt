// Stand-in for the hosted customer-service chat SDK (a support chat served by its vendor): the
// visitor's details handed to it when the chat opens. This build has no such SDK.
package chat.sdk.model

class ChatServiceInfo {
    var appkey: String? = null
    var uid: String? = null
    var uname: String? = null
    var realname: String? = null
    var face: String? = null
    var remark: String? = null
    var visitUrl: String? = null
    var skillSetId: String? = null
    var customerFields: Map<String, String>? = null
}
