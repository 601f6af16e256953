/*
 * Checks a first start: with the cached preferences dropped and the session reloaded, launching
 * the app shows the splash screen, which must finish and hand over to a login screen that shows
 * the terms of use.
 */
package com.honey.live;

import android.app.Activity;

import com.pritatra.chop.activity.SplashActivity;
import com.pritatra.moule_login.activity.LoginActivity;
import app.util.PrefsManager;
import user.session.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** No preferences (and so no session) left by an earlier test in this process: a first start. */
    @Before
    public void freshPreferences() {
        PrefsManager.instances.clear();
        UserSession.INSTANCE.loadSession();
    }

    @Test
    public void firstStartReachesTheLoginScreen() throws Exception {
        Activity splash = AppHost.launch();
        assertEquals(SplashActivity.class, splash.getClass());

        // Waits up to 10 s for the activity started after the splash.
        Activity login = AppHost.next(10000);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(splash.isFinishing());
        assertTrue(AppHost.texts(login).toString(), AppHost.texts(login).contains(login.getString(R.string.terms_of_user)));
    }
}
