/*
 * Robolectric tests for the profile editor screen, run against a local backend. Before each test
 * the leo account's profile is fetched into a field, and after each test it is written back
 * through user/info/modify, so the edits made here do not reach later tests. The first test checks
 * that the screen shows the server's values and that saving without changes shows a success toast
 * and closes without any modify request. The second test edits every field through the UI, saves,
 * and reads the profile back from the server to check it.
 */
package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pritatra.chop.activity.EditInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit information: nothing changed, then nickname, about, gender, birthday and an album avatar. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private static Activity editor() throws Exception {
        // Launches the editor from an explicit intent on the Robolectric application and returns
        // the running activity.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), EditInformationActivity.class));
    }

    private static long num(Object value) {
        // Goes through the value's string form so that an integer or a decimal both work, for
        // example "1.0" becomes 1.0 and then 1; any fraction is dropped.
        return Double.valueOf(String.valueOf(value)).longValue();
    }

    /**
     * Depth-first, pre-order search that adds a parent before its children, so the result follows
     * on-screen layout order; the wheel indexes used later depend on this.
     */
    private static <T extends View> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
    }

    /**
     * Snapshot of the profile taken before each test and used by restore.
     */
    private Map<?, ?> leo;

    @Before
    public void remember() throws Exception {
        // Runs before every test, so each test starts from a freshly read profile.
        leo = (Map<?, ?>) Session.post("leo", "user/info/get", "{}");
    }

    /** Leo's profile as it was, for the tests after this one. */
    @After
    public void restore() throws Exception {
        // Gender and birthday go through num so they are sent as whole numbers. Map.of rejects
        // null values, so all five fields must be present in the snapshot.
        Session.post("leo", "user/info/modify", new com.google.gson.Gson().toJson(Map.of("nickname", leo.get("nickname"),
                "signature", leo.get("signature"), "avatar", leo.get("avatar"), "gender", num(leo.get("gender")), "birthday", num(leo.get("birthday")))));
    }

    @Test
    public void nothingChangedIsToldAndCloses() throws Exception {
        BackendServer server = AppHost.backend();
        Pictures.signIn("leo");
        Map<?, ?> me = (Map<?, ?>) Session.post("leo", "user/info/get", "{}");
        Activity edit = editor();
        assertEquals(me.get("nickname"), ((EditText) edit.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals(me.get("signature"), ((EditText) edit.findViewById(R.id.tvAbout)).getText().toString());
        // A gender of 1 must show the male label and any other value the female label.
        assertEquals(edit.getString(num(me.get("gender")) == 1 ? R.string.male : R.string.female), ((TextView) edit.findViewById(R.id.tvGender)).getText().toString());
        // Baseline count; comparing it at the end shows that saving without changes sent no modify
        // request.
        int modifies = server.calls("user/info/modify");
        Session.click(edit.findViewById(R.id.tv_edit));
        assertTrue(Session.toasted(edit.getString(R.string.save_success)));
        assertTrue(edit.isFinishing());
        assertEquals(modifies, server.calls("user/info/modify"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void savesFieldsAndAnAlbumAvatar() throws Exception {
        Pictures.signIn("leo");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity edit = editor();
        ((EditText) edit.findViewById(R.id.tvNickName)).setText("[Leo Lion"); // a bracket first: plain text, not JSON
        ((EditText) edit.findViewById(R.id.tvAbout)).setText("Watching and chatting");

        // Gender: the bottom sheet.
        Session.click(edit.findViewById(R.id.tvGender));
        // Picks entry 1 in the sheet tagged "dialogFragment", which the next line expects to be
        // female.
        Pictures.chooseInSheet(edit, "dialogFragment", 1);
        assertEquals(edit.getString(R.string.female), ((TextView) edit.findViewById(R.id.tvGender)).getText().toString());

        // Birthday: the date wheels, 1995-01-01.
        Session.click(edit.findViewById(R.id.tvBirthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        // Pre-order search, so wheels 0, 1 and 2 are set below as year, month and day.
        find(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(1);
        wheels.get(2).setValue(1);
        List<TextView> labels = new ArrayList<>();
        find(picker.getWindow().getDecorView(), TextView.class, labels);
        // The confirm button is found by its label rather than by id; get() fails the test if no
        // view shows that text.
        labels.stream().filter(v -> edit.getString(R.string.button_sure_default).equals(v.getText().toString())).findFirst().get().performClick();
        // Lets queued main-thread work run so the chosen date reaches the birthday field.
        AppHost.idle(100);
        assertEquals("1995-01-01", ((TextView) edit.findViewById(R.id.tvBirthday)).getText().toString());

        // Avatar: from the album.
        Thread.sleep(1050);
        Session.click(edit.findViewById(R.id.ivMyAvatar));
        // Entry 1 of the avatar sheet leads to the album, which the next line answers with a test
        // image.
        Pictures.chooseInSheet(edit, "CommonBottomDialog", 1);
        Pictures.albumAnswers(edit, Pictures.file("avatar-new.png"));
        AppHost.screenshot(edit, "edit-information");

        // Save: STS, upload, then user/info/modify; the screen closes.
        Pictures.prepareUploadService();
        Session.click(edit.findViewById(R.id.tv_edit));
        // Runs the upload that the save started; the screen closes only after the modify call that
        // follows it.
        Pictures.runStartedUpload();
        // Waits up to 15 s for the screen to finish; on failure the message carries the latest
        // toast so the cause is visible.
        assertTrue("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(edit::isFinishing, 15000));
        Map<String, Object> me = (Map<String, Object>) Session.post("leo", "user/info/get", "{}");
        assertEquals("[Leo Lion", me.get("nickname"));
        assertEquals("Watching and chatting", me.get("signature"));
        // The female choice made above is stored as 0.
        assertEquals(0, num(me.get("gender")));
        long birthday = num(me.get("birthday"));
        // The birthday is stored as epoch seconds at midnight in the default time zone; dividing
        // by 1000 turns milliseconds into seconds.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("1995-01-01").getTime() / 1000, birthday);
        String avatar = (String) me.get("avatar");
        assertTrue(avatar, avatar.contains("/files/app/image/"));
        // The new avatar URL must differ from the one still held in the login model.
        assertNotEquals(user.session.UserSession.INSTANCE.getLoginModel().getAvatar(), avatar);
        HttpURLConnection c = (HttpURLConnection) new URL(avatar).openConnection();
        // A 200 answer shows that the uploaded file is actually served at the stored URL.
        assertEquals(200, c.getResponseCode());
        assertEquals("[Leo Lion", user.session.UserSession.INSTANCE.getUserInfo().getNickname());
    }
}
