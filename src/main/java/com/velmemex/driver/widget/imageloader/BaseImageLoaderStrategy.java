/*
 * Contract for a picture loader: one method takes a full ImageLoader request, and the others load
 * a URL, drawable resource or file into a view.
 */
package com.velmemex.driver.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface BaseImageLoaderStrategy {

    void loadImage(Context context, ImageLoader imageLoader);

    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, int resId, ImageView imageView);

    void loadImage(Context context, File file, ImageView imageView);
}
