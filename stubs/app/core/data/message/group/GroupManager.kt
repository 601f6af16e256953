// Stand-in for joining the app-wide IM group (Tencent IM): this build has no IM SDK, so the join
// does nothing.
package app.core.data.message.group

object GroupManager {
    fun applyJoinGroup() {}
}
