package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.my.base.been.LiveModel;
import com.quararen.living.ViewerRoomActivity;
import com.quararen.living.widget.PullView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.room.session.RoomController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The live room as a viewer (issue 9), through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewerRoomTest {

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
     * The room controller is one object for the whole process: a screen left without being
     * destroyed (as here) keeps its view models registered, so each test room starts from none.
     */
    private static void resetRooms() {
        RoomController.INSTANCE.getMonitors().clear();
        RoomController.INSTANCE.closeRoom();
    }

    private static Activity openRoom(ArrayList<LiveModel> rooms, int position) throws Exception {
        resetRooms();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewerRoomActivity.class)
                .putExtra("liveModel", rooms.get(position))
                .putExtra("currentPosition", position)
                .putExtra("ROOM_LIST", rooms);
        return AppHost.start(intent);
    }

    private static int position(List<LiveModel> rooms, String nickname) {
        for (int i = 0; i < rooms.size(); i++) if (nickname.equals(rooms.get(i).getNickname())) return i;
        throw new AssertionError(nickname + " is not live");
    }

    @Test
    public void entersWatchesAndLeavesARoom() throws Exception {
        Session.signIn("leo");
        ArrayList<LiveModel> rooms = hotRooms();
        // A public room followed by a public one (Kai's room is private), to swipe from one to the other.
        int luna = position(rooms, "Luna");
        if (rooms.get((luna + 1) % rooms.size()).getIsPrivate() == 1) luna = position(rooms, "Mia");
        final int start = luna;
        int joins = AppHost.backend().calls("live/joinRoom");
        Activity room = openRoom(rooms, start);

        // The room is joined on the server and in IM, its stream plays and the header shows the host.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/joinRoom") > joins, 10000));
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && rooms.get(start).getUserId().equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        PullView pullView = room.findViewById(R.id.pullView);
        assertTrue(AppHost.waitFor(() -> pullView.getMTxLivePlayer().isPlaying(), 10000));
        assertEquals(RoomController.INSTANCE.getCurrentRoom().getStreamUrl(), pullView.getMTxLivePlayer().getPlayUrl());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(room).contains(rooms.get(start).getNickname()), 10000));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/watcherList") > 0, 10000));
        AppHost.screenshot(room, "viewer-room");

        // A swipe up brings the next room of the list: it is joined in turn.
        int joined = AppHost.backend().calls("live/joinRoom");
        androidx.recyclerview.widget.RecyclerView pager = room.findViewById(R.id.roomRecycler);
        int page = ((androidx.recyclerview.widget.LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition();
        pager.smoothScrollToPosition(page + 1);
        String next = rooms.get((start + 1) % rooms.size()).getUserId();
        assertTrue(AppHost.waitFor(() -> RoomController.INSTANCE.getCurrentRoom() != null
                && next.equals(RoomController.INSTANCE.getCurrentRoom().getRoomId()), 10000));
        assertTrue(AppHost.backend().calls("live/joinRoom") > joined);

        // Close leaves the room on the server and the screen ends.
        int leaves = AppHost.backend().calls("live/leaveRoom");
        room.findViewById(R.id.ivClose).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("live/leaveRoom") > leaves, 10000));
        assertTrue(AppHost.waitFor(room::isFinishing, 10000));
        assertEquals(null, RoomController.INSTANCE.getCurrentRoom());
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
    }
}
