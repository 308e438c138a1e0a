// Stand-in for MVPArms' ImageLoader: a working replacement written for this project; loads images with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class ImageLoader {
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config instanceof ImageConfigImpl && ((ImageConfigImpl) config).isCenterCrop()) {
            request = request.centerCrop();
        }
        request.into(config.getImageView());
    }
}
