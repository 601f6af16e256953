package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.info.LiveRoomInfo;
import app.room.session.RoomController;
import com.google.gson.Gson;
import com.my.base.been.LiveModel;
import com.pritatra.chop.fragment.home.MeetSonFragment;
import com.quararen.biz_gift.GiftDialogFragment;
import com.quararen.biz_gift.GiftFragment;
import com.quararen.living.ViewerRoomActivity;
import com.quararen.living.dialog.UserInfoDialogFragment;
import com.quararen.living.widget.PullView;
import com.tencent.imsdk.TIMManager;
import user.session.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live room as a viewer, through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerRoomTest {
    @org.junit.Rule
    public final AppHost.FreshMain freshMain = new AppHost.FreshMain();

    /** The rooms the home list shows, as it passes them to the room screen. */
    private static ArrayList<LiveModel> hotRooms() throws Exception {
        ArrayList<LiveModel> rooms = new ArrayList<>();
        Gson gson = new Gson();
        for (Object room : (List<?>) Session.post("leo", "user/home/hotRoomList", "{\"tagName\":\"hot\"}")) {
            rooms.add(gson.fromJson(gson.toJson(room), LiveModel.class));
        }
        return rooms;
    }

    /**
     * The room controller and the IM dispatcher are one object each for the whole process: a screen
     * another test left without destroying it keeps its view models registered there, so each test
     * room starts from none.
     */
    private static void resetRooms() {
        RoomController.INSTANCE.getMonitors().clear();
        app.chat2.ImMsgDispatcher.INSTANCE.getObservers().clear();
        RoomController.INSTANCE.closeRoom();
    }

    /** The rooms this test opened: each is taken through to destroyed at its end, as a device would. */
    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    @org.junit.After
    public void destroyRooms() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        AppHost.idle(100);
    }

    private static Activity openRoom(ArrayList<LiveModel> rooms, int position) throws Exception {
        resetRooms();
        imSignIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerRoomActivity.class)
                .putExtra("liveModel", rooms.get(position))
                .putExtra("currentPosition", position)
                .putExtra("ROOM_LIST", rooms);
        org.robolectric.android.controller.ActivityController<ViewerRoomActivity> room =
                org.robolectric.Robolectric.buildActivity(ViewerRoomActivity.class, intent).setup();
        opened.add(room);
        AppHost.idle(200);
        return room.get();
    }

    private static int position(List<LiveModel> rooms, String nickname) {
        for (int i = 0; i < rooms.size(); i++) if (nickname.equals(rooms.get(i).getNickname())) return i;
        throw new AssertionError(nickname + " is not live");
    }

    @Test
    public void entersWatchesAndLeavesARoom() throws Exception {
        Session.signIn("leo");
        ArrayList<LiveModel> rooms = hotRooms();
        final int start = position(rooms, "Luna");
        int joins = AppHost.backend().calls("live/joinRoom");
        Activity room = openRoom(rooms, start);

        // The room is joined on the server and in IM, its stream plays and the header shows the host.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/joinRoom") > joins, 10000));
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && rooms.get(start).getUserId().equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        PullView pullView = room.findViewById(R.id.pullView);
        assertTrue("plays", AppHost.waitFor(() -> pullView.getMTxLivePlayer().isPlaying(), 10000));
        assertEquals(RoomController.INSTANCE.getCurrentRoom().getStreamUrl(), pullView.getMTxLivePlayer().getPlayUrl());
        assertTrue("header", AppHost.waitFor(() -> AppHost.texts(room).contains(rooms.get(start).getNickname()), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/watcherList") > 0, 10000));
        AppHost.screenshot(room, "viewer-room");

        // Close leaves the room on the server and the screen ends.
        int leaves = AppHost.backend().calls("live/leaveRoom");
        room.findViewById(R.id.ivClose).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/leaveRoom") > leaves, 10000));
        assertTrue(AppHost.waitFor(room::isFinishing, 10000));
        assertEquals(null, RoomController.INSTANCE.getCurrentRoom());
    }

    /** Leo's app launched to the home tab, once its popular grid shows its first rooms. */
    private static MeetSonFragment homeGrid() throws Exception {
        resetRooms();
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        MeetSonFragment popular = AppHost.page(AppHost.home(main), MeetSonFragment.class, "spotlight");
        RecyclerView grid = popular.requireView().findViewById(R.id.recycleview);
        List<LiveModel> rooms = popular.getSpotlightList();
        assertTrue(AppHost.waitFor(() -> rooms.size() >= 2 && grid.getChildCount() == Math.min(4, rooms.size()), 10000));
        return popular;
    }

    /** Taps the grid's room at this position: the room screen opens and joins that room. */
    private static Activity tapRoom(MeetSonFragment popular, int at) throws Exception {
        String id = popular.getSpotlightList().get(at).getUserId();
        Session.click(Session.row(popular.requireView().findViewById(R.id.recycleview), at));
        Activity room = AppHost.next(10000);
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && id.equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        AppHost.idle(300);
        return room;
    }

    @Test
    public void swipesToTheNextRoomOfTheHomeList() throws Exception {
        MeetSonFragment popular = homeGrid();
        List<LiveModel> rooms = popular.getSpotlightList();
        // A public room of the grid whose next room is public too (Kai's room asks for its password).
        int at = 0;
        while (rooms.get(at).getIsPrivate() == 1 || rooms.get((at + 1) % rooms.size()).getIsPrivate() == 1) at++;
        LiveModel next = rooms.get((at + 1) % rooms.size());
        Activity room = tapRoom(popular, at);

        // The user drags the page up half the screen in a quarter second and lets go: the next room settles and is joined.
        int joins = AppHost.backend().calls("live/joinRoom");
        RecyclerView pager = room.findViewById(R.id.roomRecycler);
        float x = pager.getWidth() / 2f, from = pager.getHeight() * 0.8f, to = pager.getHeight() * 0.3f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 15; i++) {
            AppHost.idle(16);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 15, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        assertTrue("next room", AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && next.getUserId().equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        assertTrue(AppHost.backend().calls("live/joinRoom") > joins);
        assertTrue("header", AppHost.waitFor(() -> AppHost.texts(room).contains(next.getNickname()), 10000));
        assertEquals(1, pager.getChildCount());

        // Closed before the seed tokens come back, so the server and the IM group see Leo leave.
        int leaves = AppHost.backend().calls("live/leaveRoom"), quits = AppHost.backend().calls("im/group/quit");
        leave(room);
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/leaveRoom") > leaves
                && AppHost.backend().calls("im/group/quit") > quits, 10000));
    }

    /** Game and Msg as a viewer: the room's game, the host's game change, this user's conversations. */
    @Test
    public void playsTheRoomsGameAndShowsMessages() throws Exception {
        Session.post("sam", "im/send", "{\"type\":\"C2C\",\"to\":\"10004\",\"elems\":[{\"type\":\"Text\",\"text\":\"Join my game\"}]}");
        try {
            MeetSonFragment popular = homeGrid();
            Activity room = tapRoom(popular, position(popular.getSpotlightList(), "Mia"));
            assertTrue(AppHost.waitFor(() -> ((LiveRoomInfo) RoomController.INSTANCE.getCurrentRoom()).getLiverEnterModel() != null, 10000));

            // Game opens the page on the room's game; the host's change reaches it while the room stays open.
            Session.click(room.findViewById(R.id.ivFooterGame));
            android.webkit.WebView[] game = new android.webkit.WebView[1];
            assertTrue(AppHost.waitFor(() -> (game[0] = HostRoomTest.webView(room.findViewById(R.id.gameFrameLayout))) != null
                    && String.valueOf(org.robolectric.Shadows.shadowOf(game[0]).getLastLoadedUrl()).endsWith("/page/game-fruit"), 10000));
            Session.post("mia", "live/changeGame", "{\"gameId\":\"1\"}");
            assertTrue(AppHost.waitFor(() -> String.valueOf(org.robolectric.Shadows.shadowOf(game[0]).getLastLoadedUrl())
                    .matches("javascript:switchGame\\(.*game-wheel.*"), 10000));
            assertTrue(((LiveRoomInfo) RoomController.INSTANCE.getCurrentRoom()).getLiverEnterModel().getGameUrl().endsWith("/page/game-wheel"));
            assertTrue(game[0].isShown() && !room.isFinishing());
            Session.click(room.findViewById(R.id.ivFooterGame));
            assertTrue(AppHost.waitFor(() -> !game[0].isShown(), 10000));

            // Msg shows this user's conversations, Sam's message among them.
            Session.click(room.findViewById(R.id.ivFooterMessage));
            Fragment sheet = shown(fm(room), "bottomMessage");
            assertTrue(AppHost.waitFor(() -> Session.texts(sheet.requireView()).contains("Join my game"), 10000));
            ((androidx.fragment.app.DialogFragment) sheet).dismiss();
            leave(room);
        } finally {
            Session.post("mia", "live/changeGame", "{\"gameId\":\"3\"}");
        }
    }

    private static androidx.fragment.app.DialogFragment secretDialog(Activity room) {
        return (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("secretDialog");
    }

    @Test
    public void aPrivateRoomAsksForItsPassword() throws Exception {
        Session.signIn("leo");
        ArrayList<LiveModel> rooms = hotRooms();
        int kai = position(rooms, "Kai");
        int joins = AppHost.backend().calls("live/joinRoom");

        // Cancel leaves without joining.
        Activity room = openRoom(rooms, kai);
        assertTrue(AppHost.waitFor(() -> secretDialog(room) != null && secretDialog(room).getView() != null, 10000));
        secretDialog(room).requireView().findViewById(R.id.btnCancel).performClick();
        assertTrue(AppHost.waitFor(room::isFinishing, 10000));
        assertEquals(joins, AppHost.backend().calls("live/joinRoom"));

        // A wrong password gets the server's answer, and the room is left.
        Activity again = openRoom(rooms, kai);
        assertTrue(AppHost.waitFor(() -> secretDialog(again) != null && secretDialog(again).getView() != null, 10000));
        android.widget.EditText input = secretDialog(again).requireView().findViewById(R.id.etInput);
        input.setText("000000");
        View confirm = secretDialog(again).requireView().findViewById(R.id.btnConfirm);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/joinRoom") > joins, 10000));
        assertTrue(AppHost.waitFor(() -> "Wrong room password".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(AppHost.waitFor(again::isFinishing, 10000));

        // The room's own password, six digits as the dialog takes, enters it.
        Activity third = openRoom(rooms, kai);
        assertTrue(AppHost.waitFor(() -> secretDialog(third) != null && secretDialog(third).getView() != null, 10000));
        ((android.widget.EditText) secretDialog(third).requireView().findViewById(R.id.etInput)).setText("123456");
        secretDialog(third).requireView().findViewById(R.id.btnConfirm).performClick();
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && "10002".equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
    }

    /**
     * The app signs in to IM at its start, as the signed-in user; a test that changed the session
     * without the app's logout left IM on the last user, so it is signed in again here.
     */
    private static void imSignIn() {
        String uid = UserSession.INSTANCE.getLoginModel().getUserId();
        if (uid.equals(TIMManager.getInstance().getLoginUser())) return;
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().login(uid, UserSession.INSTANCE.getLoginModel().getToken(), null);
        assertTrue(AppHost.waitFor(() -> uid.equals(TIMManager.getInstance().getLoginUser()), 10000));
    }

    /** A seed user's session as the app keeps it after its login (with the avatar the login answers). */
    private static void signIn(String account) throws Exception {
        Session.signIn(account);
        UserSession.INSTANCE.getLoginModel().setAvatar(UserSession.INSTANCE.getUserInfo().getAvatar());
    }

    /** Opens the host's room from the hot list as the signed-in user, once it is joined (server and IM group). */
    private static Activity enter(String host) throws Exception {
        ArrayList<LiveModel> rooms = hotRooms();
        int at = position(rooms, host);
        String id = rooms.get(at).getUserId();
        int groups = AppHost.backend().calls("im/group/join");
        Activity room = openRoom(rooms, at);
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() instanceof LiveRoomInfo
                && id.equals(RoomController.INSTANCE.getCurrentRoom().getRoomId())
                && ((LiveRoomInfo) RoomController.INSTANCE.getCurrentRoom()).getLiverEnterModel() != null
                && AppHost.backend().calls("im/group/join") > groups, 10000));
        AppHost.idle(300);
        return room;
    }

    private static void leave(Activity room) {
        room.findViewById(R.id.ivClose).performClick();
        assertTrue(AppHost.waitFor(room::isFinishing, 10000));
    }

    private static FragmentManager fm(Activity room) {
        return ((FragmentActivity) room).getSupportFragmentManager();
    }

    private static Fragment shown(FragmentManager fm, String tag) {
        assertTrue(tag, AppHost.waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null, 10000));
        return fm.findFragmentByTag(tag);
    }

    /** The footer's input opens the send dialog (once the room's barrage price is loaded). */
    private static View sendDialog(Activity room) {
        FragmentManager fm = fm(room);
        assertTrue(AppHost.waitFor(() -> {
            if (fm.findFragmentByTag("SendMessageDialog") == null) room.findViewById(R.id.tvInput).performClick();
            return fm.findFragmentByTag("SendMessageDialog") != null && fm.findFragmentByTag("SendMessageDialog").getView() != null;
        }, 10000));
        return fm.findFragmentByTag("SendMessageDialog").requireView();
    }

    /** The room's chat line holding this text. */
    private static TextView chatLine(Activity room, String text) {
        RecyclerView chat = room.findViewById(R.id.recyclerChat);
        TextView[] line = new TextView[1];
        assertTrue(text, AppHost.waitFor(() -> {
            for (int i = 0; i < chat.getChildCount(); i++) {
                TextView t = chat.getChildAt(i).findViewById(R.id.tvChatLineMsg);
                if (t != null && t.getText().toString().contains(text)) line[0] = t;
            }
            return line[0] != null;
        }, 10000));
        return line[0];
    }

    /** Taps the line's name (first) or its text (second). */
    private static void tapSpan(TextView line, int which) {
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        java.util.Arrays.sort(spans, java.util.Comparator.comparingInt(text::getSpanStart));
        spans[which].onClick(line);
        AppHost.idle(200);
    }

    /** Another user joins the room (server and IM group) as their own app would. */
    private static void joins(String account, String roomId) throws Exception {
        Session.post(account, "im/group/join", "{\"groupId\":\"room_" + roomId + "\"}");
        Session.post(account, "live/joinRoom", "{\"roomId\":\"" + roomId + "\"}");
    }

    private static void leaves(String account, String roomId) throws Exception {
        Session.post(account, "live/leaveRoom", "{\"roomId\":\"" + roomId + "\"}");
        Session.post(account, "im/group/quit", "{\"groupId\":\"room_" + roomId + "\"}");
    }

    @Test
    public void chatsInTheRoom() throws Exception {
        signIn("leo");
        Activity room = enter("Luna");

        // An empty line is refused: the send button stays off until there is text.
        View dialog = sendDialog(room);
        EditText input = dialog.findViewById(R.id.etInput);
        assertTrue(!dialog.findViewById(R.id.tvSendMessage).isEnabled());
        input.setText("   ");
        assertTrue(!dialog.findViewById(R.id.tvSendMessage).isEnabled());
        input.setText("Hello Luna");
        int sent = AppHost.backend().calls("im/send");
        Session.click(dialog.findViewById(R.id.tvSendMessage));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("im/send") == sent + 1, 10000));
        chatLine(room, "Hello Luna");
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("SendMessageDialog")).dismiss();

        // Sam comes in (an enter line) and writes to the room through IM.
        joins("sam", "10001");
        chatLine(room, "Sam entered the room");
        String line = new Gson().toJson(Map.of("type", 1000, "data", Map.of("senderId", "10006", "senderNick", "Sam",
                "senderLevel", "1", "senderIsBeauty", "0", "beautifulNum", "0", "senderIsUpstart", "0", "roomId", "10001", "content", "hello everyone")));
        Session.post("sam", "im/send", new Gson().toJson(Map.of("type", "Group", "to", "room_10001",
                "elems", List.of(Map.of("type", "Custom", "data", line)))));
        TextView samLine = chatLine(room, "hello everyone");

        // His name opens his card; his words open the translate dialog, whose reply addresses him.
        tapSpan(samLine, 0);
        View card = shown(fm(room), "UserInfoDialogFragment").requireView();
        assertTrue(AppHost.waitFor(() -> "Sam".contentEquals(((TextView) card.findViewById(R.id.tvNickName)).getText()), 10000));
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("UserInfoDialogFragment")).dismiss();
        AppHost.idle(100);
        tapSpan(samLine, 1);
        View translate = shown(fm(room), "RoomChatTranslateDialog").requireView();
        int translated = AppHost.backend().calls("third/google/translateText");
        Session.click(translate.findViewById(R.id.tvTrans));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("third/google/translateText") > translated
                && ((TextView) translate.findViewById(R.id.tvTransContent)).getText().length() > 0, 10000));
        Session.click(translate.findViewById(R.id.tvReply));
        View reply = sendDialog(room);
        assertEquals("@Sam ", ((EditText) reply.findViewById(R.id.etInput)).getText().toString());
        // The reply is sent; the field clears and the send button goes off, so nothing is sent twice.
        ((EditText) reply.findViewById(R.id.etInput)).setText("@Sam hi Sam");
        int replies = AppHost.backend().calls("im/send");
        Session.click(reply.findViewById(R.id.tvSendMessage));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("im/send") == replies + 1, 10000));
        chatLine(room, "hi Sam");
        assertTrue(!reply.findViewById(R.id.tvSendMessage).isEnabled());
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("SendMessageDialog")).dismiss();

        // Sam goes: a leave line.
        leaves("sam", "10001");
        chatLine(room, "Sam left the room");
        leave(room);
    }

    /** The texts of the barrage lines the room's danmaku tracks run (each crosses the screen and goes). */
    private static List<String> danmaku(Activity room) {
        List<String> shown = new java.util.concurrent.CopyOnWriteArrayList<>();
        ViewGroup.OnHierarchyChangeListener lines = new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (parent.getClass().getSimpleName().equals("DanmukView")) shown.addAll(Session.texts(child));
                else if (child instanceof ViewGroup) ((ViewGroup) child).setOnHierarchyChangeListener(this);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        };
        ((ViewGroup) room.findViewById(R.id.stubDanmuk1).getParent()).setOnHierarchyChangeListener(lines);
        return shown;
    }

    @Test
    public void sendsAPaidBarrage() throws Exception {
        signIn("leo");
        long coins = Session.coins("leo");
        Activity room = enter("Luna");
        List<String> danmaku = danmaku(room);
        View dialog = sendDialog(room);
        Session.click(dialog.findViewById(R.id.ivBarrage));
        ((EditText) dialog.findViewById(R.id.etInput)).setText("Go Luna go");
        int barrages = AppHost.backend().calls("live/sendBarrage");
        Session.click(dialog.findViewById(R.id.tvSendMessage));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/sendBarrage") == barrages + 1, 10000));
        // The coins are taken, and the barrage comes back through IM into the danmaku track.
        assertTrue(AppHost.waitFor(() -> danmaku.contains("Go Luna go"), 10000));
        long price = Long.parseLong(String.valueOf(((Map<?, ?>) ((Map<?, ?>) Session.post("leo", "activity/live/activityConfig", "{}"))
                .get("barrageConfig")).get("coin")));
        assertEquals(coins - price, Session.coins("leo"));
        leave(room);

        // Ivy's coins don't pay for one: the not-enough tip leads to the top-up dialog, nothing is sent.
        signIn("ivy");
        Activity ivyRoom = enter("Luna");
        View ivyDialog = sendDialog(ivyRoom);
        Session.click(ivyDialog.findViewById(R.id.ivBarrage));
        ((EditText) ivyDialog.findViewById(R.id.etInput)).setText("Hi");
        Session.click(ivyDialog.findViewById(R.id.tvSendMessage));
        View tip = shown(fm(ivyRoom), "commonTipDialog").requireView();
        Session.click(tip.findViewById(R.id.btnConfirm));
        assertTrue(AppHost.waitFor(() -> fm(ivyRoom).findFragmentByTag("payMoneyDialogFragment") != null, 10000));
        assertEquals(barrages + 1, AppHost.backend().calls("live/sendBarrage"));
        leave(ivyRoom);
    }

    @Test
    public void sendsGiftsThatComeBackThroughIm() throws Exception {
        signIn("leo");
        Activity room = enter("Mia");
        Session.click(room.findViewById(R.id.ivFooterGift));
        GiftDialogFragment sheet = (GiftDialogFragment) shown(fm(room), "GiftDialogFragment");
        View root = sheet.requireView();

        // A Rose from the draw tab: it comes back through IM into the gift track and the chat.
        GiftFragment draw = giftTab(sheet, 1);
        assertTrue(AppHost.waitFor(() -> draw.getAllItems().size() > 0, 10000));
        Session.click(giftCell(draw.getView(), 0));
        Session.click(root.findViewById(R.id.btSendGift));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).contains("Leo") && AppHost.texts(room).contains("Rose"), 10000));
        assertEquals("one gift track shows it", 1, java.util.Collections.frequency(AppHost.texts(room), "Rose"));
        chatLine(room, "Leo sent Mia Rose x1");

        // A Crown (an SVGA gift) from the second tab also plays in the room's SVGA view and flies as a broadcast.
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.vpHomePages)).setCurrentItem(1);
        AppHost.idle(100);
        GiftFragment second = giftTab(sheet, 2);
        assertTrue(AppHost.waitFor(() -> second.getAllItems().size() > 1, 10000));
        int crown = -1;
        for (int i = 0; i < second.getAllItems().size(); i++) if ("Crown".equals(second.getAllItems().get(i).getName())) crown = i;
        int sends = AppHost.backend().calls("live/sendGift");
        Session.click(giftCell(second.getView(), crown));
        Session.click(root.findViewById(R.id.btSendGift));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/sendGift") == sends + 1, 10000));
        assertTrue(AppHost.waitFor(() -> svgaView(room.getWindow().getDecorView()) != null
                && svgaView(room.getWindow().getDecorView()).getDrawable() instanceof k.r.a.b, 10000)); // its animation was played
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).stream().anyMatch(t -> t.contains("Leo sent Mia Crown x1")), 10000));
        sheet.dismiss();
        leave(room);
    }

    /** The room's SVGA view, once its stub is inflated. */
    private static com.opensource.svgaplayer.SVGAImageView svgaView(View view) {
        if (view instanceof com.opensource.svgaplayer.SVGAImageView) return (com.opensource.svgaplayer.SVGAImageView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.opensource.svgaplayer.SVGAImageView found = svgaView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static GiftFragment giftTab(GiftDialogFragment sheet, int type) {
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            if (f instanceof GiftFragment && f.requireArguments().getInt("type") == type) return (GiftFragment) f;
        }
        throw new AssertionError("no gift tab " + type);
    }

    private static View giftCell(View tab, int index) {
        AppHost.waitFor(() -> ((RecyclerView) tab).getChildCount() > 0
                && ((RecyclerView) ((ViewGroup) ((RecyclerView) tab).getChildAt(0)).findViewById(R.id.recyclerView)).getChildCount() > index, 5000);
        return ((RecyclerView) ((ViewGroup) ((RecyclerView) tab).getChildAt(0)).findViewById(R.id.recyclerView)).getChildAt(index);
    }

    @Test
    public void claimsATaskFromTheFooter() throws Exception {
        // Joining the room finishes the day's "Watch a live" task (the server's first): its reward is claimed once.
        signIn("kai");
        long coins = Session.coins("kai");
        Activity room = enter("Luna");
        Session.click(room.findViewById(R.id.ivFooterTask));
        RecyclerView tasks = shown(fm(room), "TaskDialogFragment").requireView().findViewById(R.id.recyclerView);
        TextView claim = Session.row(tasks, 0).findViewById(R.id.btnTask);
        assertTrue(AppHost.waitFor(() -> "Claim".contentEquals(claim.getText()), 10000));
        Session.click(claim);
        assertTrue(AppHost.waitFor(() -> !claim.isEnabled() && "Done".contentEquals(claim.getText()), 10000));
        assertEquals(coins + 10, Session.coins("kai"));
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("TaskDialogFragment")).dismiss();
        leave(room);
    }

    @Test
    public void userCardActions() throws Exception {
        signIn("leo");
        Activity room = enter("Luna");
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) ;

        // The host's card from the header: follow flips on the server each tap (an unfollow asks first).
        Session.click(room.findViewById(R.id.ivHeadImg));
        View card = shown(fm(room), "UserInfoDialogFragment").requireView();
        assertTrue(AppHost.waitFor(() -> "Luna".contentEquals(((TextView) card.findViewById(R.id.tvNickName)).getText()), 10000));
        for (int i = 0; i < 2; i++) {
            boolean following = isFollowing("10001");
            Session.click(card.findViewById(R.id.ivFollow));
            if (following) Session.click(shown(fm(room), "followDialog").requireView().findViewById(R.id.tv_sure));
            assertTrue(AppHost.waitFor(() -> card.findViewById(R.id.ivFollow).isSelected() != following, 10000));
            assertEquals(!following, isFollowing("10001"));
        }
        // Message opens the private chat with her, the avatar her profile.
        Session.click(card.findViewById(R.id.ivMessage));
        Intent chat = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("10001", chat.getStringExtra("peer"));
        Session.click(card.findViewById(R.id.ivHeadImg));
        Intent profile = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("10001", profile.getStringExtra("userId"));
        // Gift opens the gift sheet for her.
        Session.click(card.findViewById(R.id.ivGift));
        shown(fm(room), "GiftDialogFragment");
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("GiftDialogFragment")).dismiss();
        AppHost.idle(100);

        // Leo is an admin of Luna's room: on a watcher's card "more" offers report, remove and mute.
        joins("gina", "10001");
        tapSpan(chatLine(room, "Gina entered the room"), 0);
        UserInfoDialogFragment ginaCard = (UserInfoDialogFragment) shown(fm(room), "UserInfoDialogFragment");
        assertTrue(AppHost.waitFor(() -> "Gina".contentEquals(((TextView) ginaCard.requireView().findViewById(R.id.tvNickName)).getText()), 10000));
        int reports = AppHost.backend().calls("user/report"), bans = AppHost.backend().calls("user/banned");
        menu(ginaCard, "commonDialog", 0);
        menu(ginaCard, "reportDialogFragment", 0);
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("user/report") == reports + 1
                && fm(room).findFragmentByTag("UserInfoDialogFragment") == null, 10000));

        tapSpan(chatLine(room, "Gina entered the room"), 0);
        UserInfoDialogFragment again = (UserInfoDialogFragment) shown(fm(room), "UserInfoDialogFragment");
        AppHost.waitFor(() -> "Gina".contentEquals(((TextView) again.requireView().findViewById(R.id.tvNickName)).getText()), 10000);
        menu(again, "commonDialog", 2); // report, remove, mute
        menu(again, "bannedTypeDialogFragment", 0);
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("user/banned") == bans + 1, 10000));
        Map<?, ?> status = (Map<?, ?>) Session.post("gina", "live/checkRoomStatus", "{\"roomId\":\"10001\"}");
        assertEquals(1.0, ((Number) status.get("isBanned")).doubleValue(), 0);
        leaves("gina", "10001");
        leave(room);
    }

    @Test
    public void sharesTheRoomLink() throws Exception {
        signIn("leo");
        Activity room = enter("Luna");
        Session.click(room.findViewById(R.id.ivFooterShare));
        View share = shown(fm(room), "shareDialogFragment").requireView();

        // No LINE app is installed here: its button starts nothing. Copy link puts the room's link on the clipboard.
        while (org.robolectric.Shadows.shadowOf(room).getNextStartedActivity() != null) ;
        Session.click(share.findViewById(R.id.tvShareLine));
        assertEquals(null, org.robolectric.Shadows.shadowOf(room).getNextStartedActivity());
        Session.click(share.findViewById(R.id.tvShareLink));
        String url = ((LiveRoomInfo) RoomController.INSTANCE.getCurrentRoom()).getLiverEnterModel().getShareUrl();
        assertTrue(url, url.endsWith("/page/share?room=10001"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) room.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((androidx.fragment.app.DialogFragment) fm(room).findFragmentByTag("shareDialogFragment")).dismiss();
        leave(room);
    }

    private static boolean isFollowing(String userId) throws Exception {
        return ((Number) ((Map<?, ?>) Session.post("leo", "user/getDetail", "{\"lookToUserId\":\"" + userId + "\"}")).get("isFollow")).intValue() == 1;
    }

    /** Picks a row of one of the card's menus (the card's "more" first). */
    private static void menu(UserInfoDialogFragment card, String tag, int row) {
        if (tag.equals("commonDialog")) Session.click(card.requireView().findViewById(R.id.ivMore));
        Fragment menu = shown(card.getChildFragmentManager(), tag);
        Session.click(Session.row(menu.requireView().findViewById(R.id.recyclerview), row));
    }

    @Test
    public void theHostsPkAndClose() throws Exception {
        // Sam goes live; Leo watches.
        Session.post("sam", "live/startLive", "{\"gameId\":\"1\",\"roomPassword\":\"\"}");
        try {
            signIn("leo");
            Activity room = enter("Sam");

            // Sam and Mia start a PK: the PK view shows and the mixed stream plays.
            Session.post("sam", "live/pkInvite", "{\"otherId\":\"10003\"}");
            Session.post("mia", "live/pkInviteConfirm", "{\"otherId\":\"10006\",\"type\":1}");
            PullView pullView = room.findViewById(R.id.pullView);
            assertTrue(AppHost.waitFor(() -> room.findViewById(R.id.pkViewStub).getVisibility() == View.VISIBLE
                    && pullView.getMTxLivePlayer().getPlayUrl().contains("pk_"), 15000));

            // Sam ends his live: the PK ends, and the viewer sees the closed dialog, whose button leaves the room.
            int leaves = AppHost.backend().calls("live/leaveRoom");
            Session.post("sam", "live/stopLive", "{\"roomId\":\"10006\"}");
            View end = shown(fm(room), "ViewerEndDialogFragment").requireView();
            assertTrue(Session.texts(end).contains("Sam"));
            Session.click(end.findViewById(R.id.tvBackToTop));
            assertTrue(AppHost.waitFor(room::isFinishing, 10000));
            assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/leaveRoom") > leaves, 10000));
        } finally {
            if (((Number) ((Map<?, ?>) Session.post("sam", "live/checkRoomStatus", "{\"roomId\":\"10006\"}")).get("status")).intValue() == 1)
                Session.post("sam", "live/stopLive", "{\"roomId\":\"10006\"}");
        }
    }
}
