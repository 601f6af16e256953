package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smart.service.OssUploadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part in picking and uploading pictures: the album answers with a file, and the
 * upload service the app starts and binds to runs as the system would run it.
 */
final class Pictures {
    /** A 2x2 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");

    private static ServiceController<OssUploadService> service;

    private Pictures() {
    }

    /** Signed in as the seed user, with the avatar the login answer carries. */
    static void signIn(String account) throws Exception {
        Session.signIn(account);
        user.session.UserSession.INSTANCE.getLoginModel().setAvatar(user.session.UserSession.INSTANCE.getUserInfo().getAvatar());
    }

    /** A picture file in the app's files folder, as the album would have it. */
    static File file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(PNG);
        }
        return f;
    }

    /** Taps a row of the bottom sheet with this tag (CommonBottomDialogFragment). */
    static void chooseInSheet(Activity activity, String tag, int row) {
        AppHost.idle(100);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no sheet " + tag, sheet);
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerview);
        Session.click(Session.row(list, row));
    }

    /** The album the app opened answers with this file. */
    static void albumAnswers(Activity activity, File picture) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(AppHost.waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 5000));
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertTrue(asked.intent.getAction(), Intent.ACTION_PICK.equals(asked.intent.getAction()));
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppHost.idle(200);
    }

    /** The upload service, ready to be bound (call before the app binds to it). */
    static void prepareUploadService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(OssUploadService.class).create();
        IBinder binder = service.get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OssUploadService.class), binder);
    }

    /** Runs the upload the app started with the STS answer. */
    static void runStartedUpload() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("no upload started", AppHost.waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10000));
        Intent started = shadowOf(app).getNextStartedService();
        service.withIntent(started).startCommand(0, 1);
    }
}
