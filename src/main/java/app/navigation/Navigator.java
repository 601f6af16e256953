package app.navigation;

import android.content.Context;

import app.pages.PageLauncher;
import app.pages.base.BasePage;

/**
 * 导航路由类
 */
public class Navigator {
    /**
     * 启动指定的页面
     *
     * @param context 上下文
     * @param uri     地址标识（未使用）
     * @param clazz   页面类
     * @param extras  传给启动方法的标志
     */
    public static void start(Context context, String uri, Class<? extends BasePage> clazz, boolean extras) {
        // uri is ignored; only the class and the flag reach PageLauncher.
        PageLauncher.launch(context, clazz, extras);
    }
}
