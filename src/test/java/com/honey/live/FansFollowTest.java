/*
 * One Robolectric test, signed in as luna, works through the fans list and then the follows list.
 * Rows are read straight from each list's adapter data. Every follow change is checked twice: in
 * the row model and on the server through user/selectDataPageDetail. The account's follow state is
 * put back as seeded before the test ends.
 */
package com.honey.live;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.my.base.been.FanModel;
import com.pritatra.chop.activity.FansActivity;
import com.pritatra.chop.activity.FollowActivity;
import com.pritatra.chop.activity.UserInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Fans and follows: paged lists, follow back, unfollow with the confirm dialog, open a profile. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowTest {
    @SuppressWarnings("unchecked")
    private static List<FanModel> rows(RecyclerView list) {
        // Copies the adapter's data so later changes to the adapter do not alter the returned
        // list; the cast assumes the adapter holds FanModel rows.
        return new ArrayList<>(((BaseQuickAdapter<FanModel, ?>) list.getAdapter()).getData());
    }

    /**
     * User ids of the two accounts that follow luna.
     */
    private static final String KAI = "10002", LEO = "10004";

    private static FanModel row(RecyclerView list, String userId) {
        // get() fails when no row has this user id.
        return rows(list).stream().filter(f -> userId.equals(f.getUserId())).findFirst().get();
    }

    private static int index(RecyclerView list, String userId) {
        // Position in the adapter's data, which Session.row turns into a row view; indexOf finds
        // the same FanModel instance that row returned.
        return rows(list).indexOf(row(list, userId));
    }

    private static long isFollow(String me, String other) throws Exception {
        // Reads the isFollow flag for other as seen by me; the assertions treat 1 as following and
        // 0 as not.
        return ((Number) ((Map<?, ?>) Session.post(me, "user/selectDataPageDetail", "{\"lookToUserId\":\"" + other + "\"}")).get("isFollow")).longValue();
    }

    private static void confirm(Activity activity) {
        // Looks up the confirm dialog by its tag "FollowDialog", fails if it is not shown, then
        // taps its confirm button.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("FollowDialog");
        assertNotNull(dialog);
        Session.click(dialog.requireView().findViewById(R.id.tv_sure));
    }

    @Test
    public void fansFollowBackUnfollowAndOpenProfiles() throws Exception {
        Pictures.signIn("luna");
        Activity fans = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FansActivity.class));
        RecyclerView list = fans.findViewById(R.id.recycleview_fans);
        // Kai and Leo follow Luna; Luna follows Kai back already.
        assertTrue(AppHost.waitFor(() -> rows(list).size() == 2, 10000));
        assertTrue(Session.shows(fans, fans.getString(R.string.fans)));
        // Seeded state: luna already follows 10002 back (1) but not 10004 (0).
        assertEquals(1, row(list, KAI).getIsFollows());
        assertEquals(0, row(list, LEO).getIsFollows());
        AppHost.screenshot(fans, "fans");

        // Follow Leo back at once.
        Session.click(Session.row(list, index(list, LEO)).findViewById(R.id.ivFollow));
        // Following back needs no confirmation; the row flips to 1 once the server answers.
        assertTrue(AppHost.waitFor(() -> row(list, LEO).getIsFollows() == 1, 10000));
        assertEquals(1, isFollow("luna", "10004"));

        // Unfollowing Kai asks first.
        Session.click(Session.row(list, index(list, KAI)).findViewById(R.id.ivFollow));
        // Unfollowing takes effect only after this confirmation.
        confirm(fans);
        assertTrue(AppHost.waitFor(() -> row(list, KAI).getIsFollows() == 0, 10000));
        assertEquals(0, isFollow("luna", "10002"));

        // A row opens that user's profile.
        Session.click(Session.row(list, index(list, LEO)));
        // The activity started next, awaited for up to 5 s.
        Activity profile = AppHost.next(5000);
        assertEquals(UserInformationActivity.class, profile.getClass());
        assertEquals(LEO, profile.getIntent().getStringExtra("userId"));

        // Follows: Leo now; unfollowing (confirmed) takes him off the list.
        Activity follows = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class));
        // The follows screen wraps its list in a SmartRecyclerView, so the inner RecyclerView is
        // taken from it.
        RecyclerView flist = ((com.quararen.refresh.SmartRecyclerView) follows.findViewById(R.id.smartRecyclerView)).getRecyclerView();
        assertTrue(AppHost.waitFor(() -> rows(flist).size() == 1, 10000));
        assertTrue(Session.shows(follows, follows.getString(R.string.following)));
        assertEquals(LEO, rows(flist).get(0).getUserId());
        AppHost.screenshot(follows, "follows");
        Session.click(Session.row(flist, 0).findViewById(R.id.ivFollow));
        confirm(follows);
        // On the follows screen an unfollow removes the row instead of flipping its flag.
        assertTrue(AppHost.waitFor(() -> rows(flist).isEmpty(), 10000));
        assertEquals(0, isFollow("luna", "10004"));
        // Follows 10002 again after the unfollow above; 10004 stays unfollowed, which matches the
        // seeded state checked earlier.
        Session.post("luna", "user/followUser", "{\"followUserId\":\"10002\",\"isFollow\":1}"); // as seeded, for the tests after
    }
}
