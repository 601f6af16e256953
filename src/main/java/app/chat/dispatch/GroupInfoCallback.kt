/*
 * Declares a callback contract that delivers a GroupInfo event through onGroupInfo.
 */
package app.chat.dispatch

import app.chat.event.GroupInfo

interface GroupInfoCallback {
    fun onGroupInfo(groupInfo: GroupInfo)
}
