/*
 * Robolectric tests drive the home screen of a freshly launched main activity and check what its
 * three top tabs show and which screen each tap opens. Each test signs in, launches to main, finds
 * the page fragment through AppHost.page, then polls until a list matches what the backend returns
 * through Session.post. The expected names therefore follow the server's current data rather than
 * fixed values. Navigation is checked through the next Intent recorded by the Robolectric
 * application shadow, which started() reads. The follow test changes the server's follow list and
 * undoes the change in a finally block.
 */
package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my.base.been.LiveModel;
import com.my.base.been.WebTransportModel;
import com.pritatra.chop.fragment.home.HomeFragment;
import com.pritatra.chop.fragment.home.MeetFragment;
import com.pritatra.chop.fragment.home.MeetSonFragment;
import com.pritatra.lksmall.baseyu.weight.customtab.CustomTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: popular (header grid and banner), meet (a page per language tag), follow. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Applied by JUnit around every test method; what it sets up is defined in AppHost.
     */
    @Rule
    public final AppHost.FreshMain freshMain = new AppHost.FreshMain();

    /**
     * Reads the anchor-name text of each row currently attached to the RecyclerView, in child
     * order. Rows without a tv_anchor_name view are skipped, and only laid-out children count, so
     * a grid showing four rooms yields at most four names.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.tv_anchor_name);
            if (name != null) out.add(((android.widget.TextView) name).getText().toString());
        }
        return out;
    }

    /** The nicknames the stand-in lists now (other tests may have changed who is live). */
    @SuppressWarnings("unchecked")
    private static List<String> serverNames(String path, String json) throws Exception {
        // The response is cast to a list of maps, one per room. String.valueOf turns a missing
        // nickname into the text "null" rather than throwing.
        return ((List<Map<String, Object>>) Session.post("leo", path, json)).stream()
                .map(m -> String.valueOf(m.get("nickname"))).collect(Collectors.toList());
    }

    /** The next activity the app starts (the router starts it after its interceptors, off the click). */
    private static Intent started() {
        // A one-element array lets the lambda hand back the intent it found, since a captured
        // local must be effectively final.
        Intent[] intent = new Intent[1];
        // The start happens asynchronously after the click, so this polls for up to 5 s. Each poll
        // takes the next intent off Robolectric's queue, so an earlier unread start would be
        // returned before this one.
        AppHost.waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        // Null if nothing started in time; callers then fail on the first extra they read.
        return intent[0];
    }

    @Test
    public void popularShowsRoomsAndBannerAndOpensThem() throws Exception {
        // Both routes that the two taps below open are probed before sign-in and launch.
        AppHost.probeRoute("/liveroom/ViewerLiveRoomActivity");
        AppHost.probeRoute("/web/web");
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        // The popular page is looked up by the "spotlight" key.
        MeetSonFragment popular = AppHost.page(AppHost.home(main), MeetSonFragment.class, "spotlight");
        View root = popular.requireView();
        RecyclerView grid = root.findViewById(R.id.recycleview);
        // The live rooms (Luna, Kai and Mia in the seed): the first four go to the header grid.
        List<String> live = serverNames("user/home/getRecommendList", "{}");
        // The signed-in account's own nickname is dropped because the grid is expected not to list
        // it. List.remove(Object) removes only the first match.
        live.remove("Leo");
        // At least two rooms are needed so that row 1 exists for the click below.
        assertTrue(live.size() >= 2);
        // The header grid takes the first four rooms. With three live rooms, min(4, 3) = 3, so all
        // three are expected.
        List<String> shown = live.subList(0, Math.min(4, live.size()));
        // The names are compared as sets because child views need not be in server order. The wait
        // allows 10 s for the list to load.
        assertTrue(AppHost.waitFor(() -> new HashSet<>(names(grid)).equals(new HashSet<>(shown)), 10000));
        assertTrue(AppHost.waitFor(() -> root.findViewById(R.id.iv_banner_img) != null, 5000));
        AppHost.screenshot(main, "home-popular");

        // A room opens the viewer room with the whole list and its position.
        Session.click(Session.row(grid, 1));
        // Row index 1 was tapped, so currentPosition must also be 1.
        Intent room = started();
        assertEquals(1, room.getIntExtra("currentPosition", -1));
        List<?> rooms = (List<?>) room.getSerializableExtra("ROOM_LIST");
        // The whole recommended list is passed, not only the grid's first four, so its size equals
        // live.size().
        assertEquals(live.size(), rooms.size());
        // The liveModel extra must be the list entry at the passed position.
        assertEquals(((LiveModel) rooms.get(1)).getUserId(), ((LiveModel) room.getParcelableExtra("liveModel")).getUserId());
        // This ties the tapped row's displayed name to the list entry at the same index.
        assertEquals(names(grid).get(1), ((LiveModel) rooms.get(1)).getNickname());

        // The banner (type 2) opens its page in the web screen.
        Session.click(root.findViewById(R.id.iv_banner_img));
        Intent web = started();
        WebTransportModel model = (WebTransportModel) web.getSerializableExtra("/web/web_url_model");
        // The banner URL is built on the backend's local port, so only the port varies between
        // runs.
        assertEquals("http://127.0.0.1:" + AppHost.backend().port() + "/func/recharge", model.url);
    }

    @Test
    public void meetHasAPagePerLanguageTag() throws Exception {
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        HomeFragment home = AppHost.home(main);
        // The tab views are the children of the CustomTabLayout's first child. Index 1 is the meet
        // tab.
        ViewGroup topTabs = (ViewGroup) ((CustomTabLayout) home.requireView().findViewById(R.id.tablayout_top)).getChildAt(0);
        // The call count is taken before switching tabs, so the wait below proves the meet page
        // made a new hot-room request.
        int hot = AppHost.backend().calls("user/home/hotRoomList");
        Session.click(topTabs.getChildAt(1));
        assertEquals(1, ((ViewPager) home.requireView().findViewById(R.id.hf_viewpager)).getCurrentItem());

        MeetFragment meet = AppHost.page(home, MeetFragment.class, null);
        ViewGroup pills = (ViewGroup) ((CustomTabLayout) meet.requireView().findViewById(R.id.meet_tablayout)).getChildAt(0);
        // Five pills are expected. Only four label texts are checked by name.
        assertTrue(AppHost.waitFor(() -> pills.getChildCount() == 5, 10000));
        assertTrue(AppHost.texts(main).containsAll(List.of("Hot", "English", "中文", "Indonesia")));
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("user/home/hotRoomList") > hot, 10000));

        // The zh pill shows the rooms tagged zh (Kai's in the seed).
        Session.click(pills.getChildAt(2));
        ViewPager tags = meet.requireView().findViewById(R.id.meet_viewpager);
        // Pill index 2 maps to pager page 2.
        assertEquals(2, tags.getCurrentItem());
        MeetSonFragment zh = AppHost.page(meet, MeetSonFragment.class, "zh");
        RecyclerView grid = zh.requireView().findViewById(R.id.recycleview);
        // The tag filter is sent as the JSON body, so the expected rooms are what the server
        // returns for "zh".
        List<String> zhRooms = serverNames("user/home/hotRoomList", "{\"tagName\":\"zh\"}");
        // The same first-four cut as the popular grid applies here.
        assertTrue(AppHost.waitFor(() -> new HashSet<>(names(grid)).equals(new HashSet<>(zhRooms.subList(0, Math.min(4, zhRooms.size())))), 10000));
        AppHost.screenshot(main, "home-meet-zh");
    }

    @Test
    public void followListsTheFollowedAnchors() throws Exception {
        AppHost.probeRoute("/liveroom/ViewerLiveRoomActivity");
        AppHost.probeRoute("/userCenter/userInformation");
        // Leo follows Gina too here (no anchor, never live).
        AppHost.backend().restoreSeedTokens();
        // isFollow 1 follows user 10007 for this test. The finally block sends isFollow 0 so later
        // tests see the seed follow list.
        Session.post("leo", "user/followUser", "{\"followUserId\":\"10007\",\"isFollow\":1}");
        try {
            showsLiveRoomsAndOfflineProfiles();
        } finally {
            AppHost.backend().restoreSeedTokens();
            Session.post("leo", "user/followUser", "{\"followUserId\":\"10007\",\"isFollow\":0}");
        }
    }

    private void showsLiveRoomsAndOfflineProfiles() throws Exception {
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        HomeFragment home = AppHost.home(main);
        ViewGroup topTabs = (ViewGroup) ((CustomTabLayout) home.requireView().findViewById(R.id.tablayout_top)).getChildAt(0);
        // Index 2 of the top tabs is the follow page.
        Session.click(topTabs.getChildAt(2));
        MeetSonFragment follow = AppHost.page(home, MeetSonFragment.class, "follow");
        // The follow page uses its own list id, not recycleview.
        RecyclerView list = follow.requireView().findViewById(R.id.recycleview_fans);
        // Leo follows Luna and Kai (in the seed), both live; live ones come first.
        assertTrue(AppHost.waitFor(() -> names(list).containsAll(List.of("Kai", "Luna", "Gina")), 10000));
        AppHost.screenshot(main, "home-follow");

        // Live rooms come first, so row 0 is a live room.
        Session.click(Session.row(list, 0));
        Intent room = started();
        assertEquals(0, room.getIntExtra("currentPosition", -1));
        List<?> rooms = (List<?>) room.getSerializableExtra("ROOM_LIST");
        assertTrue(rooms.size() >= 2);
        // Only live entries are passed to the viewer room, so the offline followed user is left
        // out of ROOM_LIST.
        assertTrue(rooms.stream().allMatch(r -> ((LiveModel) r).getIsLiving() == 1));

        // An offline user opens the profile.
        Session.click(Session.row(list, names(list).indexOf("Gina")));
        // An offline row opens the profile with that user's id instead of a room.
        assertEquals("10007", started().getStringExtra("userId"));
    }
}
