/*
 * Checks in one Robolectric test that IM traffic reaches the shared ImMsgDispatcher singleton. The
 * test first logs the app's session into the IM SDK and registers a C2C listener and a group
 * listener on the dispatcher. The backend then pushes plain texts, a custom message with a
 * non-JSON payload, and a room "enter" event, and the test checks what each listener collects.
 * Every wait is a bounded AppHost.waitFor poll, so a message that never arrives fails an assertion
 * instead of hanging. The dispatcher and the IM login are process-wide, so the test removes its
 * listeners and logs out at the end.
 */
package com.honey.live;

import app.chat.dispatch.GroupCallback;
import app.chat.dispatch.GroupInfoCallback;
import app.chat.event.ChatEvent;
import app.chat.event.GroupInfo;
import app.chat.message.TipMessage;
import app.chat2.ImMsgDispatcher;
import app.core.base.session.message.MessageCenter;
import com.my.base.been.LoginModel;
import com.my.base.been.im.ChatEenterRoom;
import com.my.base.been.im.CustomGroupMsgBeen;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import server.BackendServer;
import server.ImApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The IM pipeline: IM login with the app's session, a C2C message and a room event reaching ImMsgDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {
    @Test
    public void messagesAndRoomEventsReachTheDispatcher() throws Exception {
        BackendServer backend = AppHost.backend();
        LoginModel leo = new LoginModel();
        leo.setUserId("10004");
        leo.setToken("tok-leo");
        // The continuation ignores login's result; success is judged instead by polling the SDK's
        // logged-in user on the next line.
        MessageCenter.INSTANCE.login(leo, null, new Continuation<kotlin.Unit>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
        assertTrue(AppHost.waitFor(() -> "10004".equals(TIMManager.getInstance().getLoginUser()), 5000));

        List<ChatEvent> c2c = new ArrayList<>();
        List<GroupInfo> group = new ArrayList<>();
        // The method references are held in variables so that removal at the end passes the very
        // objects that were added; writing c2c::add again there would create a new object that is
        // not guaranteed to match.
        GroupCallback onC2c = c2c::add;
        GroupInfoCallback onGroup = group::add;
        // The C2C listener goes through addImMsgListener, while the group listener is appended
        // directly to the observers list; the teardown mirrors each path.
        ImMsgDispatcher.INSTANCE.addImMsgListener(onC2c);
        ImMsgDispatcher.INSTANCE.getObservers().add(onGroup);

        ImApi.sendText(backend, "10001", "10004", "Hello Leo");
        assertTrue(AppHost.waitFor(() -> !c2c.isEmpty(), 5000));
        // A C2C text is delivered as a TipMessage: its title carries the message body, its text
        // carries the sender id "10001", and its flag is false.
        TipMessage text = (TipMessage) c2c.get(0);
        assertEquals("Hello Leo", text.getTitle());
        assertEquals("10001", text.getText());
        assertFalse(text.isFlag());
        // A custom message whose payload is plain text is dropped, with no uncaught exception on the main thread.
        Throwable[] crash = new Throwable[1];
        // The main thread's handler is saved and replaced, so an exception thrown while handling
        // the custom message is stored in crash[0] instead of escaping. It is restored before the
        // assertion, so a failing assert never leaves this handler installed.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        Session.post("luna", "im/send", "{\"type\":\"C2C\",\"to\":\"10004\",\"elems\":[{\"type\":\"Custom\",\"data\":\"hi\"}]}");
        // A second plain text is sent after the bad custom one. Waiting for size 2, not 1, proves
        // two things: the custom message added no event, and delivery still works after it.
        ImApi.sendText(backend, "10001", "10004", "Still there?");
        assertTrue(AppHost.waitFor(() -> c2c.size() == 2, 5000));
        assertEquals("Still there?", ((TipMessage) c2c.get(1)).getTitle());
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        // The failure message is the recorded throwable's text; String.valueOf makes it "null"
        // when nothing was caught.
        assertNull(String.valueOf(crash[0]), crash[0]);

        boolean[] joined = new boolean[1];
        // The room event is only expected after the join succeeds, so the test waits on this flag.
        // onError is empty: a failed join shows up as the timed-out wait below.
        TIMGroupManager.getInstance().applyJoinGroup("room_10001", "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                joined[0] = true;
            }
        });
        assertTrue(AppHost.waitFor(() -> joined[0], 5000));
        // The backend is given room id "10001", and the dispatched group message carries
        // "room_10001". So the group id is the room id with a "room_" prefix, and an "enter" event
        // arrives as action 2.
        backend.emitRoomEvent("10001", Map.of("type", "enter", "data", Map.of("senderId", "10002", "senderName", "Kai", "roomId", "10001")));
        assertTrue(AppHost.waitFor(() -> !group.isEmpty(), 5000));
        CustomGroupMsgBeen<?> enter = (CustomGroupMsgBeen<?>) group.get(0);
        assertEquals("room_10001", enter.getGroupId());
        assertEquals(2, enter.getAction());
        assertEquals("Kai", ((ChatEenterRoom) enter.data).getSenderName());

        // Teardown undoes the global state set up above: the IM session and both dispatcher
        // registrations.
        MessageCenter.INSTANCE.logout();
        ImMsgDispatcher.INSTANCE.removeImMsgListener(onC2c);
        ImMsgDispatcher.INSTANCE.getObservers().remove(onGroup);
    }
}
