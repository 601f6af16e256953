/*
 * Drives the wallet, exchange, gift record, rank list and room manager screens under Robolectric,
 * checking that each one shows and changes the data held by the server. Each test sets up server
 * state with Session.post or Session.signIn, opens a screen by its ARouter path through open, then
 * polls the UI with AppHost.waitFor until the asynchronously loaded data appears. Navigation out
 * of a screen is checked either through nextIntent, which takes the next started intent, or
 * through AppHost.next when the new activity itself is needed. The list helpers find a fragment of
 * a given class and wait until its RecyclerView has an adapter. Accounts live on the server across
 * calls, so the last test re-grants the admin it removes.
 */
package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.config2.EnvironmentUrls;
import app.live.util.DeviceInfo;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_user.ExchangeActivity;
import com.example.module_user.GiftRecordActivity;
import com.example.module_user.LeaderActivity;
import com.example.module_user.LiveRoomActivity;
import com.example.module_user.MyManagerBlackListActivity;
import com.example.module_user.WalletActivity;
import com.example.module_user.fragment.GiftRecordFragment;
import com.example.module_user.fragment.LeaderFragment;
import com.example.module_user.fragment.LiveSettingInforMationFragment;
import com.example.module_user.fragment.MyManagerRoomFragment;
import com.example.module_user.fragment.MyRoomBlankFragment;
import com.example.module_user.fragment.MyRoomFragment;
import com.example.module_user.fragment.MyRoomManagerFragment;
import com.example.smart.smartpack.base.fragme.BaseRecycleViewFragment;
import com.my.base.been.WebTransportModel;
import com.pritatra.chop.activity.ChargeActivity;
import com.pritatra.chop.activity.UserInformationActivity;
import com.melralio.wbv.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, exchange, gift records, rank list and room manager (module_user) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void walletShowsBalancesAndOpensRechargeExchangeAndWithdraw() throws Exception {
        // Signing in before routing makes the wallet load this account's balances.
        Session.signIn("leo");
        // Expected balances are read from the server before the screen opens, so the test does not
        // hardcode amounts.
        long coins = Session.coins("leo"), pearls = Session.pearls("leo");
        Activity wallet = open(ARouter.getInstance().build("/userTwoCenter/Wallet"), WalletActivity.class);
        // Balances arrive asynchronously, so this polls; the coin label is compared in
        // DeviceInfo.formatCount form, not as a raw number.
        assertTrue(AppHost.waitFor(() -> DeviceInfo.formatCount(coins).equals(text(wallet, R.id.tvGoldCoinNum)), 10000));
        assertEquals(DeviceInfo.formatCount(pearls), text(wallet, R.id.tvPearlNum));
        assertTrue(AppHost.texts(wallet).contains(wallet.getString(R.string.my_wallet)));

        Session.click(wallet.findViewById(R.id.clCoin));
        // Each click is paired with the next queued intent, so clicks and nextIntent calls must
        // stay in the same order.
        assertEquals(ChargeActivity.class.getName(), nextIntent().getComponent().getClassName());
        Session.click(wallet.findViewById(R.id.clPearl));
        Intent exchange = nextIntent();
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange extras carry the raw String.valueOf balances, unlike the formatted labels
        // on the wallet screen.
        assertEquals(String.valueOf(coins), exchange.getStringExtra("goldBalance"));
        assertEquals(String.valueOf(pearls), exchange.getStringExtra("pearlBalance"));
        Session.click(wallet.findViewById(R.id.clWithdraw));
        Intent web = nextIntent();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Withdraw opens the web screen, whose URL travels as a serializable WebTransportModel
        // under the "/web/web_url_model" key.
        assertEquals(EnvironmentUrls.INSTANCE.getApplyCashUrl(), ((WebTransportModel) web.getSerializableExtra("/web/web_url_model")).url);
    }

    @Test
    public void exchangeTurnsPearlsIntoCoinsOrShowsTheServersError() throws Exception {
        Session.signIn("kai");
        long coins = Session.coins("kai"), pearls = Session.pearls("kai");
        Activity exchange = openExchange(coins, pearls);
        RecyclerView grid = exchange.findViewById(R.id.recyclerView);
        // Waits for the three exchange options to load from the server before interacting.
        assertTrue(AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 3, 10000));
        // The preselected first option shows its coin text in white.
        assertEquals(exchange.getColor(R.color.color_white), ((TextView) Session.row(grid, 0).findViewById(R.id.tvCoin)).getCurrentTextColor());

        // The first item (1000 pearls -> 100 coins) is preselected; then the second (5000 -> 550) is picked.
        Session.click(exchange.findViewById(R.id.btExchange));
        // After the first option, coins rise by 100; the pearl label is read right after, so it
        // must update together with the coins.
        assertTrue(AppHost.waitFor(() -> String.valueOf(coins + 100).equals(text(exchange, R.id.tvGoldBalance)), 10000));
        assertEquals(String.valueOf(pearls - 1000), text(exchange, R.id.tvPearlBalance));
        Session.click(Session.row(grid, 1));
        Session.click(exchange.findViewById(R.id.btExchange));
        // The second option adds 550 on top of the earlier 100, so the expected total is coins +
        // 650.
        assertTrue(AppHost.waitFor(() -> String.valueOf(coins + 650).equals(text(exchange, R.id.tvGoldBalance)), 10000));
        // Pearls spent are 1000 + 5000 = 6000, checked on the server rather than on screen.
        assertEquals(pearls - 6000, Session.pearls("kai"));

        // Ivy has no pearls: the server's refusal is shown and nothing changes.
        Session.signIn("ivy");
        // Opened with a pearl balance of 0, so the server refuses the preselected option.
        Activity refused = openExchange(Session.coins("ivy"), 0);
        RecyclerView ivyGrid = refused.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> ivyGrid.getAdapter().getItemCount() == 3, 10000));
        Session.click(refused.findViewById(R.id.btExchange));
        assertTrue(AppHost.waitFor(() -> Session.toasted("Not enough pearls"), 10000));
        // After the refusal the pearl label still reads "0".
        assertEquals("0", text(refused, R.id.tvPearlBalance));
    }

    @Test
    public void giftRecordsShowSentAndReceivedAndOpenTheProfile() throws Exception {
        // Gifts are sent before signing in, so these records already exist when the screen first
        // loads.
        Session.post("mia", "live/sendGift", "{\"receiverId\":\"10001\",\"giftId\":\"102\",\"giftNum\":2}");
        Session.post("kai", "live/sendGift", "{\"receiverId\":\"10003\",\"giftId\":\"101\",\"giftNum\":1}");
        Session.signIn("mia");
        FragmentActivity records = (FragmentActivity) open(ARouter.getInstance().build("/userTwoCenter/giftRecord"), GiftRecordActivity.class);
        // Both tab titles must be on screen.
        assertTrue(AppHost.texts(records).containsAll(List.of("Sent", "Received")));

        // Index 0 among the GiftRecordFragment instances is the sent page.
        RecyclerView sent = list(records, GiftRecordFragment.class, 0);
        View first = Session.row(sent, 0);
        // The row's texts are passed as the failure message so a mismatch shows what was found.
        assertTrue(Session.texts(first).toString(), Session.texts(first).containsAll(List.of("Sent Lollipop", "x2", "10", "Luna")));
        Session.click(first);
        Intent profile = nextIntent();
        assertEquals(UserInformationActivity.class.getName(), profile.getComponent().getClassName());
        // Clicking a sent row opens the receiver's profile; "10001" is the receiverId posted
        // above.
        assertEquals("10001", profile.getStringExtra("userId"));

        ((ViewPager) records.findViewById(R.id.gift_viewpager)).setCurrentItem(1);
        // Idling after the page switch gives the received page's fragment time to attach before it
        // is looked up.
        AppHost.idle(200);
        // Index 1 among the GiftRecordFragment instances is the received page.
        View received = Session.row(list(records, GiftRecordFragment.class, 1), 0);
        assertTrue(Session.texts(received).toString(), Session.texts(received).containsAll(List.of("Received Rose", "x1", "Kai")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rankListShowsThePodiumTheRestAndTheTotal() throws Exception {
        // Four senders give to the same anchor, so the board has at least four entries: three for
        // the podium and one for the list.
        Session.post("kai", "live/sendGift", "{\"receiverId\":\"10001\",\"giftId\":\"402\",\"giftNum\":1}");
        Session.post("mia", "live/sendGift", "{\"receiverId\":\"10001\",\"giftId\":\"401\",\"giftNum\":1}");
        Session.post("sam", "live/sendGift", "{\"receiverId\":\"10001\",\"giftId\":\"102\",\"giftNum\":1}");
        Session.post("gina", "live/sendGift", "{\"receiverId\":\"10001\",\"giftId\":\"101\",\"giftNum\":1}");
        // The daily board (type 0) is fetched directly, and its order and total become the
        // expected values.
        Map<String, Object> daily = (Map<String, Object>) Session.post("leo", "live/leaderboardList", "{\"anchorId\":\"10001\",\"type\":0}");
        List<Map<String, Object>> board = (List<Map<String, Object>>) daily.get("leaderboard");

        Session.signIn("leo");
        Activity rank = open(ARouter.getInstance().build("/userTwoCenter/rankList").withString("userId", "10001"), LeaderActivity.class);
        // The header is the string resource followed by the board's total.
        assertTrue(AppHost.waitFor(() -> (rank.getString(R.string.me_fanlist_totalcoin) + daily.get("total")).equals(text(rank, R.id.tv_totalcoin)), 10000));
        assertTrue(AppHost.texts(rank).containsAll(List.of("Daily", "Weekly", "Monthly")));
        View page = ((FragmentActivity) rank).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeaderFragment).findFirst().get().requireView();
        // First place sits in the centre slot, second on the left and third on the right.
        assertEquals(board.get(0).get("userName"), podiumName(page, R.id.include_center));
        assertEquals(board.get(1).get("userName"), podiumName(page, R.id.include_left));
        assertEquals(board.get(2).get("userName"), podiumName(page, R.id.include_right));
        // The list starts after the podium, so its first row is fourth place and shows the index
        // "4".
        View fourth = Session.row(page.findViewById(R.id.leader_recycleview), 0);
        assertEquals("4", ((TextView) fourth.findViewById(R.id.index)).getText().toString());
        assertEquals(board.get(3).get("userName"), ((TextView) fourth.findViewById(R.id.userid)).getText().toString());

        // The monthly tab shows its own page's total.
        Object monthly = ((Map<String, Object>) Session.post("leo", "live/leaderboardList", "{\"anchorId\":\"10001\",\"type\":2}")).get("total");
        // The third tab's fragment (index 2) holds the monthly board.
        LeaderFragment month = (LeaderFragment) ((LeaderActivity) rank).getFragments().get(2);
        // Waits until the monthly fragment has loaded its total before switching, so the header
        // check after the switch needs no polling.
        assertTrue(AppHost.waitFor(() -> monthly.equals(month.getTotal()), 10000));
        ((ViewPager) rank.findViewById(R.id.viewpager_leader)).setCurrentItem(2);
        // Switching tabs updates the header to the selected page's total.
        assertEquals(rank.getString(R.string.me_fanlist_totalcoin) + monthly, text(rank, R.id.tv_totalcoin));
    }

    @Test
    public void roomManagerListsAndRemovesBlockedUsersAndAdmins() throws Exception {
        // Luna blocks Ivy in her room; Leo is one of her admins.
        Session.post("luna", "user/inRoomBlock", "{\"blockToUserId\":\"10005\",\"roomOwnerId\":\"10001\",\"isBlock\":\"1\"}");

        // Leo: the rooms he manages, and Luna's black list from there.
        Session.signIn("leo");
        // Leo opens the room manager in order to reach the rooms he manages.
        FragmentActivity leoRooms = (FragmentActivity) open(ARouter.getInstance().build("/userTwoCenter/roomManager"), LiveRoomActivity.class);
        ((ViewPager) leoRooms.findViewById(R.id.livemanager_viewpager)).setCurrentItem(1);
        AppHost.idle(200);
        View lunaRoom = Session.row(list(leoRooms, MyManagerRoomFragment.class, 0), 0);
        assertTrue(Session.texts(lunaRoom).containsAll(List.of("Luna", "ID:800001")));
        Session.click(lunaRoom);
        // AppHost.next is used instead of nextIntent because the black list screen's fragments are
        // needed.
        Activity lunaBlackList = AppHost.next(5000);
        assertEquals(MyManagerBlackListActivity.class, lunaBlackList.getClass());
        // The block posted at the start appears as the first row.
        View blocked = Session.row(list((FragmentActivity) lunaBlackList, LiveSettingInforMationFragment.class, 0), 0);
        assertTrue(Session.texts(blocked).toString(), Session.texts(blocked).containsAll(List.of("Ivy", "ID:800005")));

        // Luna: her room's black list and admins; removing each takes it off the server and the list.
        Session.signIn("luna");
        // Luna opens the same room manager in order to reach her own room.
        FragmentActivity myRoom = (FragmentActivity) open(ARouter.getInstance().build("/userTwoCenter/roomManager"), LiveRoomActivity.class);
        // The room page holds its own pager, so its list fragments sit in the child fragment
        // manager and are found with the list overload.
        MyRoomFragment room = (MyRoomFragment) myRoom.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyRoomFragment).findFirst().get();
        // The black list fragment is looked up among the room page's child fragments.
        RecyclerView blackList = list(room.getChildFragmentManager().getFragments(), MyRoomBlankFragment.class);
        // Tapping a row's delete icon removes that block.
        Session.click(Session.row(blackList, 0).findViewById(R.id.ivDeleteBlack));
        // Removal is async; the list empties once the server call returns.
        assertTrue(AppHost.waitFor(() -> blackList.getAdapter().getItemCount() == 0, 10000));
        assertTrue(Session.toasted(myRoom.getString(R.string.cancel_black_success)));
        // The server's own black list must also be empty, not just the adapter.
        assertTrue(((List<?>) Session.post("luna", "user/self/blackList", "{}")).isEmpty());

        ((ViewPager) room.requireView().findViewById(R.id.myroom_viewpager)).setCurrentItem(1);
        // Idling lets the admin page's fragment attach after the switch.
        AppHost.idle(200);
        RecyclerView admins = list(room.getChildFragmentManager().getFragments(), MyRoomManagerFragment.class);
        // The first admin row belongs to Leo, the admin named at the start of this test.
        View leo = Session.row(admins, 0);
        assertTrue(Session.texts(leo).toString(), Session.texts(leo).containsAll(List.of("Leo", "ID:800004")));
        Session.click(leo.findViewById(R.id.ivDeleteAdmin));
        assertTrue(AppHost.waitFor(() -> admins.getAdapter().getItemCount() == 0, 10000));
        // The server's admin list must no longer contain 10004.
        assertFalse(String.valueOf(Session.post("luna", "user/self/adminList", "{}")).contains("10004"));
        // Re-grants admin rights to 10004 so the server's admin list is back to what this test
        // found at its start.
        Session.post("luna", "user/toAdmin", "{\"toAdminUserId\":\"10004\",\"isAdmin\":\"1\"}");
    }

    /**
     * Navigates with the application context, then waits up to 10 seconds for the started activity
     * and fails if it is not the expected screen class.
     */
    private static Activity open(Postcard postcard, Class<? extends Activity> screen) throws Exception {
        postcard.navigation(RuntimeEnvironment.getApplication());
        Activity activity = AppHost.next(10000);
        assertEquals(screen, activity.getClass());
        return activity;
    }

    /**
     * Passes balances as string extras under the same keys the wallet sends.
     */
    private static Activity openExchange(long coins, long pearls) throws Exception {
        return open(ARouter.getInstance().build("/userTwoCenter/exchange")
                .withString("goldBalance", String.valueOf(coins)).withString("pearlBalance", String.valueOf(pearls)), ExchangeActivity.class);
    }

    /** The intent of the next activity the app starts. */
    private static Intent nextIntent() {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call sees the next one;
        // this fails if none is started within 5 seconds.
        assertTrue(AppHost.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000));
        return started[0];
    }

    /** The list of the index-th page of this kind among the activity's fragments. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> kind, int index) {
        // Keeps fragments of the kind in manager order, skips index of them and passes at most one
        // on; an index past the end gives an empty list and an AssertionError.
        return list(activity.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance)
                .skip(index).limit(1).collect(java.util.stream.Collectors.toList()), kind);
    }

    /**
     * Returns the first fragment of the kind, cast to BaseRecycleViewFragment, so kind must be a
     * subclass of it.
     */
    private static RecyclerView list(List<Fragment> fragments, Class<? extends Fragment> kind) {
        for (Fragment f : fragments) {
            if (kind.isInstance(f)) {
                // Waits until the fragment's view exists and its RecyclerView has an adapter, so
                // callers can read rows at once.
                assertTrue(AppHost.waitFor(() -> f.getView() != null && ((BaseRecycleViewFragment<?>) f).getRecyclerView().getAdapter() != null, 10000));
                return ((BaseRecycleViewFragment<?>) f).getRecyclerView();
            }
        }
        // Reached when no fragment of the kind is present.
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * Each podium slot is an included layout with its own tv_name, so the lookup is scoped to the
     * slot view.
     */
    private static String podiumName(View page, int slot) {
        return ((TextView) page.findViewById(slot).findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * Reads the label of a TextView found by id in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
