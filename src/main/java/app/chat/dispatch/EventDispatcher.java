/*
 * Routes each `ChatEvent` to the one callback stored in `listeners` under its action code. Events
 * with no entry are ignored, and putting a second callback for an action replaces the first.
 */
package app.chat.dispatch;

import java.util.HashMap;

import app.chat.event.ChatEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventDispatcher implements GroupCallback {

    public HashMap<Integer, Function1<ChatEvent, Unit>> listeners = new HashMap<>();

    @Override
    public final void onGroup(ChatEvent chatEvent) {
        Function1<ChatEvent, Unit> listener = listeners.get(chatEvent.getAction());
        if (listener != null) {
            listener.invoke(chatEvent);
        }
    }
}
