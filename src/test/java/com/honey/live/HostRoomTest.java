package com.honey.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quararen.living.LiverRoomActivity;
import com.quararen.living.widget.PullView;
import com.quararen.living.widget.PushView;
import android.view.ViewGroup;
import com.tencent.imsdk.TIMManager;
import com.tencent.rtmp.TXLivePusher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import app.room.session.RoomController;
import user.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live room as a host (issue 10), reached by its route, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRoomTest {

    /** Signed in (app and IM) as the seed user, the host screen opened by its route. */
    private static FragmentActivity openByRoute(String account) throws Exception {
        RoomController.INSTANCE.getMonitors().clear();
        RoomController.INSTANCE.closeRoom();
        Session.signIn(account);
        String uid = UserSession.INSTANCE.getLoginModel().getUserId();
        if (!uid.equals(TIMManager.getInstance().getLoginUser())) {
            TIMManager.getInstance().logout(null);
            TIMManager.getInstance().login(uid, UserSession.INSTANCE.getLoginModel().getToken(), null);
            assertTrue(AppHost.waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()), 10000));
        }
        ARouter.getInstance().build("/liveroom/LiverLiveRoomActivity").navigation(RuntimeEnvironment.getApplication());
        Activity room = AppHost.next(10000);
        assertTrue(room instanceof LiverRoomActivity);
        assertTrue(AppHost.waitFor(() -> Session.shows(room, "Lucky wheel"), 10000));
        return (FragmentActivity) room;
    }

    /** Start is guarded against double taps: a tap within a second of the last guarded tap is dropped. */
    private static void startLive(Activity room, String uid) throws InterruptedException {
        Thread.sleep(1000);
        Session.click(room.findViewById(R.id.btStartLive));
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && uid.equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        assertTrue(AppHost.waitFor(() -> ((ViewPager) room.findViewById(R.id.vpCover)).getCurrentItem() == 1
                && room.findViewById(R.id.btStartLive) == null, 10000));
    }

    /** A fragment shown anywhere under this manager (dialogs open dialogs of their own). */
    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            if (found == null && f.isAdded()) found = find(f.getChildFragmentManager(), tag);
        }
        return found;
    }

    private static Fragment dialog(FragmentActivity activity, String tag) {
        Fragment[] f = new Fragment[1];
        assertTrue(tag, AppHost.waitFor(() -> (f[0] = find(activity.getSupportFragmentManager(), tag)) != null
                && f[0].getView() != null, 10000));
        return f[0];
    }

    /** Ends a live the test left running, so the next tests find the seed state. */
    private static void endIfLive(String account, String roomId) throws Exception {
        Map<?, ?> status = (Map<?, ?>) Session.post(account, "live/checkRoomStatus", "{\"roomId\":\"" + roomId + "\"}");
        if (((Number) status.get("isLiving")).intValue() == 1) {
            Session.post(account, "live/stopLive", "{\"roomId\":\"" + roomId + "\"}");
        }
    }

    private static Fragment shown(FragmentActivity activity, String tag) {
        assertTrue(tag, AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 10000));
        AppHost.idle(100);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void preparesAndGoesLive() throws Exception {
        FragmentActivity room = openByRoute("gina");
        TXLivePusher pusher = ((PushView) room.findViewById(R.id.pushView)).getMLivePusher();

        // Quality, camera and mirror of the prepare page reach the pusher.
        room.findViewById(R.id.fhd).performClick();
        AppHost.idle(100);
        assertEquals(3, pusher.getVideoQuality());
        Session.click(room.findViewById(R.id.ivSwitchCamera));
        assertFalse(pusher.isFrontCamera());
        Session.click(room.findViewById(R.id.ivMirror));
        assertTrue(pusher.isMirror());

        // A 6-digit password locks the room; the second game is picked.
        Session.click(room.findViewById(R.id.ivLock));
        Fragment secret = shown(room, "secretDialog");
        ((EditText) secret.requireView().findViewById(R.id.etInput)).setText("123456");
        Session.click(secret.requireView().findViewById(R.id.btnConfirm));
        Session.click(Session.row(room.findViewById(R.id.recyclerView), 1).findViewById(R.id.ivGameIcon));
        assertTrue(Session.shows(room, "Dice"));

        // Start: the live starts on the server, the pusher pushes to the room's stream, the cover shows.
        startLive(room, "10007");
        assertTrue(AppHost.waitFor(pusher::isPushing, 10000));
        assertEquals(RoomController.INSTANCE.getCurrentRoom().getStreamUrl(), pusher.getPushUrl());
        Map<?, ?> status = (Map<?, ?>) Session.post("leo", "live/checkRoomStatus", "{\"roomId\":\"10007\"}");
        assertEquals(1, ((Number) status.get("isLiving")).intValue());
        assertEquals(1, ((Number) status.get("isPrivate")).intValue());
        assertTrue(Session.post("leo", "live/pkInliveList", "{}").toString().contains("10007"));
        AppHost.screenshot(room, "host-room");

        // Leaving by the server, for the next tests.
        endIfLive("gina", "10007");
    }

    @Test
    public void usesTheRoomTools() throws Exception {
        FragmentActivity room = openByRoute("gina");
        TXLivePusher pusher = ((PushView) room.findViewById(R.id.pushView)).getMLivePusher();
        startLive(room, "10007");

        // More: mute goes to the pusher and is stored with the room tools.
        Session.click(room.findViewById(R.id.ivFooterMore));
        Fragment more = shown(room, "moreDialogFragment");
        Session.click(more.requireView().findViewById(R.id.ivMute));
        assertTrue(pusher.isMute());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("config:roomtool", Context.MODE_PRIVATE)
                .getBoolean("mute", false));
        Session.click(more.requireView().findViewById(R.id.ivMute));
        assertFalse(pusher.isMute());

        // Messages: the sheet lists the host's private chats, the latest first; a row opens that chat.
        Session.post("sam", "im/send", "{\"type\":\"C2C\",\"to\":\"10007\",\"elems\":[{\"type\":\"Text\",\"text\":\"Good luck\"}]}");
        Session.click(room.findViewById(R.id.ivFooterMessage));
        Fragment[] sheet = new Fragment[1];
        assertTrue(AppHost.waitFor(() -> (sheet[0] = room.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("bottomMessage"))
                .filter(f -> f != null && f.getView() != null).findFirst().orElse(null)) != null, 10000));
        RecyclerView chats = sheet[0].requireView().findViewById(R.id.conversationList);
        assertTrue(AppHost.waitFor(() -> Session.texts(sheet[0].requireView()).contains("Good luck"), 10000));
        Session.click(Session.row(chats, 0));
        Intent[] chat = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals("10006", chat[0].getStringExtra("peer"));
        ((androidx.fragment.app.DialogFragment) sheet[0]).dismiss();

        // The game choice changes the room's game on the server.
        int changes = AppHost.backend().calls("live/changeGame");
        Session.click(more.requireView().findViewById(R.id.ivSwitchGame));
        Fragment[] choose = new Fragment[1];
        assertTrue(AppHost.waitFor(() -> (choose[0] = room.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("gameChooseDialogFragment"))
                .filter(f -> f != null && f.getView() != null).findFirst().orElse(null)) != null, 10000));
        RecyclerView list = choose[0].requireView().findViewById(R.id.recyclcleview);
        Session.click(Session.row(list, 2).findViewById(R.id.ivGameIcon));
        Session.click(choose[0].requireView().findViewById(R.id.btnConfirm));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/changeGame") > changes, 10000));

        // The income opens the room's rank list.
        Session.click(room.findViewById(R.id.tvCoinIncome));
        Activity ranks = AppHost.next(10000);
        assertEquals("com.example.module_user.LeaderActivity", ranks.getClass().getName());
        assertEquals("10007", ranks.getIntent().getStringExtra("userId"));
        endIfLive("gina", "10007");
    }

    @Test
    public void endsTheLiveWithASummary() throws Exception {
        FragmentActivity room = openByRoute("gina");
        startLive(room, "10007");
        TXLivePusher pusher = ((PushView) room.findViewById(R.id.pushView)).getMLivePusher();

        // Close (guarded like start) asks first; yes stops the live on the server and shows the summary.
        Thread.sleep(1000);
        Session.click(room.findViewById(R.id.ivClose));
        Fragment confirm = shown(room, "commonTipDialog");
        assertTrue(Session.texts(confirm.requireView()).contains("End the live?"));
        int stops = AppHost.backend().calls("live/stopLive");
        Session.click(confirm.requireView().findViewById(R.id.btnConfirm));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/stopLive") > stops, 10000));
        Fragment end = shown(room, "liverEndDialogFragment");
        assertTrue(Session.texts(end.requireView()).contains("Gina"));
        assertFalse(pusher.isPushing());
        assertNull(RoomController.INSTANCE.getCurrentRoom());
        Map<?, ?> status = (Map<?, ?>) Session.post("leo", "live/checkRoomStatus", "{\"roomId\":\"10007\"}");
        assertEquals(0, ((Number) status.get("isLiving")).intValue());

        // Its close button leaves the screen.
        Session.click(end.requireView().findViewById(R.id.tvClose));
        assertTrue(room.isFinishing());
    }

    @Test
    public void playsAPkWithAnotherHost() throws Exception {
        // Sam, the other host, goes live on the server.
        Session.post("sam", "live/startLive", "{\"gameId\":\"0\",\"roomPassword\":\"\"}");
        try {
            FragmentActivity room = openByRoute("gina");
            startLive(room, "10007");

            // PK: the online anchors list Sam; the invitation goes to the server.
            Session.click(room.findViewById(R.id.ivFooterPK));
            Fragment select = dialog(room, "pkSelectDialog");
            Fragment onlinePage = select.getChildFragmentManager().getFragments().get(0);
            RecyclerView list = onlinePage.requireView().findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
            int row = -1;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (Session.texts(Session.row(list, i)).contains("Sam")) row = i;
            }
            assertTrue(row >= 0);
            Session.click(Session.row(list, row).findViewById(R.id.btSendPk));
            Fragment send = dialog(room, "PKSendDialog");
            int invites = AppHost.backend().calls("live/pkInvite");
            Session.click(send.requireView().findViewById(R.id.btSendPk));
            assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/pkInvite") > invites, 10000));

            // Sam accepts: the PK starts (IM 304) and the host plays Sam's stream beside its own.
            Session.post("sam", "live/pkInviteConfirm", "{\"otherId\":\"10007\",\"type\":1}");
            ViewGroup rl = room.findViewById(R.id.rl);
            PullView[] pull = new PullView[1];
            assertTrue(AppHost.waitFor(() -> {
                for (int i = 0; i < rl.getChildCount(); i++) if (rl.getChildAt(i) instanceof PullView) pull[0] = (PullView) rl.getChildAt(i);
                return pull[0] != null && pull[0].getMTxLivePlayer().isPlaying();
            }, 15000));
            assertEquals("rtmp://127.0.0.1/live/10006", pull[0].getMTxLivePlayer().getPlayUrl());
            AppHost.screenshot(room, "host-pk");

            // Sam ends the live: the PK is settled and over (IM 306, 307), the room goes back to one stream.
            endIfLive("sam", "10006");
            assertTrue(AppHost.waitFor(() -> pull[0].getParent() == null, 15000));
            assertFalse(pull[0].getMTxLivePlayer().isPlaying());
        } finally {
            endIfLive("sam", "10006");
            endIfLive("gina", "10007");
        }
    }
}
