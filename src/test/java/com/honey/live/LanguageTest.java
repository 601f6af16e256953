/*
 * Drives a language change through the UI and checks its effects everywhere it lands. The language
 * list shows three entries. Picking row 1 opens a confirmation dialog tagged "commonTipDialog",
 * and confirming restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK. It also stores "zh" both in
 * LanguageSettings and on the server's user info. A screen opened afterwards must render Chinese
 * strings. The same steps on row 0 then switch back to English, so later tests in the process
 * start from English.
 */
package com.honey.live;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatra.chop.MainActivity;
import com.pritatra.chop.activity.LanguageSettingActivity;
import com.pritatra.chop.activity.SettingActivity;

import app.live.util.LanguageSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Language: pick Chinese, confirm, the server is told, the app restarts its main screen in Chinese; then back to English. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void switchesToChineseAndBackToEnglish() throws Exception {
        Pictures.signIn("leo");
        Activity languages = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LanguageSettingActivity.class));
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // The adapter fills asynchronously, so the test waits until it holds exactly three rows
        // before checking their labels.
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(Session.shows(languages, "English"));
        assertTrue(Session.shows(languages, "中文"));
        assertTrue(Session.shows(languages, "Bahasa Indonesia"));
        AppHost.screenshot(languages, "language");

        // Row 1 is the Chinese entry. The dialog's message must equal the change_language string
        // formatted with that entry's display name.
        Session.click(Session.row(list, 1));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) languages).getSupportFragmentManager().findFragmentByTag("commonTipDialog");
        assertNotNull(dialog);
        assertTrue(Session.texts(dialog.requireView()).contains(languages.getString(R.string.change_language, "中文")));
        Session.click(dialog.requireView().findViewById(R.id.btnConfirm));

        // The restart is not started by the click itself, so the loop polls up to 100 times with
        // 100 ms idles, about ten seconds, taking the first activity started.
        Intent main = null;
        for (int i = 0; i < 100 && main == null; i++) {
            AppHost.idle(100);
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The CLEAR_TASK bit must be set: the restarted main screen replaces the whole task rather
        // than stacking on the old one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("zh", LanguageSettings.getInstance(RuntimeEnvironment.getApplication()).getSelectedLanguage());
        // Reading the user info back from the server confirms the choice reached the account, not
        // only local settings.
        assertEquals("zh", ((Map<?, ?>) Session.post("leo", "user/info/get", "{}")).get("language"));

        // A screen opened from now on speaks Chinese.
        Activity settings = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // The screen's collected texts are the failure message, so a miss shows what was rendered
        // instead.
        assertTrue(AppHost.texts(settings).toString(), Session.shows(settings, "设置"));
        assertTrue(Session.shows(settings, "退出登录"));
        AppHost.screenshot(settings, "settings-zh");

        // Back to English on the same screen (which also leaves English for the tests after this one):
        // a screen opened from then on speaks English again.
        Activity again = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LanguageSettingActivity.class));
        // Row 0 is English; confirming it follows the same dialog path as above.
        Session.click(Session.row(again.findViewById(R.id.rvLanguage), 0));
        DialogFragment back = (DialogFragment) ((FragmentActivity) again).getSupportFragmentManager().findFragmentByTag("commonTipDialog");
        Session.click(back.requireView().findViewById(R.id.btnConfirm));
        // Here only the existence of a started activity is awaited, up to ten seconds; its class
        // is not checked this time.
        assertTrue(AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 10000));
        assertEquals("en", ((Map<?, ?>) Session.post("leo", "user/info/get", "{}")).get("language"));
        Activity english = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertTrue(AppHost.texts(english).toString(), Session.shows(english, "Log out"));
    }
}
