package app.config2;

/**
 * The environment the app talks to. The system property "app.env" picks release (the default),
 * beta or dev from SdkConfig; the system property "backend.url", when set, points every request
 * and page link at that address instead (a local run or test uses the backend stand-in).
 */
public class EnvironmentConfig {
    public static String BASE_URL = "";
    private static EnvironmentConfig instance;

    public String HOST_CONFIG;
    public String appId;
    public String google_server_client_id;
    public String line_id;

    private EnvironmentConfig() {
        SdkConfig sdk = SdkConfig.getInstance();
        String env = System.getProperty("app.env", "release");
        String host = "dev".equals(env) ? sdk.devAppKey : "beta".equals(env) ? sdk.betaAppKey : sdk.releaseAppKey;
        host = System.getProperty("backend.url", host);
        HOST_CONFIG = host.endsWith("/") ? host : host + "/";
        BASE_URL = HOST_CONFIG.substring(0, HOST_CONFIG.length() - 1);
        appId = sdk.userId;
        google_server_client_id = sdk.extraThree;
        line_id = sdk.extraFour;
    }

    public static synchronized EnvironmentConfig getInstance() {
        if (instance == null) {
            instance = new EnvironmentConfig();
        }
        return instance;
    }
}
