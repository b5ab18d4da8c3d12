package com.velmemex.driver.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public class ImageLoaderUtil {

    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();

    private final BaseImageLoaderStrategy mStrategy = new GlideImageLoaderStrategy();

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(Context context, ImageLoader imageLoader) {
        mStrategy.loadImage(context, imageLoader);
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, url, imageView);
    }

    public void loadImage(Context context, int resId, ImageView imageView) {
        mStrategy.loadImage(context, resId, imageView);
    }

    public void loadImage(Context context, File file, ImageView imageView) {
        mStrategy.loadImage(context, file, imageView);
    }
}
