/*
 * Static helpers that hand image loads to Glide using the application context, so requests follow
 * the application's lifecycle rather than any screen's. Most view loads use one of two shared
 * option sets, which cache results on disk and skip the memory cache. fetchBitmap and loadBitmap
 * deliver the decoded Bitmap to a callback instead of a view. pauseLoading and resumeLoading act
 * on that same application-scoped request manager.
 */
package com.velmenix.bonny.net.imageloder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.util.LogUtil;

import callback.BitmapCallback;

import java.io.File;

public final class ImageLoader {

    /**
     * Shared by loadImage, loadImageWithDefault, loadFile, loadResourceDefault and loadBitmap:
     * caches the transformed resource on disk, bypasses the memory cache and shows the default
     * drawable while loading.
     */
    private static final RequestOptions defaultOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.bonni_default_image);

    /**
     * Same as defaultOptions, but decodes at the source's original pixel size instead of scaling
     * down to the target view.
     */
    private static final RequestOptions overrideSizeOptions = new RequestOptions()
            .override(Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .skipMemoryCache(true)
            .placeholder(R.drawable.bonni_default_image);


    /**
     * 加载图片
     */
    public static void loadWithPlaceholder(ImageView imageView, int defaultRes, String url) {
        // A null view or URL returns silently, with no placeholder shown.
        if (imageView == null || url == null) {
            return;
        }
        // Built per call because the placeholder resource varies; dontAnimate drops the crossfade,
        // and unlike the shared sets the memory cache stays enabled.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .placeholder(defaultRes);
        Glide.with(BaseApplication.getAppContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String url) {
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(BaseApplication.getAppContext()).load(url)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImageOverrideSize(ImageView imageView, String url) {
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(BaseApplication.getAppContext()).load(url)
                .apply(overrideSizeOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadImageWithDefault(ImageView imageView, String url) {
        if (imageView == null || url == null) {
            return;
        }
        Glide.with(BaseApplication.getAppContext()).load(url)
                .apply(defaultOptions)
                .into(imageView);
    }


    /**
     * onBegin runs before the load begins; exactly one of onSuccess or onError follows, and
     * failure passes null.
     */
    public static void fetchBitmap(String url, final BitmapCallback callback) {
        // callback must be non-null, since onBegin runs before anything else; url is not checked
        // here.
        callback.onBegin();
        Glide.with(BaseApplication.getAppContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onSuccess(resource);
                LogUtil.log("onResourceReady");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onError(null);
                LogUtil.log("onLoadFailed");
            }
        });
    }

    public static void loadFile(ImageView imageView, String filePath) {
        // Both a null and a zero-length path return without loading.
        if (imageView == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        Glide.with(BaseApplication.getAppContext()).load(new File(filePath))
                .apply(defaultOptions)
                .into(imageView);
    }

    public static void loadResource(ImageView imageView, int resourceId) {
        if (imageView == null) {
            return;
        }

        // Forces GIF decoding of the resource, and no placeholder or cache options are applied.
        Glide.with(BaseApplication.getAppContext())
                .asGif()
                .load(resourceId)
                .into(imageView);
    }

    public static void loadResourceDefault(ImageView imageView, int resourceId) {
        if (imageView == null) {
            return;
        }

        Glide.with(BaseApplication.getAppContext())
                .load(resourceId)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 暂停Glide图片加载
     */
    public static void pauseLoading() {
        // Pauses the application-level request manager, which holds every load started by this
        // class.
        Glide.with(BaseApplication.getAppContext()).pauseRequests();
    }

    /**
     * 恢复Glide图片加载
     */
    public static void resumeLoading() {
        Glide.with(BaseApplication.getAppContext()).resumeRequests();
    }

    /**
     * Instance method; width and height are unused.
     */
    public void loadBitmap(String url, int width, int height, final ImageLoadCallback callback) {
        // Unlike fetchBitmap, it applies defaultOptions, so its caching rules match the view
        // loads, and it sends no begin notification.
        Glide.with(BaseApplication.getAppContext())
                .asBitmap()
                .load(url)
                .apply(defaultOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callback.onSuccess(resource);

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A null cause is passed because this failure hook receives only an error
                        // drawable.
                        callback.onFailure(null);
                    }
                });
    }
}
