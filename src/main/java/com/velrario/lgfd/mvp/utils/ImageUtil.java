package com.velrario.lgfd.mvp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loaders. The "HaveDefault" variants show a plain grey placeholder while loading and when
 * the url is empty or fails.
 */
public class ImageUtil {

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private static RequestOptions defaultOptions() {
        return new RequestOptions()
                .placeholder(new ColorDrawable(DEFAULT_COLOR))
                .error(new ColorDrawable(DEFAULT_COLOR));
    }

    public static void setImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void setImageHaveDefault(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(defaultOptions()).into(imageView);
    }

    /**
     * url may also be a local file path.
     */
    public static void setImageHaveDefaultCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(defaultOptions().circleCrop()).into(imageView);
    }

    /**
     * radius is in dp.
     */
    public static void setImageHaveDefaultCorners(Context context, ImageView imageView, String url, int radius) {
        Glide.with(context).load(url).apply(defaultOptions().transform(new GlideRoundTransform(context, radius))).into(imageView);
    }
}
