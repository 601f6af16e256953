package com.honey.live;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my.base.been.LoginModel;
import com.pritatra.chop.fragment.home.HomeFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import user.session.UserSession;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a device under Robolectric: the backend stand-in on this machine, the
 * launcher activity from the manifest, each activity the app starts in turn, and what a screen
 * shows (its visible texts and a PNG).
 */
public final class AppHost {
    private static BackendServer server;
    /** The controller of each started activity, for the system's part of its lifecycle (background, destroy). */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppHost() {
    }

    /** Starts the backend stand-in once and points the app at it (before the app reads it). */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("backend.port", 0));
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /** Grants what the app asks for, as a user would, and starts the launcher activity. */
    public static Activity launch() throws Exception {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(main);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        idle(200);
        return controller.get();
    }

    public static ActivityController<? extends Activity> controller(Activity activity) {
        return controllers.get(activity);
    }

    /** Waits (running the main looper) until the app starts its next activity, and starts it. */
    public static Activity next(long timeoutMs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMs);
        return started[0] == null ? null : start(started[0]);
    }

    /**
     * Logs a seed user in at the stand-in (account and password) and stores the session as the app
     * keeps it, so the next start logs in by itself. Each login gets a new token.
     */
    public static void signIn(String account, String password) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/user/auth/login").openConnection();
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(("{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = con.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            UserSession.INSTANCE.setLoginModel(new Gson().fromJson(body.get("data"), LoginModel.class));
        }
    }

    /** Launches the app and waits for the main screen (the session must be stored before). */
    public static Activity launchToMain() throws Exception {
        Activity activity = launch();
        long end = System.currentTimeMillis() + 20000;
        while (!activity.getClass().getName().equals("com.pritatra.chop.MainActivity") && System.currentTimeMillis() < end) {
            Activity started = next(end - System.currentTimeMillis());
            if (started == null) break;
            activity = started;
        }
        return activity;
    }

    /**
     * A rule for tests that start the main screen: the home page is kept in a static of the app's
     * process, so each test starts without it; logging in took the seed users' tokens, which other
     * tests sign in with, so they are given back after.
     */
    public static final class FreshMain extends ExternalResource {
        @Override
        protected void before() {
            HomeFragment.Companion.setInstance(null);
        }

        @Override
        protected void after() {
            backend().restoreSeedTokens();
        }
    }

    /** The main screen's home tab. */
    public static HomeFragment home(Activity main) {
        return (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /** The shown page's fragment of a pager whose pages are child fragments of parent. */
    public static <T extends Fragment> T page(Fragment parent, Class<T> type, String tagName) {
        return parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance)
                .filter(f -> tagName == null || tagName.equals(f.requireArguments().getString("tagName")))
                .map(type::cast).findFirst().orElse(null);
    }

    /** A screen that stands for a route whose own screen is not in this build: it only records its intent. */
    public static class RouteProbe extends Activity {
    }

    /**
     * Makes a route start an activity: a path with no screen in this build yet is pointed at
     * RouteProbe, so the started intent and its extras can be read.
     */
    public static void probeRoute(String path) throws Exception {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (NoRouteFoundException missing) {
            String group = path.split("/")[1];
            LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, RouteProbe.class, path, group, null, -1, Integer.MIN_VALUE)));
        }
    }

    /** Runs the main looper, advancing its clock, until the condition holds or time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(50);
        }
        return condition.getAsBoolean();
    }

    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO);
        try {
            Thread.sleep(ms / 5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the visible TextViews (buttons included) of the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
