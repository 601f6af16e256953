/*
 * Opens the Me tab as a signed-in user and compares its figures with the user info the server
 * returns. It then clicks each tile and checks which activity the click starts. Tiles that
 * navigate by route path are compared through routeClass, which resolves a path to its destination
 * class with ARouter. opens drains earlier starts, then expects the very next start to come from
 * the click. opensPage adds checks on the web page model passed as an extra.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.my.base.been.WebTransportModel;
import com.pritatra.chop.activity.EditInformationActivity;
import com.pritatra.chop.activity.FansActivity;
import com.pritatra.chop.activity.FollowActivity;
import com.pritatra.chop.activity.LanguageSettingActivity;
import com.pritatra.chop.activity.SettingActivity;
import com.pritatra.lksmall.baseyu.weight.customtab.CustomTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.config2.EnvironmentUrls;
import app.live.util.DeviceInfo;
import app.unread.UnreadManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab: the signed-in user's figures, and where each tile leads. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    @Rule
    public final AppHost.FreshMain freshMain = new AppHost.FreshMain();

    /**
     * probeRoute runs first; LogisticsCenter.completion then fills in the postcard's destination,
     * which build alone does not set.
     */
    private static String routeClass(String path) throws Exception {
        AppHost.probeRoute(path);
        Postcard card = ARouter.getInstance().build(path);
        LogisticsCenter.completion(card);
        return card.getDestination().getName();
    }

    /** Clicks the tile and returns the activity it asked for, checking its class. */
    private static Intent opens(View tile, String className) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The empty loop above drains every earlier start, so the intent read next belongs to this
        // click alone.
        Session.click(tile);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started for " + className, started);
        assertEquals(className, started.getComponent().getClassName());
        return started;
    }

    private static void opensPage(View tile, String url, String title) throws Exception {
        // The page model travels as the serializable extra "/web/web_url_model". Its uid must be
        // "10006", the signed-in user's id.
        WebTransportModel page = (WebTransportModel) opens(tile, routeClass("/web/web")).getSerializableExtra("/web/web_url_model");
        assertEquals(url, page.url);
        assertEquals(title, page.title);
        assertEquals("10006", page.uid);
    }

    @Test
    public void showsTheUserAndEveryTileOpensItsScreen() throws Exception {
        // User info is fetched from the server before sign-in and supplies the expected figures
        // below.
        Map<?, ?> sam = (Map<?, ?>) Session.post("sam", "user/info/get", "{}");
        AppHost.signIn("sam", "sam12345");
        Activity main = AppHost.launchToMain();
        // The Me tab is the second child of the tab container.
        Session.click(((ViewGroup) ((CustomTabLayout) main.findViewById(R.id.bottomTabLayout)).getChildAt(0)).getChildAt(1));
        // The profile loads asynchronously, so the test waits up to ten seconds for the user's
        // name to appear.
        assertTrue(AppHost.waitFor(() -> Session.shows(main, "Sam"), 10000));
        List<String> texts = AppHost.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("ID:800006", "Offline for now")));
        assertEquals(String.valueOf(sam.get("fans")), ((TextView) main.findViewById(R.id.include_fans).findViewById(R.id.tv_introduction)).getText().toString());
        assertEquals(String.valueOf(sam.get("follows")), ((TextView) main.findViewById(R.id.include_follow).findViewById(R.id.tv_introduction)).getText().toString());
        // The coin figure is the first wallet entry's amount, parsed to a float and formatted with
        // DeviceInfo.formatCount, the same way the tile formats it.
        String coins = String.valueOf(((Map<?, ?>) ((List<?>) sam.get("wallet")).get(0)).get("amount"));
        assertEquals(DeviceInfo.formatCount(Float.parseFloat(coins)), ((TextView) main.findViewById(R.id.include_coin).findViewById(R.id.tv_introduction)).getText().toString());
        // The gender image must have been created from the man_icon resource.
        assertEquals(R.drawable.man_icon, shadowOf(((android.widget.ImageView) main.findViewById(R.id.img_gender)).getDrawable()).getCreatedFromResId());
        AppHost.screenshot(main, "me");

        // Top-up is on (DeviceInfo.isEnabled): the wallet tile and the coins open recharge; no pearl tile.
        assertEquals(View.GONE, main.findViewById(R.id.include_rpearl).getVisibility());
        // With top-up on, the pearl tile just above must be hidden, and both the wallet tile and
        // the coin figure lead to the recharge route.
        opens(main.findViewById(R.id.include_wallet), routeClass("/main/recharge"));
        opens(main.findViewById(R.id.include_coin), routeClass("/main/recharge"));
        Intent rank = opens(main.findViewById(R.id.include_ranklist), routeClass("/userTwoCenter/rankList"));
        assertEquals("10006", rank.getStringExtra("userId"));
        // The default passed is true, so a missing extra fails; the screen must send false
        // explicitly.
        assertEquals(false, rank.getBooleanExtra("isFromLiving", true));
        opens(main.findViewById(R.id.include_giftrecord), routeClass("/userTwoCenter/giftRecord"));
        opens(main.findViewById(R.id.include_livesetting), routeClass("/userTwoCenter/roomManager"));
        opensPage(main.findViewById(R.id.include_agree), EnvironmentUrls.INSTANCE.getLanProtocolUrl(), main.getString(R.string.terms_of_user));
        opensPage(main.findViewById(R.id.include_policy), EnvironmentUrls.INSTANCE.getPrivacyUrl(), main.getString(R.string.privacy_policy));
        opensPage(main.findViewById(R.id.include_level), EnvironmentUrls.INSTANCE.getLevelTipUrl(), main.getString(R.string.me_level));
        opens(main.findViewById(R.id.include_fans), FansActivity.class.getName());
        opens(main.findViewById(R.id.include_follow), FollowActivity.class.getName());
        opens(main.findViewById(R.id.include_language), LanguageSettingActivity.class.getName());
        opens(main.findViewById(R.id.img_setting), SettingActivity.class.getName());
        opens(main.findViewById(R.id.img_edit), EditInformationActivity.class.getName());
        // The avatar opens the user-information route for the signed-in user's own id.
        assertEquals("10006", opens(main.findViewById(R.id.img_head), routeClass("/userCenter/userInformation")).getStringExtra("userId"));

        // Customer service opens the hosted support chat for this user.
        Session.click(main.findViewById(R.id.img_customerService));
        // Opening customer service records a visitor whose uid is the signed-in user's id.
        assertEquals("10006", UnreadManager.getInstance().getLastVisitor().getUid());
    }
}
