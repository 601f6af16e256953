package app.config2;

/**
 * The app's SDK and environment keys, set by MainApplication before the base application starts:
 * the application number (userId), the third-party client ids, and the backend address for each
 * environment (releaseAppKey, betaAppKey, devAppKey).
 */
public class SdkConfig {
    public static String SECRET_KEY = "";
    public static String ACCESS_KEY = "";
    private static final SdkConfig instance = new SdkConfig();

    public String userId = "";
    public String extraThree = "";
    public String extraFour = "";
    public String releaseAppKey = "";
    public String betaAppKey = "";
    public String devAppKey = "";

    public static SdkConfig getInstance() {
        return instance;
    }
}
