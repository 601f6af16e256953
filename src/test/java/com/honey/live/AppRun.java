package com.honey.live;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's run (./run): the app as a device runs it, from the launcher through each
 * activity it starts, printing each screen's texts and saving its PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        Activity activity = AppHost.launch();
        for (int step = 1; activity != null; step++) {
            AppHost.idle(500);
            String name = String.format("%02d-%s", step, activity.getClass().getSimpleName());
            System.out.println("== " + name + " " + AppHost.texts(activity) + " -> " + AppHost.screenshot(activity, name));
            activity = AppHost.next(Long.getLong("run.wait", 8000));
        }
    }
}
