/*
 * Helpers shared by the UI tests. signIn installs a seed user's LoginModel and the fetched
 * UserInfo into UserSession without going through the login screen. post sends a request straight
 * to BackendServer as a seed user and unwraps its data. The remaining methods click views, find
 * list rows, and read on-screen text and toasts.
 */
package com.honey.live;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.remote.user.UserProfileService;
import com.google.gson.Gson;
import com.meldenix.vm.BaseViewModel;
import com.my.base.been.LoginModel;
import com.my.base.been.UserInfo;

import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import user.session.UserSession;

import static app.executor.ViewModelExtKt.getRepo;
import static org.junit.Assert.assertTrue;

/** A seed user's session for the wallet tests, calls to the backend stand-in, and small view helpers. */
final class Session {
    /**
     * Maps seed account names to user ids; a name missing here gives null ids in signIn.
     */
    static final Map<String, String> IDS = Map.of("luna", "10001", "kai", "10002", "mia", "10003", "leo", "10004",
            "ivy", "10005", "sam", "10006", "gina", "10007");

    private Session() {
    }

    /** Logged in as the seed user (token tok-NAME), with the profile and wallet the app keeps. */
    static void signIn(String account) throws Exception {
        AppHost.backend();
        LoginModel login = new LoginModel();
        // The token follows the same tok-NAME pattern that post sends, so both act as the same
        // user.
        login.setToken("tok-" + account);
        login.setUserId(IDS.get(account));
        login.setUid(IDS.get(account));
        UserSession.INSTANCE.setLoginModel(login);
        // The profile is fetched with the token just set, blocking until it arrives, so
        // UserSession holds both before the test continues.
        BaseViewModel vm = new BaseViewModel(RuntimeEnvironment.getApplication(), null);
        UserInfo info = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, c) -> getRepo(vm, UserProfileService.class).fetchUserInfo(c));
        UserSession.INSTANCE.setUserInfo(info);
    }

    /** The "data" of a call to the stand-in as the seed user. */
    static Object post(String account, String path, String json) throws Exception {
        // Requests go to the backend's port on the loopback address and carry the named user's
        // token header.
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.backend().port() + "/" + path).openConnection();
        con.setRequestMethod("POST");
        con.setRequestProperty("token", "tok-" + account);
        con.setRequestProperty("Content-Type", "application/json");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = con.getInputStream()) {
            // Gson reads the body into a Map whose numbers are Doubles, hence the Number cast. Any
            // nonzero code fails the test with the server's msg.
            Map<?, ?> body = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
            if (((Number) body.get("code")).intValue() != 0) throw new AssertionError(path + ": " + body.get("msg"));
            return body.get("data");
        }
    }

    /** The user's coins and pearls on the stand-in. */
    static long coins(String account) throws Exception {
        // The coin field is expected as a String; a numeric value would fail the cast.
        return Long.parseLong((String) ((Map<?, ?>) post(account, "user/simpleUserInfo", "{}")).get("coin"));
    }

    static long pearls(String account) throws Exception {
        return Long.parseLong((String) ((Map<?, ?>) post(account, "user/simpleUserInfo", "{}")).get("pearl"));
    }

    static void click(View view) {
        // Fails if no click listener ran; the idle then lets the work the click posted run.
        assertTrue(view.performClick());
        AppHost.idle(100);
    }

    /** The list's row at this position, once it is laid out. */
    static View row(RecyclerView list, int position) {
        // Waits up to 10 s for the row to be bound, then returns its view.
        assertTrue("no row " + position, AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 10000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean shows(Activity activity, String text) {
        return AppHost.texts(activity).contains(text);
    }

    static boolean toasted(String text) {
        // String.valueOf turns a missing toast into "null", so the check stays false until a toast
        // shows exactly this text.
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not visible are skipped along with all their children. Empty texts are
        // left out, and the rest are collected depth first.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
