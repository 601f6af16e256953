package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.base.been.AnchorModel;
import com.pritatra.chop.activity.SearchActivity;
import com.pritatra.chop.fragment.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search from the home tab: liked anchors, search by name or ID paged by the last user id, follow, profile. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final AppHost.FreshMain freshMain = new AppHost.FreshMain();

    @SuppressWarnings("unchecked")
    private static List<AnchorModel> rows(RecyclerView list) {
        return new ArrayList<>(((com.chad.library.adapter.base.BaseQuickAdapter<AnchorModel, ?>) list.getAdapter()).getData());
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (AnchorModel row : rows(list)) out.add(row.getNickname());
        return out;
    }

    private static void search(Activity search, String text) {
        ((EditText) search.findViewById(R.id.ed_search)).setText(text);
        Session.click(search.findViewById(R.id.img_search));
    }

    @Test
    public void searchesByNameOrIdFollowsAndOpensProfiles() throws Exception {
        AppHost.probeRoute("/userCenter/userInformation");
        BackendServer server = AppHost.backend();
        // Ivy does not follow Mia yet (whatever other tests did).
        server.restoreSeedTokens();
        Session.post("ivy", "user/followUser", "{\"followUserId\":\"10003\",\"isFollow\":0}");
        AppHost.signIn("ivy", "ivy12345");
        Activity main = AppHost.launchToMain();
        HomeFragment home = AppHost.home(main);
        Session.click(home.requireView().findViewById(R.id.img_search));
        Activity search = AppHost.next(5000);
        assertEquals(SearchActivity.class, search.getClass());
        RecyclerView list = search.findViewById(R.id.recycleview_fans);

        // On open: the anchors the user may like (Luna, Kai, Mia, Sam in the seed).
        assertTrue("liked: " + names(list), AppHost.waitFor(() -> names(list).containsAll(List.of("Luna", "Kai", "Mia", "Sam")), 10000));
        AppHost.screenshot(search, "search-liked");

        // An empty query is refused.
        int queries = server.calls("user/home/queryUser");
        search(search, "   ");
        assertTrue(Session.toasted(search.getString(R.string.input_search_content)));
        assertEquals(queries, server.calls("user/home/queryUser"));

        // By name: the names with an "a" (Luna, Kai, Mia, Sam, Gina in the seed, by user id). A first
        // page at least as long as the liked list asks for the next one, after its last user id
        // (empty here) once the list is scrolled to its end; a shorter one is the end.
        int liked = rows(list).size();
        search(search, "a");
        assertTrue("first page: " + names(list), AppHost.waitFor(() -> server.calls("user/home/queryUser") > queries && rows(list).size() > 1, 10000));
        int pages = rows(list).size() >= liked ? 2 : 1;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("pages: " + names(list), AppHost.waitFor(() -> server.calls("user/home/queryUser") == queries + pages, 10000));
        AppHost.idle(500);
        assertEquals(queries + pages, server.calls("user/home/queryUser"));
        List<String> byName = names(list);
        assertTrue(byName.toString(), byName.containsAll(List.of("Luna", "Kai", "Mia", "Sam", "Gina")));
        assertTrue(byName.stream().allMatch(n -> n.toLowerCase().contains("a")));
        assertTrue(byName.indexOf("Luna") < byName.indexOf("Kai") && byName.indexOf("Sam") < byName.indexOf("Gina"));

        // By ID.
        search(search, "800003");
        assertTrue("by id: " + names(list), AppHost.waitFor(() -> names(list).equals(List.of("Mia")), 10000));
        AppHost.screenshot(search, "search-id");

        // Follow from the result.
        TextView follow = Session.row(list, 0).findViewById(R.id.item_search_follow);
        assertEquals("Follow", follow.getText().toString());
        int follows = server.calls("user/followUser");
        Session.click(follow);
        assertTrue(AppHost.waitFor(() -> "Followed".equals(follow.getText().toString()), 10000));
        assertEquals(follows + 1, server.calls("user/followUser"));

        // A tap on the row opens the profile.
        Session.click(Session.row(list, 0));
        Intent[] profile = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (profile[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        assertEquals("10003", profile[0].getStringExtra("userId"));

        server.restoreSeedTokens();
        assertTrue(Session.post("ivy", "user/home/getFollowList", "{}").toString().contains("userId=10003"));
        Session.post("ivy", "user/followUser", "{\"followUserId\":\"10003\",\"isFollow\":0}");
    }
}
