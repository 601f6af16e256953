/*
 * Drives the settings screen under Robolectric against the backend from AppHost. The first test
 * binds a new phone number on the bind screen, first with a code that must be refused, then with
 * the real one, and then puts the seed number back through direct API calls. The second test fills
 * the app cache and clears it, runs the version check in both update modes, and logs out. Both
 * tests sign in the seed account leo first, and each wait puts the latest toast in its failure
 * message.
 */
package com.honey.live;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pritatra.chop.activity.BindPhoneActivity;
import com.pritatra.chop.activity.SettingActivity;
import com.pritatra.moule_login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.BackendServer;
import user.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings: bind a phone (wrong code, then the right one), version check, cache, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Starts a new settings screen on each call. The cache test calls it a second time only to
     * read the size label afresh; its later clicks still go to the first instance.
     */
    private static Activity settings() throws Exception {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void bindsAPhoneWithTheSmsCode() throws Exception {
        BackendServer server = AppHost.backend();
        Pictures.signIn("leo");
        Activity settings = settings();
        assertEquals("13800000004", ((TextView) settings.findViewById(R.id.tv_registerstate)).getText().toString());
        Session.click(settings.findViewById(R.id.bindPhoneNum));
        Activity bind = AppHost.next(5000);
        assertEquals(BindPhoneActivity.class, bind.getClass());
        // Drops the label's first character. The rest is the country code that smsCodeFor is
        // queried with, together with the typed number.
        String area = ((TextView) bind.findViewById(R.id.tv_area_code)).getText().toString().substring(1);

        ((EditText) bind.findViewById(R.id.ed_phone_num)).setText("13900000009");
        TextView send = bind.findViewById(R.id.tv_send_code);
        assertTrue(send.isEnabled());
        Thread.sleep(1050);
        Session.click(send);
        // Polls for up to 10 s until the server holds a code of type 1 for this country code and
        // number.
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> server.smsCodeFor(area, "13900000009", 1) != null, 10000));
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> !send.isEnabled(), 5000));
        String code = server.smsCodeFor(area, "13900000009", 1);
        // The real code is read once here. The wrong-code step then types 000000, or 111111 when
        // the real code is itself 000000, so the typed value always differs from it.
        TextView bindButton = bind.findViewById(R.id.tv_bind_by_phone);

        // A wrong code is refused and the screen stays.
        ((EditText) bind.findViewById(R.id.ed_verfication_code)).setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(bindButton.isEnabled());
        Thread.sleep(1050);
        Session.click(bindButton);
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> Session.toasted("Wrong verification code"), 10000));
        assertFalse(bind.isFinishing());
        AppHost.screenshot(bind, "bind-phone");

        // The right code binds it.
        ((EditText) bind.findViewById(R.id.ed_verfication_code)).setText(code);
        Thread.sleep(1050);
        Session.click(bindButton);
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(bind::isFinishing, 10000));
        assertTrue(Session.toasted(bind.getString(R.string.bind_success)));
        assertEquals("13900000009", UserSession.INSTANCE.getUserInfo().getMobile());
        // The new number is checked on both sides: in the app's UserSession and in the server's
        // user info.
        assertEquals("13900000009", ((Map<?, ?>) Session.post("leo", "user/info/get", "{}")).get("mobile"));

        // Leo's own number back, for the tests after this one.
        Session.post("leo", "third/sms/sendCode", "{\"countryCode\":\"86\",\"mobile\":\"13800000004\",\"type\":1}");
        // Rebinds 13800000004 through the API with the code the server stored for it, so the label
        // check at the start of this test sees the seed number again on the next run.
        Session.post("leo", "user/info/mobileBind", "{\"countryCode\":\"86\",\"mobile\":\"13800000004\",\"code\":\"" + server.smsCodeFor("86", "13800000004", 1) + "\"}");
    }

    @Test
    public void checksVersionClearsCacheAndLogsOut() throws Exception {
        BackendServer server = AppHost.backend();
        Pictures.signIn("leo");
        // Writes a 3 KB file (3 * 1024 = 3072 bytes) in a subfolder of the cache directory before
        // the screen opens, so the size label reads above zero and in KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        Activity settings = settings();
        assertTrue(Session.shows(settings, "2.9"));
        TextView size = settings.findViewById(R.id.tv_clearcookies);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB") && !size.getText().toString().equals("0KB"));
        AppHost.screenshot(settings, "settings");

        // Cache.
        Session.click(settings.findViewById(R.id.clearCache));
        // By the time the click returns, clearing has reset the label to 0KB and deleted the file.
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
        // Back later with 2.5 MB cached: the fraction shows.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2560 * 1024]);
        }
        // 2560 * 1024 = 2,621,440 bytes, and 2560 / 1024 = 2.5, so a freshly started screen must
        // show a label that starts with 2.5 and ends with MB.
        String again = ((TextView) settings().findViewById(R.id.tv_clearcookies)).getText().toString();
        assertTrue(again, again.startsWith("2.5") && again.endsWith("MB"));

        // Version: no update, then an update offered.
        server.setUpdateType(0);
        // Update type 0 makes the version click end in the no-update toast; type 2 then makes the
        // same click open the dialog tagged UpdateDialogFragment.
        Session.click(settings.findViewById(R.id.versionUpdate));
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> Session.toasted(settings.getString(R.string.tips_no_updata)), 10000));
        server.setUpdateType(2);
        Session.click(settings.findViewById(R.id.versionUpdate));
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(() -> ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null, 10000));
        DialogFragment update = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
        AppHost.idle(200);
        update.dismissAllowingStateLoss();
        AppHost.idle(200);

        // Log out: confirm, the session is gone, IM signed out, the login screen opens.
        com.tencent.imsdk.TIMManager im = com.tencent.imsdk.TIMManager.getInstance();
        // Signs the IM SDK in as user 10004 with the session token, so the logout below has an IM
        // login to end.
        im.login("10004", UserSession.INSTANCE.getLoginModel().getToken(), null);
        assertTrue(AppHost.waitFor(() -> "10004".equals(im.getLoginUser()), 5000));
        Session.click(settings.findViewById(R.id.btnLogout));
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("loginoutdialog");
        assertNotNull(confirm);
        assertTrue(Session.texts(confirm.requireView()).contains(settings.getString(R.string.loginout)));
        Session.click(confirm.requireView().findViewById(R.id.btnConfirm));
        Activity login = AppHost.next(10000);
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(settings.isFinishing());
        assertNull(UserSession.INSTANCE.getLoginModel());
        assertEquals("", im.getLoginUser());
        // Puts the backend's update type back to 1 for the tests that follow.
        server.setUpdateType(1);
    }
}
