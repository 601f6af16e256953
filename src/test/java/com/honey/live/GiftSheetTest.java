/*
 * Hosts the gift sheet in a bare FragmentActivity and checks it against the local backend. signIn,
 * serverCoins and call run the app's own repository methods synchronously through runBlocking, and
 * signIn stores the login and profile in UserSession. The test compares the sheet's coin label and
 * the backend's per-path call counts with the balance read from the server before any send. It
 * runs in order: a send and a combo resend on the draw tab, a send from the bag tab, then a second
 * account with too few coins that is led to the top-up dialog.
 */
package com.honey.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.annotation.login.LoginApi;
import app.live.util.DeviceInfo;
import app.remote.user.UserProfileService;
import com.google.gson.Gson;
import com.my.base.been.LoginModel;
import com.my.base.been.UserInfo;
import com.my.base.been.WalletModel;
import com.my.base.recharge.PayMoneyDialogFragment;
import com.quararen.biz_gift.BagFragment;
import com.quararen.biz_gift.GiftDialogFragment;
import com.quararen.biz_gift.GiftFragment;
import com.quararen.biz_gift.GiftVm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import server.BackendServer;
import user.session.UserSession;

import static app.executor.ViewModelExtKt.getRepo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The gift sheet (biz_gift GiftDialogFragment) in a plain activity, against the backend stand-in:
 * the draw tab loads, a send and a combo resend take the coins, the bag tab sends from the bag,
 * and a user short of coins is led to the top-up dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSheetTest {
    /**
     * User id passed as the first argument to GiftDialogFragment's newInstance.
     */
    private static final String HOST = "10001";
    /**
     * Serves only as the receiver for getRepo when calling the app's repositories.
     */
    private final GiftVm vm = new GiftVm(RuntimeEnvironment.getApplication(), null);

    @Test
    public void sendFromTheTabsAndTopUpWhenShort() throws Exception {
        BackendServer server = AppHost.backend();
        // setup() drives the activity through create, start and resume so it can show dialog
        // fragments.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        signIn("leo", "leo12345");
        // Balance read before any send; later checks are offsets from it, for example 2 coins
        // fewer after two Rose sends.
        long coins = serverCoins();
        GiftDialogFragment sheet = open(activity);
        View root = sheet.requireView();

        // The draw tab (type 1) shows the stand-in's lucky gifts; the balance is the server's.
        GiftFragment draw = giftTab(sheet, 1);
        assertTrue(AppHost.waitFor(() -> draw.getAllItems().size() == 2, 10000));
        assertEquals("Rose", draw.getAllItems().get(0).getName());
        // Compares text formatted with DeviceInfo.formatCount, so the check follows whatever style
        // the label uses.
        assertTrue(AppHost.waitFor(() -> DeviceInfo.formatCount(coins).equals(text(root, R.id.tvCoin)), 10000));
        assertTrue(texts(root).toString(), texts(root).contains("Rose"));

        // Pick the Rose (1 coin) and send: the server takes one coin, the combo button comes up,
        // and a combo tap sends one more.
        int sent = server.calls("live/sendGift");
        click(cell(draw.getView(), 0));
        click(root.findViewById(R.id.btSendGift));
        // Waits until the server has counted the send and the label shows the balance one coin
        // lower.
        assertTrue(AppHost.waitFor(() -> server.calls("live/sendGift") == sent + 1
                && DeviceInfo.formatCount(coins - 1).equals(text(root, R.id.tvCoin)), 10000));
        assertEquals(coins - 1, serverCoins());
        assertEquals(View.VISIBLE, root.findViewById(R.id.comboView).getVisibility());
        click(root.findViewById(R.id.comboView));
        assertTrue(AppHost.waitFor(() -> server.calls("live/sendGift") == sent + 2, 10000));
        assertEquals(coins - 2, serverCoins());

        // Without another tap the combo runs out and the send button comes back.
        assertTrue(AppHost.waitFor(() -> root.findViewById(R.id.comboView).getVisibility() == View.GONE, 10000));
        assertEquals(View.VISIBLE, root.findViewById(R.id.btSendGift).getVisibility());

        // The bag tab sends one gift from the bag: no coins, one fewer in the bag.
        ((ViewPager) root.findViewById(R.id.vpHomePages)).setCurrentItem(3);
        // Lets the pager build the bag page before its fragment is looked up.
        AppHost.idle(100);
        BagFragment bag = (BagFragment) tab(sheet, f -> f instanceof BagFragment);
        assertTrue(AppHost.waitFor(() -> bag.getGiftList().size() == 2, 10000));
        String bagGiftId = bag.getGiftList().get(0).getId();
        // Bag count read from the server before sending, so the check below expects exactly one
        // fewer.
        long inBag = bagCount(bagGiftId);
        int packageSent = server.calls("live/sendPackageGift");
        click(cell(bag.getView(), 0));
        click(root.findViewById(R.id.btSendGift));
        assertTrue(AppHost.waitFor(() -> server.calls("live/sendPackageGift") == packageSent + 1, 10000));
        assertEquals(inBag - 1, bagCount(bagGiftId));
        // A bag send goes through live/sendPackageGift, so neither the coin balance nor the
        // live/sendGift count changes.
        assertEquals(coins - 2, serverCoins());
        assertEquals(sent + 2, server.calls("live/sendGift"));
        // Closes the first sheet before the second account opens a new one in the same activity.
        sheet.dismiss();
        AppHost.idle(100);

        // Ivy has 5 coins: a 10-coin Heart on the luxury tab is refused with the top-up tip, whose
        // confirm opens the top-up dialog; nothing is sent.
        signIn("ivy", "ivy12345");
        GiftDialogFragment ivySheet = open(activity);
        View ivyRoot = ivySheet.requireView();
        ((ViewPager) ivyRoot.findViewById(R.id.vpHomePages)).setCurrentItem(1);
        // Lets the pager move to page 1; that page holds the type 2 tab used next.
        AppHost.idle(100);
        GiftFragment luxury = giftTab(ivySheet, 2);
        assertTrue(AppHost.waitFor(() -> luxury.getAllItems().size() == 2, 10000));
        assertEquals("Heart", luxury.getAllItems().get(0).getName());
        click(cell(luxury.getView(), 0));
        click(ivyRoot.findViewById(R.id.btSendGift));
        FragmentManager fm = activity.getSupportFragmentManager();
        // The not-enough-coins tip is found by its tag "commonTipDialog".
        assertTrue(AppHost.waitFor(() -> fm.findFragmentByTag("commonTipDialog") != null, 5000));
        View tip = fm.findFragmentByTag("commonTipDialog").requireView();
        assertTrue(texts(tip).toString(), texts(tip).contains(activity.getString(R.string.not_enough_coins)));
        click(tip.findViewById(R.id.btnConfirm));
        // Confirming the tip must add a PayMoneyDialogFragment under the tag
        // "payMoneyDialogFragment"; the next line checks that it shows as a dialog.
        assertTrue(AppHost.waitFor(() -> fm.findFragmentByTag("payMoneyDialogFragment") instanceof PayMoneyDialogFragment, 5000));
        assertTrue(((DialogFragment) fm.findFragmentByTag("payMoneyDialogFragment")).getShowsDialog());
        // The 10-coin gift was refused, so the balance is still 5 and no further live/sendGift
        // call was made.
        assertEquals(5, serverCoins());
        assertEquals(sent + 2, server.calls("live/sendGift"));
    }

    /** Logs in through the app's API and keeps the session and profile (with the wallet) as the app does. */
    private void signIn(String account, String password) throws Exception {
        // Blocks until the login call returns, so the session is set before the profile request
        // below.
        LoginModel login = call((s, c) -> getRepo(vm, LoginApi.class).loginByAccount(account, password, c));
        UserSession.INSTANCE.setLoginModel(login);
        UserInfo info = call((s, c) -> getRepo(vm, UserProfileService.class).fetchUserInfo(c));
        UserSession.INSTANCE.setUserInfo(info);
    }

    private long serverCoins() throws Exception {
        // The balance arrives as a string and is parsed as a whole number; parseLong throws if it
        // is not one.
        WalletModel wallet = call((s, c) -> getRepo(vm, UserProfileService.class).fetchWallet("", c));
        return Long.parseLong(wallet.getCoin());
    }

    private static GiftDialogFragment open(FragmentActivity activity) {
        GiftDialogFragment sheet = GiftDialogFragment.Companion.newInstance(HOST, "", "Luna");
        sheet.show(activity.getSupportFragmentManager(), "GiftDialogFragment");
        // Lets the sheet's transaction and first layout run so requireView and its child tabs are
        // available.
        AppHost.idle(200);
        return sheet;
    }

    private static GiftFragment giftTab(GiftDialogFragment sheet, int type) {
        // Tabs are told apart by their "type" argument; requireArguments throws if a GiftFragment
        // has none.
        return (GiftFragment) tab(sheet, f -> f instanceof GiftFragment && f.requireArguments().getInt("type") == type);
    }

    private static Fragment tab(GiftDialogFragment sheet, java.util.function.Predicate<Fragment> which) {
        // Scans only child fragments already added and returns the first one that matches.
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            if (which.test(f)) return f;
        }
        throw new AssertionError("no such tab");
    }

    /** The gift cell at this index on the tab's first page (laid out first). */
    private static View cell(View tab, int index) {
        // The tab view is a RecyclerView of pages, and page 0 holds an inner grid with id
        // recyclerView. The method waits up to 5 s until that grid has more than index children;
        // if it never does, the assertNotNull below fails.
        AppHost.waitFor(() -> ((RecyclerView) tab).getChildCount() > 0
                && ((RecyclerView) ((ViewGroup) ((RecyclerView) tab).getChildAt(0)).findViewById(R.id.recyclerView)).getChildCount() > index, 5000);
        RecyclerView grid = ((ViewGroup) ((RecyclerView) tab).getChildAt(0)).findViewById(R.id.recyclerView);
        // index counts laid-out child views of the grid, not adapter positions.
        View cell = grid.getChildAt(index);
        assertNotNull(cell);
        return cell;
    }

    private static void click(View view) {
        // performClick returns true only when a click listener was attached and called, so a tap
        // on a view without a handler fails the test.
        assertTrue(view.performClick());
        AppHost.idle(100);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skips invisible and gone views together with their children, so the list holds only text
        // a user could see.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty text views are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** How many of the gift the user's bag holds, read from the stand-in (live/packageGiftList). */
    @SuppressWarnings("unchecked")
    private static long bagCount(String giftId) throws Exception {
        // Calls the backend directly with the session token in the "token" header, outside the
        // app's own client.
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.backend().port() + "/live/packageGiftList").openConnection();
        con.setRequestMethod("POST");
        con.setRequestProperty("token", UserSession.INSTANCE.getLoginModel().getToken());
        con.setRequestProperty("Content-Type", "application/json");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = con.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The response wraps the bag list under "data"; ids are compared as Gson parsed them.
        List<Map<String, Object>> gifts = (List<Map<String, Object>>) new Gson().fromJson(body, Map.class).get("data");
        for (Map<String, Object> g : gifts) {
            if (giftId.equals(g.get("id"))) return Long.parseLong(String.valueOf(g.get("count")));
        }
        // A gift that is not in the bag counts as 0.
        return 0;
    }

    private static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking blocks the test thread until the suspend block completes, returns its
        // result, and rethrows any exception it raised.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
