/*
 * Robolectric tests act as a host in the live room screen, which is opened by its router path, and
 * check both the UI and the effects on the test backend and the IM layer. openByRoute clears the
 * shared RoomController, signs in to the app and IM, and waits for the prepare page. startLive
 * then taps start and waits until the controller holds the host's room. Dialogs are located by
 * fragment tag through shown, dialog and the recursive find. Backend effects are checked through
 * call counters and direct Session.post queries. Each test ends any live it started through
 * endIfLive, often in a finally block, because the server state carries over to later tests.
 */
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
import com.quararen.living.pk.PkFollowFragment;
import com.quararen.lifcycleliveav.pushplayer.TXPushPlayerExt;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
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

/** The live room as a host, reached by its route, against the backend and IM stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRoomTest {

    /** Signed in (app and IM) as the seed user, the host screen opened by its route. */
    private static FragmentActivity openByRoute(String account) throws Exception {
        // RoomController.INSTANCE is a singleton that outlives a test. Its monitors and current
        // room are cleared first so that a room left by an earlier test cannot satisfy startLive's
        // checks.
        RoomController.INSTANCE.getMonitors().clear();
        RoomController.INSTANCE.closeRoom();
        Session.signIn(account);
        String uid = UserSession.INSTANCE.getLoginModel().getUserId();
        // IM is only re-logged when its user differs from the app's user id. Logout comes first so
        // that the login replaces the earlier IM session.
        if (!uid.equals(TIMManager.getInstance().getLoginUser())) {
            TIMManager.getInstance().logout(null);
            TIMManager.getInstance().login(uid, UserSession.INSTANCE.getLoginModel().getToken(), null);
            // The login is given no callback, so this polls until IM reports the new user.
            assertTrue(AppHost.waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()), 10000));
        }
        // The screen is opened through ARouter with the application context, as a route rather
        // than an explicit intent.
        ARouter.getInstance().build("/liveroom/LiverLiveRoomActivity").navigation(RuntimeEnvironment.getApplication());
        // The activity that the route starts must appear within 10 s.
        Activity room = AppHost.next(10000);
        assertTrue(room instanceof LiverRoomActivity);
        // The "Lucky wheel" text showing is taken as the sign that the prepare page has loaded its
        // game list.
        assertTrue(AppHost.waitFor(() -> Session.shows(room, "Lucky wheel"), 10000));
        return (FragmentActivity) room;
    }

    /** Start is guarded against double taps: a tap within a second of the last guarded tap is dropped. */
    private static void startLive(Activity room, String uid) throws InterruptedException {
        // A full second passes first, so any earlier guarded tap is more than a second old and
        // this tap is not dropped.
        Thread.sleep(1000);
        Session.click(room.findViewById(R.id.btStartLive));
        // The room id equals the host's user id, e.g. "10007" for the account these tests use.
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && uid.equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        // Cover page 1 together with the start button gone from the layout marks the switch from
        // the prepare page to the live view.
        assertTrue(AppHost.waitFor(() -> ((ViewPager) room.findViewById(R.id.vpCover)).getCurrentItem() == 1
                && room.findViewById(R.id.btStartLive) == null, 10000));
    }

    /** A fragment shown anywhere under this manager (dialogs open dialogs of their own). */
    private static Fragment find(FragmentManager manager, String tag) {
        // The manager's own tag is checked first. The search then recurses depth-first into the
        // child manager of each added fragment until a match is found. Fragments that are not
        // added are skipped, and the result is null if no manager has the tag.
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            if (found == null && f.isAdded()) found = find(f.getChildFragmentManager(), tag);
        }
        return found;
    }

    /**
     * This waits until the fragment both exists and has a view, so callers can use requireView at
     * once. The tag doubles as the assertion message on a timeout.
     */
    private static Fragment dialog(FragmentActivity activity, String tag) {
        Fragment[] f = new Fragment[1];
        assertTrue(tag, AppHost.waitFor(() -> (f[0] = find(activity.getSupportFragmentManager(), tag)) != null
                && f[0].getView() != null, 10000));
        return f[0];
    }

    /** Ends a live the test left running, so the next tests find the seed state. */
    private static void endIfLive(String account, String roomId) throws Exception {
        // The live state is read from the server, and stopLive is sent only when isLiving is 1.
        // That lets finally blocks call this after the live has already ended.
        Map<?, ?> status = (Map<?, ?>) Session.post(account, "live/checkRoomStatus", "{\"roomId\":\"" + roomId + "\"}");
        if (((Number) status.get("isLiving")).intValue() == 1) {
            Session.post(account, "live/stopLive", "{\"roomId\":\"" + roomId + "\"}");
        }
    }

    /**
     * Unlike dialog, this looks only in the activity's own manager. The 100 ms idle gives the
     * fragment time to build its view before the caller uses requireView.
     */
    private static Fragment shown(FragmentActivity activity, String tag) {
        assertTrue(tag, AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 10000));
        AppHost.idle(100);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void preparesAndGoesLive() throws Exception {
        // The room id checked below is "10007", the id of the account used in these tests.
        FragmentActivity room = openByRoute("gina");
        TXLivePusher pusher = ((PushView) room.findViewById(R.id.pushView)).getMLivePusher();

        // Quality, camera and mirror of the prepare page reach the pusher.
        room.findViewById(R.id.fhd).performClick();
        AppHost.idle(100);
        // The fhd option sets the pusher's video quality to 3.
        assertEquals(3, pusher.getVideoQuality());
        Session.click(room.findViewById(R.id.ivSwitchCamera));
        // One switch flips the camera away from the front, so the front camera is the starting
        // state.
        assertFalse(pusher.isFrontCamera());
        Session.click(room.findViewById(R.id.ivMirror));
        assertTrue(pusher.isMirror());

        // A 6-digit password locks the room; the second game is picked.
        Session.click(room.findViewById(R.id.ivLock));
        // The password dialog is found by its tag in the activity's manager.
        Fragment secret = shown(room, "secretDialog");
        ((EditText) secret.requireView().findViewById(R.id.etInput)).setText("123456");
        Session.click(secret.requireView().findViewById(R.id.btnConfirm));
        // Row 1 is the second game; its icon is the view that is tapped.
        Session.click(Session.row(room.findViewById(R.id.recyclerView), 1).findViewById(R.id.ivGameIcon));
        assertTrue(Session.shows(room, "Dice"));

        // Start: the live starts on the server, the pusher pushes to the room's stream, the cover shows.
        startLive(room, "10007");
        // Pushing starts asynchronously after the server answers, so this polls.
        assertTrue(AppHost.waitFor(pusher::isPushing, 10000));
        // The push URL must be exactly the stream URL that the server gave the current room.
        assertEquals(RoomController.INSTANCE.getCurrentRoom().getStreamUrl(), pusher.getPushUrl());
        Map<?, ?> status = (Map<?, ?>) Session.post("leo", "live/checkRoomStatus", "{\"roomId\":\"10007\"}");
        assertEquals(1, ((Number) status.get("isLiving")).intValue());
        // isPrivate 1 shows that the password from the dialog reached the server.
        assertEquals(1, ((Number) status.get("isPrivate")).intValue());
        // The response is matched as text, so any mention of the room id passes.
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
        // The mute flag is persisted in the "config:roomtool" preferences, not only on the pusher.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("config:roomtool", Context.MODE_PRIVATE)
                .getBoolean("mute", false));
        // A second tap clears mute again, so the test leaves the pusher unmuted.
        Session.click(more.requireView().findViewById(R.id.ivMute));
        assertFalse(pusher.isMute());

        // Camera flips the pusher's camera; mirror sets its mirror on, then off.
        Session.click(more.requireView().findViewById(R.id.ivSwitchCamera));
        assertFalse(pusher.isFrontCamera());
        // Each mirror tap toggles the flag, on and then off.
        Session.click(more.requireView().findViewById(R.id.ivMirror));
        assertTrue(pusher.isMirror());
        Session.click(more.requireView().findViewById(R.id.ivMirror));
        assertFalse(pusher.isMirror());

        // Messages: the sheet lists the host's private chats, the latest first; a row opens that chat.
        Session.post("sam", "im/send", "{\"type\":\"C2C\",\"to\":\"10007\",\"elems\":[{\"type\":\"Text\",\"text\":\"Good luck\"}]}");
        Session.click(room.findViewById(R.id.ivFooterMessage));
        Fragment[] sheet = new Fragment[1];
        // The sheet is a child of some top-level fragment, so the child manager of every top-level
        // fragment is searched for its tag. The first match with a view is used.
        assertTrue(AppHost.waitFor(() -> (sheet[0] = room.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("bottomMessage"))
                .filter(f -> f != null && f.getView() != null).findFirst().orElse(null)) != null, 10000));
        RecyclerView chats = sheet[0].requireView().findViewById(R.id.conversationList);
        // The wait lasts until the sent text appears in the sheet, so the list has loaded before
        // row 0 is tapped.
        assertTrue(AppHost.waitFor(() -> Session.texts(sheet[0].requireView()).contains("Good luck"), 10000));
        Session.click(Session.row(chats, 0));
        Intent[] chat = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        // The chat opens with the sender's id as its peer.
        assertEquals("10006", chat[0].getStringExtra("peer"));
        ((androidx.fragment.app.DialogFragment) sheet[0]).dismiss();

        // The game choice changes the room's game on the server.
        int changes = AppHost.backend().calls("live/changeGame");
        Session.click(more.requireView().findViewById(R.id.ivSwitchGame));
        Fragment[] choose = new Fragment[1];
        // The game chooser is found the same way as the message sheet, as a child of a top-level
        // fragment.
        assertTrue(AppHost.waitFor(() -> (choose[0] = room.getSupportFragmentManager().getFragments().stream()
                .map(f -> f.getChildFragmentManager().findFragmentByTag("gameChooseDialogFragment"))
                .filter(f -> f != null && f.getView() != null).findFirst().orElse(null)) != null, 10000));
        RecyclerView list = choose[0].requireView().findViewById(R.id.recyclcleview);
        // Row 2 is the third game; the choice only reaches the server after the confirm tap.
        Session.click(Session.row(list, 2).findViewById(R.id.ivGameIcon));
        Session.click(choose[0].requireView().findViewById(R.id.btnConfirm));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/changeGame") > changes, 10000));

        // The income opens the room's rank list.
        Session.click(room.findViewById(R.id.tvCoinIncome));
        Activity ranks = AppHost.next(10000);
        // The rank screen is checked by class name, and it must open for the host's own id.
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
        // The baseline count lets the wait below tell that a new stopLive request was made.
        int stops = AppHost.backend().calls("live/stopLive");
        Session.click(confirm.requireView().findViewById(R.id.btnConfirm));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/stopLive") > stops, 10000));
        // The summary dialog must show the host's nickname.
        Fragment end = shown(room, "liverEndDialogFragment");
        assertTrue(Session.texts(end.requireView()).contains("Gina"));
        assertFalse(pusher.isPushing());
        // Ending the live also clears the controller's current room.
        assertNull(RoomController.INSTANCE.getCurrentRoom());
        Map<?, ?> status = (Map<?, ?>) Session.post("leo", "live/checkRoomStatus", "{\"roomId\":\"10007\"}");
        assertEquals(0, ((Number) status.get("isLiving")).intValue());

        // Its close button leaves the screen.
        Session.click(end.requireView().findViewById(R.id.tvClose));
        // The summary's close button finishes the activity.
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
            // The PK dialog is nested, so it is found with the recursive search.
            Fragment select = dialog(room, "pkSelectDialog");
            // The first child page of the select dialog is the online-anchor list.
            Fragment onlinePage = select.getChildFragmentManager().getFragments().get(0);
            RecyclerView list = onlinePage.requireView().findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
            // Every adapter position is scanned and the last row containing the name is kept. The
            // result stays -1 if no row matches.
            int row = -1;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (Session.texts(Session.row(list, i)).contains("Sam")) row = i;
            }
            assertTrue(row >= 0);
            // The row's send button opens the send dialog, whose own send button posts the
            // invitation.
            Session.click(Session.row(list, row).findViewById(R.id.btSendPk));
            Fragment send = dialog(room, "PKSendDialog");
            int invites = AppHost.backend().calls("live/pkInvite");
            Session.click(send.requireView().findViewById(R.id.btSendPk));
            assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/pkInvite") > invites, 10000));

            // Sam accepts: the PK starts (IM 304) and the host plays Sam's stream beside its own.
            Session.post("sam", "live/pkInviteConfirm", "{\"otherId\":\"10007\",\"type\":3}");
            ViewGroup rl = room.findViewById(R.id.rl);
            PullView[] pull = new PullView[1];
            // The layout is scanned for a PullView child, keeping the last one found. The wait
            // succeeds only once its player is playing.
            assertTrue(AppHost.waitFor(() -> {
                for (int i = 0; i < rl.getChildCount(); i++) if (rl.getChildAt(i) instanceof PullView) pull[0] = (PullView) rl.getChildAt(i);
                return pull[0] != null && pull[0].getMTxLivePlayer().isPlaying();
            }, 15000));
            // The pulled stream is the other host's, keyed by its id 10006.
            assertEquals("rtmp://127.0.0.1/live/10006", pull[0].getMTxLivePlayer().getPlayUrl());
            AppHost.screenshot(room, "host-pk");

            // Sam ends the live: the PK is settled and over (IM 306, 307), the room goes back to one stream.
            endIfLive("sam", "10006");
            // Ending the other live removes the PullView from the layout and stops its player.
            assertTrue(AppHost.waitFor(() -> pull[0].getParent() == null, 15000));
            assertFalse(pull[0].getMTxLivePlayer().isPlaying());
        } finally {
            // Both lives are ended even if an assertion failed, so later tests find the seed
            // state.
            endIfLive("sam", "10006");
            endIfLive("gina", "10007");
        }
    }

    /** The PK partner is sought in the follow list and by search; an invitation waits 30 s. */
    @Test
    public void findsPkPartnersAndAnswersInvitations() throws Exception {
        // The other host goes live and is followed, so the follow page has exactly one live entry.
        // Both steps are undone in the finally block.
        Session.post("sam", "live/startLive", "{\"gameId\":\"0\",\"roomPassword\":\"\"}");
        Session.post("gina", "user/followUser", "{\"followUserId\":\"10006\",\"isFollow\":1}");
        try {
            FragmentActivity room = openByRoute("gina");
            startLive(room, "10007");

            // The follow page lists the followed host who is live.
            Session.click(room.findViewById(R.id.ivFooterPK));
            Fragment select = dialog(room, "pkSelectDialog");
            // The follow page is picked by type rather than by position among the child pages.
            Fragment followPage = select.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PkFollowFragment).findFirst().get();
            RecyclerView follows = followPage.requireView().findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> follows.getAdapter().getItemCount() == 1, 10000));
            assertTrue(Session.texts(Session.row(follows, 0)).contains("Sam"));

            // Search: opens with every live host, then finds by code; an unknown name finds none.
            Session.click(select.requireView().findViewById(R.id.ivSearch));
            Fragment search = dialog(room, "pkSearchDialog");
            RecyclerView found = search.requireView().findViewById(R.id.recyclerView);
            assertTrue(AppHost.waitFor(() -> found.getAdapter().getItemCount() > 0, 10000));
            ((EditText) search.requireView().findViewById(R.id.etContent)).setText("nobody-such");
            Session.click(search.requireView().findViewById(R.id.ivSearch));
            assertTrue(AppHost.waitFor(() -> found.getAdapter().getItemCount() == 0, 10000));
            ((EditText) search.requireView().findViewById(R.id.etContent)).setText("800006");
            Session.click(search.requireView().findViewById(R.id.ivSearch));
            assertTrue(AppHost.waitFor(() -> found.getAdapter().getItemCount() == 1, 10000));
            assertTrue(Session.texts(Session.row(found, 0)).contains("Sam"));

            // An invitation nobody answers: the waiting dialog closes after 30 s.
            Session.click(Session.row(found, 0).findViewById(R.id.btSendPk));
            Fragment send = dialog(room, "PKSendDialog");
            int invites = AppHost.backend().calls("live/pkInvite");
            Session.click(send.requireView().findViewById(R.id.btSendPk));
            // The hidden send button marks the dialog's waiting state after the invitation is
            // posted.
            assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/pkInvite") > invites
                    && send.requireView().findViewById(R.id.btSendPk).getVisibility() == View.GONE, 10000));
            // The host puts the app in the background meanwhile; back in it, the dialog is gone.
            AppHost.controller(room).pause().stop().saveInstanceState(new android.os.Bundle());
            // The main looper is advanced by 30 s of clock time, so the invitation timeout fires
            // without a real wait.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            // Back in the foreground, the send dialog must already have been removed.
            AppHost.controller(room).restart().resume();
            assertTrue(AppHost.waitFor(() -> !send.isAdded(), 10000));
            ((androidx.fragment.app.DialogFragment) search).dismiss();
            ((androidx.fragment.app.DialogFragment) select).dismiss();

            // Sam invites: refused by tap, then refused when 30 s pass, then accepted: the PK starts.
            for (int answer = 0; answer < 3; answer++) {
                int confirms = AppHost.backend().calls("live/pkInviteConfirm");
                // Each pass posts a fresh invitation, so a new accept dialog opens every time.
                Session.post("sam", "live/pkInvite", "{\"otherId\":\"10007\"}");
                Fragment accept = dialog(room, "PKAcceptDialog");
                assertTrue(Session.texts(accept.requireView()).stream().anyMatch(t -> t.contains("Sam")));
                if (answer == 0) Session.click(accept.requireView().findViewById(R.id.btRefusePk));
                if (answer == 1) ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
                if (answer == 2) Session.click(accept.requireView().findViewById(R.id.btAcceptPk));
                assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/pkInviteConfirm") > confirms && !accept.isAdded(), 10000));
            }
            ViewGroup rl = room.findViewById(R.id.rl);
            // The pullView helper returns the first PullView in the layout, or null if there is
            // none.
            assertTrue(AppHost.waitFor(() -> pullView(rl) != null && pullView(rl).getMTxLivePlayer().isPlaying(), 15000));
            PullView pull = pullView(rl);
            endIfLive("sam", "10006");
            assertTrue(AppHost.waitFor(() -> pull.getParent() == null, 15000));

            // Random match: Sam waits in the queue, Gina's random PK is matched with Sam and starts.
            Session.post("sam", "live/startLive", "{\"gameId\":\"0\",\"roomPassword\":\"\"}");
            Session.post("sam", "live/pkRandom", "{}");
            Session.click(room.findViewById(R.id.ivFooterPK));
            Fragment select2 = dialog(room, "pkSelectDialog");
            // The random-PK button sits on the first child page of the select dialog.
            Session.click(select2.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.ivGoRandomPk));
            // The same PullView instance is expected to be added back and play again.
            assertTrue(AppHost.waitFor(() -> pull.getParent() != null && pull.getMTxLivePlayer().isPlaying(), 15000));
            assertEquals("rtmp://127.0.0.1/live/10006", pull.getMTxLivePlayer().getPlayUrl());
            assertTrue(AppHost.waitFor(() -> !select2.isAdded(), 10000));
        } finally {
            Session.post("gina", "user/followUser", "{\"followUserId\":\"10006\",\"isFollow\":0}");
            endIfLive("sam", "10006");
            endIfLive("gina", "10007");
        }
    }

    /**
     * Returns the first PullView child of the layout, or null if it has none.
     */
    private static PullView pullView(ViewGroup rl) {
        for (int i = 0; i < rl.getChildCount(); i++) if (rl.getChildAt(i) instanceof PullView) return (PullView) rl.getChildAt(i);
        return null;
    }

    /**
     * Depth-first search that returns the first WebView at or under the view. For a view that is
     * neither a WebView nor a ViewGroup the loop never runs, and null is returned.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The game page and its bridge, then the network lost while live. */
    @Test
    public void showsTheGameAndLosesTheNetwork() throws Exception {
        FragmentActivity room = openByRoute("gina");
        startLive(room, "10007");

        // The game page loads the room's game; its bridge gives the token only to the game's own site.
        Session.click(room.findViewById(R.id.ivFooterGame));
        WebView[] game = new WebView[1];
        // This waits for both a WebView under the game frame and a load request on it.
        assertTrue(AppHost.waitFor(() -> (game[0] = webView(room.findViewById(R.id.gameFrameLayout))) != null
                && shadowOf(game[0]).getLastLoadedUrl() != null, 10000));
        String url = shadowOf(game[0]).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/page/game-wheel"));
        // The JavaScript bridge is fetched by its registered name and called by reflection through
        // its method names.
        Object bridge = shadowOf(game[0]).getJavascriptInterface("appInterface");
        // A page start at the game's URL is simulated before the bridge is asked for data.
        shadowOf(game[0]).getWebViewClient().onPageStarted(game[0], url, null);
        JSONObject info = new JSONObject((String) bridge.getClass().getMethod("getGameNeedInfo").invoke(bridge));
        assertEquals("10007", info.getString("roomId"));
        assertEquals(UserSession.INSTANCE.getLoginModel().getToken(), info.getString("token"));
        // After a page start on another origin, the bridge's token call must return an empty
        // string.
        shadowOf(game[0]).getWebViewClient().onPageStarted(game[0], "http://elsewhere.example/", null);
        assertEquals("", bridge.getClass().getMethod("getUserToken").invoke(bridge));
        // The game button is tapped again before the network part begins.
        Session.click(room.findViewById(R.id.ivFooterGame));

        // Network lost: a toast only; a push reconnect that then fails shows the error, whose yes ends the live.
        ConnectivityManager cm = (ConnectivityManager) room.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the finally block can restore it for later tests.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            // The connectivity broadcast is sent by hand, since setting the network info alone
            // does not announce the change.
            room.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            assertTrue(AppHost.waitFor(() -> Session.toasted("Network disconnected"), 10000));
            // Losing the network alone shows only a toast, not the error dialog.
            assertNull(room.getSupportFragmentManager().findFragmentByTag("commonTipDialog"));
            ((TXPushPlayerExt) room.findViewById(R.id.pushView)).new PushListener().onPushEvent(-1307, null);
            Fragment error = shown(room, "commonTipDialog");
            assertTrue(Session.texts(error.requireView()).contains("Network error, the live has stopped"));
            int stops = AppHost.backend().calls("live/stopLive");
            // Confirming the error dialog ends the live on the server.
            Session.click(error.requireView().findViewById(R.id.btnConfirm));
            assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/stopLive") > stops, 10000));
        } finally {
            // The network and the live are restored even on failure.
            shadowOf(cm).setActiveNetworkInfo(connected);
            endIfLive("gina", "10007");
        }
    }
}
