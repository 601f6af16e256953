// Stand-in for the Tencent IM SDK (com.tencent.imsdk, v4), working against the backend stand-in (see ImLink):
// joining, quitting and deleting groups (a live room is the group "room_<anchor id>").
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        ImLink.async(() -> ImLink.call("im/group/join", ImLink.obj("groupId", groupId, "reason", reason)), cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        ImLink.async(() -> ImLink.call("im/group/quit", ImLink.obj("groupId", groupId)), cb);
    }

    /** Only the owner (the room's anchor) may delete; the members lose the group. */
    public void deleteGroup(String groupId, TIMCallBack cb) {
        ImLink.async(() -> ImLink.call("im/group/delete", ImLink.obj("groupId", groupId)), cb);
    }
}
