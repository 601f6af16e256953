/*
 * Static holder for the Application that other utilities read, such as PrefsManager when it is
 * constructed. It stays null until setApplication is called, so that call must come first.
 */
package app.util;

import android.app.Application;

public class AppContext {
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        if (application == null) {
            AppContext.application = null;
        } else {
            AppContext.application = application;
        }
    }
}
