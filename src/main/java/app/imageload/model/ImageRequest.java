/*
 * Holds everything one image load needs, copied field by field from a Builder when the request is
 * created. The Builder collects settings through public fields and fluent setters; intoView or
 * intoCallback then build a request and run it, which hands it to ImageEnvironment's loader,
 * normally GlideLoader. Because the constructor copies values, later changes to the builder's
 * primitive and enum settings do not affect a request already made, while object fields such as
 * the target view and callback are shared references. getWidth, getHeight and getContext fill in
 * missing values lazily when first read.
 */
package app.imageload.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import app.imageload.BitmapCallback;

public class ImageRequest {

    public String url;// GIF、URL
    public String altUrl;// 备份URL
    public String contentUrl;// 内容URL路径
    public String assetPath;// Asset资源路径
    /**
     * 0 means unset; only positive ids are loaded.
     */
    public int resourceId;// 资源ID
    /**
     * 0 means no thumbnail; any other value is used as a size multiplier.
     */
    public float thumbnail;
    public String uri;
    public File file;

    /**
     * Values outside 1 to 4, including the default 0, load at IMMEDIATE priority.
     */
    public int priority;
    public int placeholderResId;// 显示占位图
    public int fallbackResId;// 若Url为NULL时，使用此占位图来显示
    public int errorResId;// 若加载出错时，使用此占位图来显示
    public BitmapTransformation transformation;
    /**
     * When true GlideLoader delivers a Bitmap to callback and ignores target and thumbnail.
     */
    public boolean asBitmap;
    /**
     * Only an ImageView here leads to a drawable or GIF load; its measured size also fills a width
     * or height of 0.
     */
    public View target;
    public boolean asGif;// 是否按GIF加载

    /**
     * -1 means no override size; exactly 0 makes getWidth and getHeight resolve a size lazily.
     */
    public int width = -1;
    public int height = -1;
    /**
     * Used only as the Bitmap target's size, and only when both are positive.
     */
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public Bitmap.CompressFormat compressFormat;// 压缩格式
    public Bitmap.Config bitmapConfig;// 像素格式
    public CacheStrategy cacheStrategy = CacheStrategy.ALL;// 缓存
    public ScaleType scaleType;// 缩放模式
    public CropMode cropMode;// 放大模式
    /**
     * Called only on the bitmap path, once the Bitmap is ready.
     */
    public BitmapCallback callback;// 回调

    public Context context;
    public OptionsModifier optionsModifier;// 选项修改器

    /**
     * Copies every builder value at construction; primitives and enum values are fixed from then
     * on, while target, file, transformation and callback stay shared with the builder.
     */
    public ImageRequest(Builder builder) {
        // May be null; getContext then substitutes ImageEnvironment.appContext.
        context = Builder.getContext(builder);
        url = Builder.getUrl(builder);
        thumbnail = Builder.getThumbnail(builder);
        altUrl = Builder.getAltUrl(builder);
        file = Builder.getFile(builder);
        resourceId = Builder.getResourceId(builder);
        contentUrl = Builder.getContentUrl(builder);
        assetPath = Builder.getAssetPath(builder);
        uri = Builder.getUri(builder);

        boolean useExternalCache = Builder.isUseExternalCache(builder);
        target = Builder.getTarget(builder);
        width = Builder.getWidth(builder);
        height = Builder.getHeight(builder);
        overrideWidth = Builder.getOverrideWidth(builder);
        overrideHeight = Builder.getOverrideHeight(builder);
        compressFormat = Builder.getCompressFormat(builder);
        bitmapConfig = Builder.getBitmapConfig(builder);
        cacheStrategy = Builder.getCacheStrategy(builder);
        scaleType = Builder.getScaleType(builder);
        cropMode = Builder.getCropMode(builder);
        int inAnimResId = builder.inAnimResId;
        int outAnimResId = builder.outAnimResId;
        ViewPropertyAnimator animator = builder.animator;
        Animation animation = builder.animation;
        priority = Builder.getPriority(builder);
        placeholderResId = Builder.getPlaceholderResId(builder);
        fallbackResId = Builder.getFallbackResId(builder);
        errorResId = Builder.getErrorResId(builder);

        asBitmap = Builder.isAsBitmap(builder);
        asGif = Builder.isAsGif(builder);
        transformation = Builder.getTransformation(builder);
        callback = Builder.getCallback(builder);
        optionsModifier = Builder.getOptionsModifier(builder);
    }

