/*
 * Turns an ImageRequest into a Glide load and configures the Glide singleton. init builds disk and
 * memory caches, a default decode format picked from available memory, and the app-wide memory
 * category from an ImageEnvironment.Config. load first fills one RequestOptions through
 * applyBaseOptions, then loadSource picks a single source model, and the request ends either in a
 * Bitmap target that calls the request's callback or in an ImageView. The apply helpers all mutate
 * the RequestOptions passed to them, so the order applyBaseOptions calls them in decides which
 * setting lands last.
 */
package app.imageload.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.imageload.Loader;

public class GlideLoader implements Loader {

    /**
     * 处理相对路径URL问题
     */
    public static String resolveUrl(String url) {
        // Null or empty input comes back unchanged without touching the prefix.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Matches the scheme text anywhere in the string, not only at the start, so any url
        // containing "http:" or "https:" is left as is.
        boolean hit = url.contains("http:") || url.contains("https:");
        String prefix = ImageEnvironment.urlPrefix;
        // Example: with urlPrefix set, "img/a.png" becomes urlPrefix followed by "img/a.png"; with
        // urlPrefix null or empty every url is returned unchanged.
        if (!hit && !TextUtils.isEmpty(prefix)) {// 相对路径缺少前缀
            url = prefix + url;
        }
        return url;
    }

    //--------------Load Source--------------

