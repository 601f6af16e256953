/*
 * Exercises MainActivity, reached through AppHost.launchToMain after signing in, with the
 * FreshMain rule applied to each test. The first test checks several things in turn: the IM group
 * join through a backend counter, that bottom tabs and pager stay in step in both directions, that
 * the customer-service SDK has an app key, and that destroying the screen unregisters its network
 * receiver. The second waits until the splash ad URL is cached in preferences, then launches again
 * and checks that the splash shows the ad pager before moving on to MainActivity.
 */
package com.honey.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.my.base.util.NetworkReceiver;
import com.pritatra.chop.MainActivity;
import com.pritatra.chop.activity.SplashActivity;
import com.pritatra.chop.fragment.home.HomeFragment;
import com.pritatra.chop.fragment.me.MeFragment;
import com.pritatra.lksmall.baseyu.weight.customtab.CustomTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppConfig;
import app.unread.UnreadManager;
import app.util.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: bottom tabs and pager, the ads it caches for the next start, the SDKs it sets up. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final AppHost.FreshMain freshMain = new AppHost.FreshMain();

    @Test
    public void bottomTabsDriveThePager() throws Exception {
        // The join counter is read before signing in, so a join made anywhere during launch
        // counts.
        int joins = AppHost.backend().calls("im/group/join");
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        // The main screen joins the app-wide IM group.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().calls("im/group/join") > joins, 5000));

        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // The tab views are the children of the CustomTabLayout's first child; there must be
        // exactly two.
        ViewGroup tabs = (ViewGroup) ((CustomTabLayout) main.findViewById(R.id.bottomTabLayout)).getChildAt(0);
        assertEquals(2, tabs.getChildCount());
        assertTrue(((MainActivity.class.cast(main)).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment)));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(AppHost.texts(main).toString(), AppHost.texts(main).containsAll(java.util.List.of("Popular", "Meet", "Follow")));

        // The tab-to-pager direction: clicking the second tab must move the pager to page 1,
        // select that tab, and resume MeFragment.
        Session.click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment && f.isResumed()));
        AppHost.screenshot(main, "main-me");

        // The pager-to-tab direction: changing the page directly must move the selection back. The
        // idle lets the tab state follow the page change.
        pager.setCurrentItem(0);
        AppHost.idle(100);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        AppHost.screenshot(main, "main-home");

        // The customer-service SDK is set up with the app's keys.
        assertNotNull(UnreadManager.getInstance().getAppKey());

        // The system destroys the screen (as on rotation): its network receiver goes with it.
        java.util.function.LongSupplier receivers = () -> shadowOf(main.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver() instanceof NetworkReceiver).count();
        // The count of registered NetworkReceiver instances is taken just before destruction;
        // afterwards it must drop by exactly one.
        long registered = receivers.getAsLong();
        AppHost.controller(main).pause().stop().destroy();
        assertEquals(registered - 1, receivers.getAsLong());
    }

    @Test
    public void adsAreCachedForTheNextStart() throws Exception {
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        assertEquals(MainActivity.class, main.getClass());
        String base = "http://127.0.0.1:" + AppHost.backend().port();
        // String.valueOf turns a missing key into "null", so the wait keeps polling instead of
        // failing on a null; it ends once the cached URL contains the backend's "/page/splash"
        // path.
        assertTrue(AppHost.waitFor(() -> String.valueOf(PrefsManager.getInstance(AppConfig.AdvertiseKeys.INSTANCE.getPrefsName())
                .getString(AppConfig.AdvertiseKeys.INSTANCE.getUrlKey())).contains(base + "/page/splash"), 10000));

        // The next start shows the cached ad, counts down, then goes on to the main screen.
        HomeFragment.Companion.setInstance(null);
        Activity splash = AppHost.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(AppHost.waitFor(() -> splash.findViewById(R.id.splash_viewpager).getVisibility() == View.VISIBLE, 5000));
        AppHost.screenshot(splash, "splash-ad");
        // Fifteen seconds leaves room for the ad's countdown before the splash moves on.
        Activity next = AppHost.next(15000);
        assertEquals(MainActivity.class, next.getClass());
    }
}
