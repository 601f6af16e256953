/*
 * Dispatches group events by action code to `handlers`, optionally only for one `groupId`.
 * `register` and `unregister` add this handler to or remove it from the `ImMsgDispatcher`
 * observers.
 */
package app.chat.dispatch;

import android.text.TextUtils;

import java.util.HashMap;

import app.chat2.ImMsgDispatcher;
import app.chat.event.GroupInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventHandler implements GroupInfoCallback {

    public String groupId = "";
    public HashMap<Integer, Function1<GroupInfo, Unit>> handlers = new HashMap<>();
    public boolean enabled = false;

    public <T extends GroupInfo> EventHandler addHandler(int action, Function1<T, Unit> handle) {
        // The cast is unchecked, so each handler must be registered only for an action whose
        // events are of its type T. Reusing an action replaces the earlier handler, and returning
        // `this` allows chained calls.
        handlers.put(action, (Function1<GroupInfo, Unit>) handle);
        return this;
    }

    @Override
    public final void onGroupInfo(GroupInfo info) {
        Function1<GroupInfo, Unit> handler = handlers.get(info.getAction());

        // 设置了 groupId 时只处理该群的事件
        if (!TextUtils.isEmpty(groupId) && !groupId.equals(info.getGroupId())) return;

        if (handler != null) {
            handler.invoke(info);
        }
    }

    public void register() {
        // `enabled` mirrors registration only; `onGroupInfo` does not read it.
        enabled = true;
        ImMsgDispatcher.INSTANCE.getObservers().add(this);
    }


    public void unregister() {
        enabled = false;
        ImMsgDispatcher.INSTANCE.getObservers().remove(this);
    }

}
