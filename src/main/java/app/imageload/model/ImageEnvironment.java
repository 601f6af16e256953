/*
 * Process-wide static state for image loading: the application context, the active Loader, screen
 * size, an optional url prefix and a low-memory threshold. init captures the context and screen
 * size, copies the threshold from a Config and then initialises the loader, which reads that
 * threshold back through hasEnoughMemory. getAdjustedWidth and getAdjustedHeight pick a screen
 * dimension by orientation, and ImageRequest uses them when a requested size is exactly 0.
 */
package app.imageload.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import app.imageload.Loader;

/**
 * 图片加载环境
 */
@SuppressWarnings("WeakerAccess")
public class ImageEnvironment {

    /**
     * Set by init; ImageRequest.getContext falls back to it, so it is null until init runs.
     */
    public static Context appContext;
    public static Loader loader;

    /**
     * Raw display size in pixels, captured in init; the adjusted getters choose between the two.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Prepended by GlideLoader.resolveUrl to urls lacking a scheme; null or empty disables it.
     */
    public static String urlPrefix;
    public static boolean debugLogging = false;
    /**
     * In bytes, compared with ActivityManager's availMem; init overwrites it from the Config.
     */
    public static long lowMemoryThreshold = 1024 * 1024 * 1024;// 1G

    public static Loader getLoader() {
        // Created lazily, so submitting before init still gets a GlideLoader, but without the
        // Config's cache setup.
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    /**
     * 根据屏幕方向获取调整后的宽度
     */
    public static int getAdjustedWidth() {
        // Landscape returns the smaller side: 1920 by 1080 gives 1080; portrait returns the larger
        // side, 1920.
        if (appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return screenHeight >= screenWidth ? screenWidth : screenHeight;
        } else if (appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return screenHeight <= screenWidth ? screenWidth : screenHeight;
        }
        // Undefined or other orientation values return screenHeight unchanged.
        return screenHeight;
    }

    /**
     * 根据屏幕方向获取调整后的高度
     */
    public static int getAdjustedHeight() {
        if (appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Mirror of getAdjustedWidth: landscape returns the larger side, portrait the smaller,
            // any other orientation screenWidth.
            return screenHeight <= screenWidth ? screenWidth : screenHeight;
        } else if (appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return screenHeight >= screenWidth ? screenWidth : screenHeight;
        }
        return screenWidth;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public static void init(Context context, Config config) {
        appContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        int memorySize = config.memoryCacheSizeMb;
        int diskSize = config.diskCacheSizeMb;
        MemoryLevel memoryLevel = config.memoryLevel;
        // Must be set before getLoader().init below, because GlideLoader.init calls
        // hasEnoughMemory, which reads this field.
        lowMemoryThreshold = config.lowMemoryThreshold;
        boolean useExternal = config.useExternalCache;
        debugLogging = config.debugLogging;

        getLoader().init(context, config);
    }

    /**
     * 判断可用内存是否充足
     *
     * @param context 上下文
     * @return 内存是否充足
     */
    public static boolean hasEnoughMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Both sides in bytes: 800 MB available against a 1 GiB threshold returns false.
        return memoryInfo.availMem > lowMemoryThreshold;
    }

    /**
     * Glide配置
     */
    public static class Config {
        public int diskCacheSizeMb = 250;// 磁盘缓存250M
        public int memoryCacheSizeMb = 100;// 内存缓存100M
        public boolean debugLogging = false;
        public MemoryLevel memoryLevel = MemoryLevel.NORMAL;// 内存级别
        /**
         * Compared as bytes; the setter converts megabytes, while this field default is used as
         * written.
         */
        public long lowMemoryThreshold = 1000;// 低内存阈值
        public boolean useExternalCache = true;// 是否使用外置存储卡缓存，true代表使用；否则使用内置。

        /**
         * 设置磁盘缓存大小,单位M
         */
        public Config setDiskCacheSizeMb(int diskCacheSizeMb) {
            this.diskCacheSizeMb = diskCacheSizeMb;
            return this;
        }

        /**
         * 设置内存缓存大小,单位M
         */
        public Config setMemoryCacheSizeMb(int memoryCacheSizeMb) {
            this.memoryCacheSizeMb = memoryCacheSizeMb;
            return this;
        }

        /**
         * 设置低内存阈值,单位M
         */
        public Config setLowMemoryThreshold(long lowMemoryThreshold) {
            // Long arithmetic on a long parameter: 1024 becomes 1073741824 bytes.
            this.lowMemoryThreshold = lowMemoryThreshold * 1024 * 1024;
            return this;
        }

    }

}
