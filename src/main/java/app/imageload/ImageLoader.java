/*
 * Static entry point that configures the image environment and hands out request builders.
 * initDefault fills an ImageEnvironment.Config with fixed sizes and forwards to initWithConfig,
 * which sets up ImageEnvironment and its loader.
 */
package app.imageload;

import android.content.Context;

import app.imageload.model.ImageEnvironment;
import app.imageload.model.ImageRequest;

@SuppressWarnings("unused")
public class ImageLoader {

    public static int diskCacheSizeMb = 250;// 磁盘缓存250M

    /**
     * 初始化
     */
    public static void initDefault(Context context) {
        context = context.getApplicationContext();
        ImageEnvironment.Config config = new ImageEnvironment.Config();
        config.setDiskCacheSizeMb(diskCacheSizeMb);
        config.setMemoryCacheSizeMb(100);
        // Megabytes, turned into 1073741824 bytes by the setter.
        config.setLowMemoryThreshold(1024L);
        initWithConfig(context, config);
    }

    /**
     * 初始化
     */
    public static void initWithConfig(Context context, ImageEnvironment.Config config) {
        ImageEnvironment.init(context, config);
    }

    /**
     * 获取构建器
     *
     * @return 构建器
     */
    public static ImageRequest.Builder requestBuilder(Context context) {
        return new ImageRequest.Builder(context);
    }

}