    /**
     * 执行
     *
     * @param request ImageRequest对象
     */
    public static void run(ImageRequest request) {
        // Same as request.submit(); a null request throws NullPointerException.
        request.submit();
    }

    //--------------Get--------------

    public String getAssetPath() {
        return assetPath;
    }

    public BitmapCallback getCallback() {
        return callback;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public String getUri() {
        return uri;
    }

    public Context getContext() {
        // Written back into the field, so later calls return the same context even if appContext
        // changes.
        if (context == null) {
            context = ImageEnvironment.appContext;
        }
        return context;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public File getFile() {
        return file;
    }

    public String getAltUrl() {
        return altUrl;
    }

    public int getHeight() {
        // Only an exact 0 triggers resolution; the default -1 is returned as is. The target's
        // measured height is tried first, which is 0 before layout, then a screen dimension, and
        // the result is written back to the field.
        boolean zero = height == 0;
        if (zero) {
            if (target != null) {
                height = target.getMeasuredHeight();
            }
            if (height == 0) {
                height = ImageEnvironment.getAdjustedWidth();
            }
        }
        return height;
    }

    public OptionsModifier getOptionsModifier() {
        return optionsModifier;
    }

    public int getPriority() {
        return priority;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public CropMode getCropMode() {
        return cropMode;
    }

    public View getTarget() {
        return target;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        // Same resolution as getHeight with getAdjustedHeight as the screen fallback; example:
        // width 0 and a target measured at 540 returns 540.
        boolean zero = width == 0;
        if (zero) {
            if (target != null) {
                width = target.getMeasuredWidth();
            }
            if (width == 0) {
                width = ImageEnvironment.getAdjustedHeight();
            }
        }
        return width;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isAsGif() {
        return asGif;
    }

    /**
     * 提交请求
     */
    public final void submit() {
        // Dispatches to whatever Loader ImageEnvironment holds, creating a GlideLoader if none is
        // set yet.
        ImageEnvironment.getLoader().load(this);
    }

    /**
     * Last hook in GlideLoader.applyBaseOptions, handed the fully filled RequestOptions to change
     * freely.
     */
    public interface OptionsModifier {

        void apply(RequestOptions requestOptions);

    }

    /**
     * Mutable collector of request settings; it can be reused, since each intoView or intoCallback
     * builds a fresh request from its current state.
     */
    public static class Builder {

        public Context context;
        public String url;
        public String altUrl;
        public String contentUrl;
        public String assetPath;
        public int resourceId;
        public String uri;
        public File file;

        public float thumbnail;
        public int priority;
        public int placeholderResId;
        public int fallbackResId;
        public int errorResId;
        public BitmapTransformation transformation;
        public boolean asBitmap;
        public View target;
        public boolean useExternalCache = ImageEnvironment.debugLogging;// 默认使用Application策略
        public boolean asGif = false;

        /**
         * Same -1 meaning as in ImageRequest: no explicit size.
         */
        public int width = -1;
        public int height = -1;
        public int overrideWidth = -1;
        public int overrideHeight = -1;
        /**
         * Defaults: PNG encoding, RGB_565 pixels, full disk caching, and centre crop for both
         * scale type and crop mode.
         */
        public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;// 压缩格式
        public Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;// 像素格式
        public CacheStrategy cacheStrategy = CacheStrategy.ALL;// 缓存
        public ScaleType scaleType = ScaleType.CENTER_CROP;// 缩放模式，默认CENTER_CROP。
        public CropMode cropMode = CropMode.CENTER_CROP;// 放大模式
        public BitmapCallback callback;// 回调

        public OptionsModifier optionsModifier;
        public int inAnimResId;
        public int outAnimResId;
        public ViewPropertyAnimator animator;
        public Animation animation;

        /**
         * A null context is allowed; the request later falls back to ImageEnvironment.appContext.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public static String getAssetPath(Builder builder) {
            return builder.assetPath;
        }

        public static String getUri(Builder builder) {
            return builder.uri;
        }

        public static boolean isUseExternalCache(Builder builder) {
            return builder.useExternalCache;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static View getTarget(Builder builder) {
            return builder.target;
        }

        public static int getWidth(Builder builder) {
            return builder.width;
        }

        public static int getHeight(Builder builder) {
            return builder.height;
        }

        public static int getOverrideWidth(Builder builder) {
            return builder.overrideWidth;
        }

        public static int getOverrideHeight(Builder builder) {
            return builder.overrideHeight;
        }

        public static Bitmap.CompressFormat getCompressFormat(Builder builder) {
            return builder.compressFormat;
        }

        public static Bitmap.Config getBitmapConfig(Builder builder) {
            return builder.bitmapConfig;
        }

        public static CacheStrategy getCacheStrategy(Builder builder) {
            return builder.cacheStrategy;
        }

        public static ScaleType getScaleType(Builder builder) {
            return builder.scaleType;
        }

        public static CropMode getCropMode(Builder builder) {
            return builder.cropMode;
        }

        public static float getThumbnail(Builder builder) {
            return builder.thumbnail;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static int getPlaceholderResId(Builder builder) {
            return builder.placeholderResId;
        }

        public static int getFallbackResId(Builder builder) {
            return builder.fallbackResId;
        }

        public static int getErrorResId(Builder builder) {
            return builder.errorResId;
        }

        public static boolean isAsBitmap(Builder builder) {
            return builder.asBitmap;
        }

        public static boolean isAsGif(Builder builder) {
            return builder.asGif;
        }

        public static BitmapTransformation getTransformation(Builder builder) {
            return builder.transformation;
        }

        public static BitmapCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static OptionsModifier getOptionsModifier(Builder builder) {
            return builder.optionsModifier;
        }

        public static String getAltUrl(Builder builder) {
            return builder.altUrl;
        }

        public static File getFile(Builder builder) {
            return builder.file;
        }

        public static int getResourceId(Builder builder) {
            return builder.resourceId;
        }

        public static String getContentUrl(Builder builder) {
            return builder.contentUrl;
        }

        //--------------Build--------------

        /**
         * 设置回调，并执行请求
         */
        public void intoCallback(BitmapCallback callback) {
            // Stays set on the builder after this call, so a later intoView from the same builder
            // carries this callback too.
            this.callback = callback;
            boolean previousAsBitmap = this.asBitmap;
            // asBitmap is forced on only for this request's snapshot and then restored, so reusing
            // the builder for intoView still loads into a view.
            this.asBitmap = true;
            ImageRequest request = new ImageRequest(this);
            this.asBitmap = previousAsBitmap;
            // Runs after the restore; the request already copied asBitmap as true.
            ImageRequest.run(request);
        }

        public final void updateGifFlag(String url) {
            // An empty url clears the flag and a url ending in "gif" sets it. Any other url clears
            // it.
            if (TextUtils.isEmpty(url)) {
                asGif = false;
            } else {
                // endsWith is case-sensitive: "a.gif" sets the flag, "a.GIF" clears it, and
                // "x?type=gif" also sets it.
                asGif = url.endsWith("gif");
            }
        }

        /**
         * 设置缓存策略
         */
        public Builder setCacheStrategy(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /**
         * 设置错误占位资源ID
         */
        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * 绑定到控件，并执行请求
         *
         * @param view View
         */
        public void intoView(View view) {
            // target stays on the builder, so a later intoCallback request also carries this view.
            target = view;
            ImageRequest.run(new ImageRequest(this));
        }

        /**
         * 设置占位资源ID
         */
        public Builder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        /**
         * 设置缩略图，取值范围为[0,1]
         *
         * @param thumbnail 缩略图
         */
        public Builder setThumbnail(float thumbnail) {
            // Stored as given; GlideLoader only skips the thumbnail when the value is exactly 0.
            this.thumbnail = thumbnail;
            return this;
        }

        /**
         * 设置URL
         */
        public Builder setUrl(String url) {
            this.url = url;
            // Setting the url field directly does not run this flag update.
            updateGifFlag(url);
            return this;
        }

    }

}
