/*
 * Runs each login flow against the local BackendServer under Robolectric. The flows are phone
 * number with area code and SMS code, a wrong SMS code, account and password, third-party
 * providers, the protocol dialog with the terms page, and auto-login from a saved session. Most
 * tests go through loginScreen, which launches the app, expects LoginActivity and accepts the
 * protocol dialog; accountScreen goes one step further to AccountLoginActivity. Success is judged
 * by the next activity started (compared by class name), the source screen finishing, backend call
 * counters compared before and after, and the session in UserSession. Preferences and signin.*
 * system properties are reset around every test so no session or provider leaks into the next.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.config2.EnvironmentUrls;
import app.settings.AppConfig;
import app.storage.PreferenceStore;
import app.util.PrefsManager;
import com.melralio.wbv.WebActivity;
import com.my.base.been.LoginModel;
import com.pritatra.moule_login.activity.AccountLoginActivity;
import com.pritatra.moule_login.activity.LoginActivity;
import com.pritatra.moule_login.fragment.AccountFragment;
import com.pritatra.moule_login.fragment.MobileFragment;
import com.welnovel.acode.AreaCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import server.Accounts;
import server.BackendServer;
import signin.StandIn;
import user.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screens, from the start to the main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Compared against the class names returned by nextStarted, which reads them from the started
     * intents' components.
     */
    private static final String MAIN = "com.pritatra.chop.MainActivity";

    /**
     * PrefsManager keeps its instances, and with them the preferences of the first application, for
     * the whole process: each test here starts from this application's own (empty) preferences.
     */
    @Before
    public void freshPreferences() {
        // The order matters: cached instances are cleared first, so that loadSession reads this
        // application's empty preferences and not the store cached from an earlier one.
        PrefsManager.instances.clear();
        UserSession.INSTANCE.loadSession();
    }

    @After
    public void noProvidersNorSavedState() {
        // Providers are switched on per test through "signin.<name>" properties. Clearing all
        // three restores the default in which the provider buttons are hidden.
        for (String provider : new String[] {"google", "facebook", "line"}) System.clearProperty("signin." + provider);
        PrefsManager.instances.clear();
    }

    @Test
    public void phoneLoginWithAreaCodeAndSmsCode() throws Exception {
        BackendServer server = AppHost.backend();
        // The counter is read before the flow, so the +1 check at the end holds no matter how many
        // calls earlier tests made.
        int switches = server.calls("activity/config/getSwitch");
        Activity account = accountScreen();
        View mobile = page(account, MobileFragment.class);

        // The area code: the side letter bar jumps to J, Japan is picked and comes back as +81.
        mobile.findViewById(R.id.tvNum).performClick();
        ShadowActivity shadow = shadowOf(account);
        ShadowActivity.IntentForResult pick = startedForResult(account);
        Activity area = AppHost.start(pick.intent);
        assertEquals(AreaCodeActivity.class, area.getClass());
        View side = area.findViewById(R.id.side);
        // The touch lands at y = height × 9.5 / 26, the middle of the tenth of 26 equal slots.
        // Counting A as slot 0, that slot is J, which the letter label must then show; x is the
        // bar's centre.
        side.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, side.getWidth() / 2f, side.getHeight() * 9.5f / 26, 0));
        AppHost.idle(100);
        assertEquals("J", ((TextView) area.findViewById(R.id.tv_letter)).getText().toString());
        row(area.findViewById(R.id.recyclerview), "Japan").performClick();
        assertTrue(area.isFinishing());
        // Robolectric does not return activity results on its own, so the picker's result code and
        // intent are handed back to the account screen by hand.
        shadow.receiveResult(pick.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+81", ((TextView) mobile.findViewById(R.id.tvNum)).getText().toString());

        // The SMS code, its countdown, and the login with it.
        String number = newNumber();
        ((EditText) mobile.findViewById(R.id.tvaccount)).setText(number);
        TextView send = mobile.findViewById(R.id.tvSend);
        send.performClick();
        // The button label must become a countdown such as "59s" and the button must be disabled.
        // The failure message shows the label and enabled state actually reached.
        assertTrue(send.getText() + " " + send.isEnabled(), AppHost.waitFor(() -> send.getText().toString().matches("\\d+s") && !send.isEnabled(), 5000));
        ((EditText) mobile.findViewById(R.id.tv_password)).setText(server.smsCodeFor("81", number, 0));
        // The SMS code entered was read from the backend for country code "81", the picked "+81"
        // without its plus sign, and this number.
        mobile.findViewById(R.id.tv_login).performClick();

        assertEquals(MAIN, nextStarted());
        assertTrue(account.isFinishing());
        // The successful login triggers exactly one more getSwitch call.
        assertEquals(switches + 1, server.calls("activity/config/getSwitch"));
        assertTrue(UserSession.INSTANCE.getLoginModel().getToken().length() > 0);
    }

    @Test
    public void wrongSmsCodeShowsTheServersErrorAndStays() throws Exception {
        Activity account = accountScreen();
        View mobile = page(account, MobileFragment.class);
        // countryCode is the default area code label with its leading "+" cut off by substring(1);
        // for example, "+81" becomes "81".
        String number = newNumber(), countryCode = ((TextView) mobile.findViewById(R.id.tvNum)).getText().toString().substring(1);
        ((EditText) mobile.findViewById(R.id.tvaccount)).setText(number);
        mobile.findViewById(R.id.tvSend).performClick();
        // Sending is asynchronous, so the test polls until the backend has recorded a code for
        // this number.
        assertTrue(AppHost.waitFor(() -> AppHost.backend().smsCodeFor(countryCode, number, 0) != null, 5000));
        // The wrong code always differs from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        String wrong = AppHost.backend().smsCodeFor(countryCode, number, 0).equals("000000") ? "111111" : "000000";
        ((EditText) mobile.findViewById(R.id.tv_password)).setText(wrong);
        mobile.findViewById(R.id.tv_login).performClick();

        // The toast carries the server's error text, and the checks below confirm nothing was
        // started and no session was stored.
        assertTrue(AppHost.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(account.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(UserSession.INSTANCE.getLoginModel());
    }

    @Test
    public void accountLoginEnablesAtEightCharacters() throws Exception {
        // The suffix is nanoTime mod 100000; for example, a reading ending in 12345 gives
        // "nora12345". This keeps repeated runs against the same backend from reusing an account.
        // Accounts.add returns the user id at index 0.
        String name = "nora" + System.nanoTime() % 100000;
        String userId = Accounts.add(AppHost.backend(), name, "secret12")[0];
        Activity account = accountScreen();
        ((ViewPager) account.findViewById(R.id.account_viewpager)).setCurrentItem(1);
        View page = page(account, AccountFragment.class);
        ((EditText) page.findViewById(R.id.tv_num)).setText(name);
        EditText password = page.findViewById(R.id.tv_password);
        // Seven characters leave the login button disabled and eight enable it, which pins the
        // threshold at eight.
        password.setText("secret1");
        assertFalse(page.findViewById(R.id.tv_login).isEnabled());
        password.setText("secret12");
        assertTrue(page.findViewById(R.id.tv_login).isEnabled());
        page.findViewById(R.id.tv_login).performClick();

        assertEquals(MAIN, nextStarted());
        assertTrue(account.isFinishing());
        assertEquals(userId, UserSession.INSTANCE.getLoginModel().getUserId());
    }

    @Test
    public void thirdPartyButtonsSignInThroughAppLogin() throws Exception {
        Activity login = loginScreen();
        // With no signin.* properties set and no provider apps installed, all three provider
        // buttons are hidden.
        assertEquals(View.GONE, login.findViewById(R.id.btn_logingoogle).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.btn_loginface).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.btn_line).getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        for (String pkg : new String[] {"com.facebook.katana", "jp.naver.line.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Installed but its sign-in not available: the toast reads as the SDK's error message.
        AppHost.start(new Intent(app, LoginActivity.class)).findViewById(R.id.btn_loginface).performClick();
        // The toast shown is the provider SDK's own error message, for an app that is installed
        // while its sign-in is not available.
        assertTrue(AppHost.waitFor(() -> "Facebook sign-in is not available".equals(ShadowToast.getTextOfLatestToast()), 5000));

        int appLogins = AppHost.backend().calls("user/auth/appLogin");
        String[] providers = {"google", "facebook", "line"};
        int[] buttons = {R.id.btn_logingoogle, R.id.btn_loginface, R.id.btn_line};
        // Each provider is turned on in turn on a new login screen. Properties set here stay on
        // across iterations and are cleared only in the @After method.
        for (int i = 0; i < providers.length; i++) {
            System.setProperty("signin." + providers[i], "available");
            Activity screen = AppHost.start(new Intent(app, LoginActivity.class));
            screen.findViewById(buttons[i]).performClick();
            ShadowActivity.IntentForResult signIn = startedForResult(screen);
            // The sign-in activity started for a result carries the token "<provider>-token-user".
            // That same intent is fed back as RESULT_OK data, which is what leads on to appLogin.
            assertEquals(providers[i] + "-token-user", signIn.intent.getStringExtra(StandIn.EXTRA_TOKEN));
            shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);

            assertEquals(providers[i], MAIN, nextStarted());
            assertTrue(screen.isFinishing());
            // Each provider adds exactly one appLogin call, so after the i-th provider the count
            // has risen by i + 1.
            assertEquals(appLogins + i + 1, AppHost.backend().calls("user/auth/appLogin"));
        }
    }

    @Test
    public void protocolOnFirstOpenAndTheTermsPage() throws Exception {
        // Because @Before gave this test empty preferences, the protocol-agreed flag starts false
        // and the dialog appears on this first launch.
        AppHost.launch();
        Activity login = AppHost.next(10000);
        PreferenceStore prefs = PrefsManager.getInstance(AppConfig.LoginKeys.INSTANCE.getPrefsName());
        String agreed = AppConfig.LoginKeys.INSTANCE.getArgumentKey();
        assertFalse(prefs.getBoolean(agreed, false));
        acceptProtocol(login);
        assertTrue(prefs.getBoolean(agreed, false));
        // Once confirmed, the dialog is gone. The second LoginActivity shows none either, because
        // the stored flag is now true.
        assertNull(((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("protocol"));

        Activity again = AppHost.start(new Intent(login, LoginActivity.class));
        assertNull(((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("protocol"));
        again.findViewById(R.id.btn_terms_of_user).performClick();
        Activity web = AppHost.next(5000);
        assertEquals(WebActivity.class, web.getClass());
        assertTrue(AppHost.texts(web).contains(web.getString(R.string.terms_of_user)));
        WebView page = (WebView) ((FragmentActivity) web).getSupportFragmentManager().findFragmentById(R.id.webFragment).requireView();
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(EnvironmentUrls.INSTANCE.getLanProtocolUrl(), url);
        // The terms URL must point at the local backend's port, and a real HTTP request to it must
        // answer 200.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + AppHost.backend().port()));
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        // BACK on the page with no history closes it.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void nextStartWithSavedSessionGoesToMain() throws Exception {
        BackendServer server = AppHost.backend();
        int autos = server.calls("user/auth/auto");
        // Accounts.add returns the user id at index 0 and the token at index 1. Both are saved as
        // the session before launch, so the splash takes the auto-login path.
        String[] user = Accounts.add(server, "otto" + System.nanoTime() % 100000, "secret12");
        LoginModel saved = new LoginModel();
        saved.setUserId(user[0]);
        saved.setUid(user[0]);
        saved.setToken(user[1]);
        UserSession.INSTANCE.setLoginModel(saved);

        Activity splash = AppHost.launch();
        assertEquals(MAIN, nextStarted());
        assertTrue(splash.isFinishing());
        // After MainActivity nothing else is started, so the splash went straight to the main
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(autos + 1, server.calls("user/auth/auto"));
        // Auto-login replaces the saved token, so the session's token must differ from the one
        // stored before launch.
        assertNotEquals(user[1], UserSession.INSTANCE.getLoginModel().getToken());
    }

    /** A first start to the login screen, with the protocol accepted. */
    private static Activity loginScreen() throws Exception {
        // The splash comes first, so up to ten seconds are allowed for the login screen to follow.
        AppHost.launch();
        Activity login = AppHost.next(10000);
        assertEquals(LoginActivity.class, login.getClass());
        acceptProtocol(login);
        return login;
    }

    /**
     * Builds on loginScreen: clicks the account login button and expects AccountLoginActivity
     * within five seconds.
     */
    private static Activity accountScreen() throws Exception {
        loginScreen().findViewById(R.id.btn_loginaccount).performClick();
        Activity account = AppHost.next(5000);
        assertEquals(AccountLoginActivity.class, account.getClass());
        return account;
    }

    /**
     * Expects a dialog tagged "protocol" to be showing; if none is, the lookup returns null and
     * the next line throws. The 100 ms idle lets the dismissal and the stored flag take effect.
     */
    private static void acceptProtocol(Activity login) {
        Fragment dialog = ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("protocol");
        dialog.requireView().findViewById(R.id.btnConfirm).performClick();
        AppHost.idle(100);
    }

    /**
     * Returns the view of the first attached fragment of the given type, and throws AssertionError
     * if none is attached.
     */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type + " is not shown");
    }

    /** The list row showing the name. */
    private static View row(ViewGroup list, String name) {
        // Only child views currently laid out are scanned, not every adapter item. This is why the
        // side-bar jump to J is needed before "Japan" can be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tv_item_name);
            if (label != null && name.contentEquals(label.getText())) return list.getChildAt(i);
        }
        throw new AssertionError(name + " is not in the list");
    }

    /** The activity the screen starts for a result, once it starts one. */
    private static ShadowActivity.IntentForResult startedForResult(Activity screen) {
        // Peeking waits without consuming the entry. The same start also sits in the application's
        // plain start queue and is drained there, so a later nextStarted does not return the
        // sign-in screen.
        assertTrue(AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 5000));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, as a plain one
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The class of the activity the app starts next, once it starts one. */
    private static String nextStarted() {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent once one appears. After a
        // ten-second timeout null is returned, giving a readable assertEquals failure instead of a
        // NullPointerException.
        AppHost.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return started[0] == null ? null : started[0].getComponent().getClassName();
    }

    private static String newNumber() {
        // Produces 5,000,000,000 plus nanoTime mod 1,000,000,000; for example, a reading ending in
        // 123456789 gives "5123456789". A negative nanoTime gives a value just below
        // 5,000,000,000, still ten digits.
        return String.valueOf(5_000_000_000L + System.nanoTime() % 1_000_000_000L);
    }
}
