/*
 * Process-wide entry point for picture loading that hands each call to a single
 * GlideImageLoaderStrategy. Loads by address first pass through onServer, which replaces the
 * scheme and host using the driver.server system property. Resource ids and files go through
 * unchanged.
 */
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
        // Because ImageLoader is immutable, a new one is built with the rewritten URL and every
        // other field carried over.
        mStrategy.loadImage(context, new ImageLoader.Builder().url(onServer(imageLoader.getUrl()))
                .placeHolder(imageLoader.getPlaceHolder()).errorHolder(imageLoader.getErrorHolder())
                .imgView(imageLoader.getImgView()).strategy(imageLoader.getWifiStrategy()).build());
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        mStrategy.loadImage(context, onServer(url), imageView);
    }

    /** driver.server (a stand-in server) replaces the host of a picture's address, as it does the API's */
    private static String onServer(String url) {
        String server = System.getProperty("driver.server");
        // If the property is set, the regex replaces the leading scheme and host with its value
        // and keeps the path. If the property or the URL is null, the URL is returned as it is.
        return server == null || url == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    public void loadImage(Context context, int resId, ImageView imageView) {
        mStrategy.loadImage(context, resId, imageView);
    }

    public void loadImage(Context context, File file, ImageView imageView) {
        mStrategy.loadImage(context, file, imageView);
    }
}