    @Override
    public void load(final ImageRequest request) {
        // getContext falls back to ImageEnvironment.appContext when the request was built without
        // a context.
        RequestManager requestManager = Glide.with(request.getContext());
        RequestOptions requestOptions = new RequestOptions();
        // Options are filled once before branching, so the bitmap, GIF and drawable paths all
        // share the same placeholders, sizing, caching and transforms.
        applyBaseOptions(request, requestOptions);

        // as bitmap
        if (request.isAsBitmap()) {
            SimpleTarget<Bitmap> target;
            // Both override sizes must be positive; with the builder defaults of -1 the target
            // uses Glide's default size, the original image size.
            if (request.getOverrideWidth() > 0 && request.getOverrideHeight() > 0) {
                target = new SimpleTarget<Bitmap>(request.getOverrideWidth(), request.getOverrideHeight()) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Delivered on the resource-ready path only; the callback must be non-null
                        // here, and a failed load never reaches it.
                        request.getCallback().onBitmapLoaded(resource);
                    }
                };
            } else {
                target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        request.getCallback().onBitmapLoaded(resource);
                    }
                };
            }
            RequestBuilder<Bitmap> bitmapRequestBuilder = requestManager.asBitmap();
            bitmapRequestBuilder = loadSource(request, bitmapRequestBuilder);
            // The bitmap path returns here, so thumbnail and the target view are ignored when
            // asBitmap is set.
            bitmapRequestBuilder.apply(requestOptions).into(target);
            return;
        }

        // Raw type because it holds either a GIF or a Drawable builder.
        RequestBuilder requestBuilder;

        // as gif
        if (request.isAsGif()) {
            requestBuilder = requestManager.asGif();
            requestBuilder = loadSource(request, requestBuilder);
        } else {
            requestBuilder = requestManager.asDrawable();
            requestBuilder = loadSource(request, requestBuilder);
        }

        // thumbnail
        if (request.getThumbnail() != 0) {
            // A thumbnail of exactly 0 means none; other values are passed to Glide as a size
            // multiplier of the full request.
            requestBuilder.thumbnail(request.getThumbnail());
        }

        // target
        if (request.getTarget() instanceof ImageView) {
            // Only ImageView targets start a load; with a null target or any other View the
            // request is built but never started.
            requestBuilder.apply(requestOptions).into((ImageView) request.getTarget());
        }
    }

    //--------------Init--------------

    @Override
    public void init(Context context, ImageEnvironment.Config config) {
        // 磁盘缓存策略
        GlideBuilder builder = new GlideBuilder();
        // Config defaults to true, so the external cache directory is used unless a caller clears
        // the flag.
        if (config.useExternalCache) {// 使用存储卡
            // Megabytes to bytes in int arithmetic: 250 gives 262144000; values must stay below
            // 2048 or the product overflows.
            builder.setDiskCache(new ExternalCacheDiskCacheFactory(context, config.diskCacheSizeMb * 1024 * 1024));
        } else {// 内置空间
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, config.diskCacheSizeMb * 1024 * 1024));
        }

        // 内存缓存
        builder.setMemoryCache(new LruResourceCache(config.memoryCacheSizeMb * 1024 * 1024));
        // The bitmap pool gets a tenth of the memory cache budget: 100 MB gives 104857600 / 10 =
        // 10485760 bytes.
        builder.setBitmapPool(new LruBitmapPool(config.memoryCacheSizeMb * 1024 * 1024 / 10));

        // 默认像素格式
        boolean hasEnoughMemory = ImageEnvironment.hasEnoughMemory(context);
        // hasEnoughMemory reads ImageEnvironment.lowMemoryThreshold, which ImageEnvironment.init
        // sets before calling this; with 800 MB free and a 1 GiB threshold the default drops to
        // RGB_565.
        DecodeFormat defaultFormat = hasEnoughMemory ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565;
        builder.setDefaultRequestOptions(new RequestOptions().format(defaultFormat));

        // 禁用硬件位图
        builder.setDefaultRequestOptions(new RequestOptions().format(defaultFormat).disallowHardwareConfig());

        // Must come before Glide.get below so the singleton is created from this builder rather
        // than from defaults.
        Glide.init(context, builder);

        // 应用级别的内存控制
        MemoryCategory memoryCategory;
        // memoryLevel must be non-null, since a switch on a null enum throws NullPointerException;
        // LOW, NORMAL and HIGH map by name.
        switch (config.memoryLevel) {
            case LOW:
                memoryCategory = MemoryCategory.LOW;
                break;
            case NORMAL:
                memoryCategory = MemoryCategory.NORMAL;
                break;
            case HIGH:
                memoryCategory = MemoryCategory.HIGH;
                break;
            default:
                memoryCategory = MemoryCategory.NORMAL;
                break;
        }
        Glide.get(context).setMemoryCategory(memoryCategory);
    }

    //--------------Build Request--------------

    /**
     * 应用像素格式
     */
    public final void applyPixelFormat(ImageRequest request, RequestOptions requestOptions) {
        Bitmap.Config bitmapConfig = request.getBitmapConfig();
        // A null bitmapConfig throws here; the builder default RGB_565 yields PREFER_RGB_565.
        switch (bitmapConfig) {
            case ARGB_8888:
                requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                break;
            case RGB_565:
            // ARGB_4444 shares the RGB_565 preference.
            case ARGB_4444:
                requestOptions.format(DecodeFormat.PREFER_RGB_565);
                break;
            default:
                // Any other config, such as ALPHA_8, leaves the choice to Glide's default format.
                requestOptions.format(DecodeFormat.DEFAULT);
                break;
        }
    }

    /**
     * 应用压缩格式
     */
    public final void applyEncodeFormat(ImageRequest request, RequestOptions requestOptions) {
        // Sets the format Glide uses when writing transformed bitmaps to the disk cache; the
        // builder default is PNG.
        requestOptions.encodeFormat(request.getCompressFormat());
    }

    /**
     * 应用磁盘缓存
     */
    public final void applyDiskCache(ImageRequest request, RequestOptions requestOptions) {
        // Each CacheStrategy maps to the Glide strategy of the same name; a null strategy throws
        // NullPointerException at the switch.
        switch (request.getCacheStrategy()) {
            case ALL:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case AUTOMATIC:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            case DATA:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case NONE:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case RESOURCE:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            default:
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }
    }

    /**
     * 应用缩放类型
     */
    public final void applyScaleType(ImageRequest request, RequestOptions requestOptions) {
        // Runs after the ScaleType switch in applyBaseOptions, so the crop mode's transform is set
        // second; a null cropMode throws at the switch.
        switch (request.getCropMode()) {
            case FIT_CENTER:
                requestOptions.fitCenter();
                break;
            case CENTER_INSIDE:
                requestOptions.centerInside();
                break;
            case CENTER_CROP:
                requestOptions.centerCrop();
                break;
            case CIRCLE_CROP:
                requestOptions.circleCrop();
                break;
            default:
                requestOptions.centerCrop();
        }
    }

    /**
     * 应用优先级
     */
    public final void applyPriority(ImageRequest request, RequestOptions requestOptions) {
        // Values 1 to 4 step up from LOW to IMMEDIATE; the builder default of 0, and any other
        // value, also gives IMMEDIATE.
        switch (request.getPriority()) {
            case 1:
                requestOptions.priority(Priority.LOW);
                break;
            case 2:
                requestOptions.priority(Priority.NORMAL);
                break;
            case 3:
                requestOptions.priority(Priority.HIGH);
                break;
            case 4:
                requestOptions.priority(Priority.IMMEDIATE);
                break;
            default:
                requestOptions.priority(Priority.IMMEDIATE);
                break;
        }
    }

    /**
     * 应用自定义转换
     */
    public final void applyTransformation(ImageRequest request, RequestOptions requestOptions) {
        // A null transformation leaves the crop and scale transforms as they are.
        if (request.getTransformation() != null) {
            requestOptions.transform(request.getTransformation());
        }
    }

    /**
     * 应用基本配置
     *
     * @param request        ImageRequest对象
     * @param requestOptions RequestOptions
     */
    public final void applyBaseOptions(ImageRequest request, RequestOptions requestOptions) {
        // 磁盘缓存策略
        applyDiskCache(request, requestOptions);

        // 占位图
        requestOptions.placeholder(request.getPlaceholderResId());
        // fallback is what Glide shows for a null source model, which loadSource's final fallback
        // can pass when no source is set.
        requestOptions.fallback(request.getFallbackResId());
        requestOptions.error(request.getErrorResId());

        // 缩放类型
        switch (request.getScaleType()) {
            // A null scaleType throws at this switch; the builder default is CENTER_CROP.
            case CENTER_CROP:
                requestOptions.centerCrop();
                break;
            case CENTER_INSIDE:
                requestOptions.centerInside();
                break;
            case FIT_CENTER:
                requestOptions.fitCenter();
                break;
            default:
                requestOptions.centerCrop();
                break;
        }

        // 指定宽高
        if (request.getWidth() > 0 && request.getHeight() > 0) {
            // Sizes come from the getters, which replace an exact 0 with the target's measured
            // size or a screen dimension; the -1 defaults skip the override.
            requestOptions.override(request.getWidth(), request.getHeight());
        }

        // Order matters among the calls that set transforms: scale type above, then crop mode,
        // then the custom transformation.
        applyEncodeFormat(request, requestOptions);// 压缩格式
        applyPixelFormat(request, requestOptions);// 像素格式
        applyScaleType(request, requestOptions);// 缩放类型
        applyTransformation(request, requestOptions);// 自定义转换
        applyPriority(request, requestOptions);// 优先级

        // app modifier
        ImageRequest.OptionsModifier optionsModifier = request.getOptionsModifier();
        if (optionsModifier != null) {
            // Runs last so the app's modifier sees, and can replace, every option set above.
            optionsModifier.apply(requestOptions);
        }
    }

    //--------------Load Source--------------

    /**
     * 套入源加载
     */
    @Nullable
    public final RequestBuilder loadSource(final ImageRequest request, RequestBuilder requestBuilder) {
        // url
        if (!TextUtils.isEmpty(request.getUrl())) {
            // Sources are tried in a fixed order: url, altUrl, uri, resourceId, file, assetPath,
            // contentUrl; the first present one wins and the rest are ignored.
            return requestBuilder.load(resolveUrl(request.getUrl()));
        }

        // alt url
        if (!TextUtils.isEmpty(request.getAltUrl())) {
            // altUrl is only used when url is null or empty; it is not a retry after a failed url
            // load.
            return requestBuilder.load(resolveUrl(request.getAltUrl()));
        }

        // uri
        if (!TextUtils.isEmpty(request.getUri())) {
            // The uri string is parsed into a Uri model.
            return requestBuilder.load(Uri.parse(request.getUri()));
        }

        // resource id
        if (request.getResourceId() > 0) {
            // Resource ids of 0 or less count as unset.
            return requestBuilder.load(request.getResourceId());
        }

        // file
        if (request.getFile() != null) {
            return requestBuilder.load(request.getFile());
        }

        // asset
        if (!TextUtils.isEmpty(request.getAssetPath())) {
            // The asset path goes to Glide as a plain string model, without resolveUrl.
            return requestBuilder.load(request.getAssetPath());
        }

        // content
        if (!TextUtils.isEmpty(request.getContentUrl())) {
            return requestBuilder.load(request.getContentUrl());
        }

        // Reached when no source is set, so the null or empty url is passed to Glide as the model.
        return requestBuilder.load(request.getUrl());
    }

}
