/*
 * Callback handed the decoded Bitmap when a bitmap-mode load finishes.
 */
package app.imageload;

import android.graphics.Bitmap;

/**
 * Bitmap加载完成回调
 */
@SuppressWarnings("unused")
public interface BitmapCallback {

    void onBitmapLoaded(Bitmap bitmap);

}
