/*
 * Tests the update check that the main screen runs when a connectivity broadcast arrives. Each
 * test sets the backend's update type, signs in leo and launches to the main screen, then calls
 * connect to send the broadcast and fetch the update dialog. The forced case checks the buttons,
 * the store link and that a second broadcast brings no second check. The optional case checks that
 * cancelling is saved and that the next start shows no dialog.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pritatra.chop.MainActivity;
import com.pritatra.chop.fragment.home.HomeFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppConfig;
import app.util.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The version check on the main screen's first connection: activity/config/getAppUpdateInfo, then
 * the update dialog of the type the backend gives (1 forced, 2 optional; the app is older than 1.2.0).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /** The home page is kept in a static of the app's process; each test is a fresh start. */
    @Before
    public void freshProcess() {
        HomeFragment.Companion.setInstance(null);
    }

    private static final String TAG = "UpdateDialogFragment";

    @After
    public void seedState() {
        // These resets run even when a test fails, so later test classes meet update type 1 and
        // the seed tokens.
        AppHost.backend().setUpdateType(1);
        AppHost.backend().restoreSeedTokens();
    }

    /**
     * Sends the connectivity broadcast and waits up to 8 s for the dialog, ignoring the wait's
     * result. It returns null when no dialog appeared, which the optional test relies on.
     */
    private static DialogFragment connect(Activity main) {
        assertEquals(MainActivity.class, main.getClass());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHost.waitFor(() -> ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(TAG) != null, 8000);
        return (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(TAG);
    }

    /**
     * requireView throws IllegalStateException when the dialog has no view.
     */
    private static TextView view(DialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    @Test
    public void forcedUpdateOffersOnlyUpdate() throws Exception {
        AppHost.backend().setUpdateType(1);
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        // Counted after launch but before the broadcast, so exactly one check must follow.
        int checks = AppHost.backend().calls("activity/config/getAppUpdateInfo");
        DialogFragment dialog = connect(main);
        assertEquals(checks + 1, AppHost.backend().calls("activity/config/getAppUpdateInfo"));
        assertEquals("New version 1.2.0", view(dialog, R.id.tv_update_title).getText().toString());
        // The forced dialog shows only bt_force_update; bt_cancel and bt_update are gone, leaving
        // no way to dismiss it from its buttons.
        assertEquals(View.VISIBLE, view(dialog, R.id.bt_force_update).getVisibility());
        assertEquals("Update", view(dialog, R.id.bt_force_update).getText().toString());
        assertEquals(View.GONE, view(dialog, R.id.bt_cancel).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.bt_update).getVisibility());

        // Update opens the store page of the app; the dialog stays.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        Session.click(view(dialog, R.id.bt_force_update));
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), String.valueOf(market.getData()));
        assertTrue(dialog.isAdded());

        // Only the first connection checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // After a second broadcast and half a second of idling, the count must still show only one
        // check.
        AppHost.idle(500);
        assertEquals(checks + 1, AppHost.backend().calls("activity/config/getAppUpdateInfo"));
    }

    @Test
    public void optionalUpdateLaterIsRemembered() throws Exception {
        AppHost.backend().setUpdateType(2);
        AppHost.signIn("leo", "leo12345");
        Activity main = AppHost.launchToMain();
        DialogFragment dialog = connect(main);
        assertEquals(View.VISIBLE, view(dialog, R.id.bt_update).getVisibility());
        assertEquals(View.VISIBLE, view(dialog, R.id.bt_cancel).getVisibility());
        assertEquals(View.GONE, view(dialog, R.id.bt_force_update).getVisibility());

        // Cancelling removes the dialog. It also stores JSON with updatedialog set to false, under
        // the key 1.2.0 in the preferences named by AppConfig.ServerKeys.
        Session.click(view(dialog, R.id.bt_cancel));
        assertFalse(dialog.isAdded());
        JSONObject later = new JSONObject(PrefsManager.getInstance(AppConfig.ServerKeys.INSTANCE.getPrefsName()).getString("1.2.0"));
        assertFalse(later.getBoolean("updatedialog"));

        // The next start checks again and shows nothing for this version.
        HomeFragment.Companion.setInstance(null);
        Activity again = AppHost.launchToMain();
        int checks = AppHost.backend().calls("activity/config/getAppUpdateInfo");
        // The next start still makes one check, but connect finds no dialog within 8 s and returns
        // null.
        assertNull(connect(again));
        assertEquals(checks + 1, AppHost.backend().calls("activity/config/getAppUpdateInfo"));
    }
}
