/*
 * Chooses how to load each image with Glide, based on a user setting and the network state. The
 * ImageLoader overload reads the setting, then the loader's own wifi strategy and the live wifi
 * state, and routes to one of two private request builders. The URL overload wraps its arguments
 * in an ImageLoader and follows the same path. The resource and file overloads load directly, with
 * no placeholders and no setting check.
 */
package com.velmemex.driver.widget.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velmemex.driver.util.SettingUtils;
import com.velmemex.driver.util.SystemUtil;

import java.io.File;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
    /**
     * onlyRetrieveFromCache makes Glide skip the network. A URL already in the memory or disk
     * cache is shown; otherwise the request fails and the error drawable appears.
     */
    private void loadWithDiskCacheLast(Context context, ImageLoader imageLoader){
        Glide.with(context).load(imageLoader.getUrl())
                .placeholder(imageLoader.getPlaceHolder()) //占位符
                .error(imageLoader.getErrorHolder()) //错误提示
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .onlyRetrieveFromCache(true)
                .into(imageLoader.getImgView());
    }

    /**
     * Normal load: fetches from the network when the image is not cached, and keeps both source
     * and transformed images on disk (DiskCacheStrategy.ALL).
     */
    private void loadWithDiskCacheFirst(Context context, ImageLoader imageLoader){
        Glide.with(context).load(imageLoader.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(imageLoader.getPlaceHolder()) //占位符
                .error(imageLoader.getErrorHolder()) //错误提示
                .into(imageLoader.getImgView());
    }


    @Override
    public void loadImage(Context context, ImageLoader imageLoader) {
        // With the wifi-only setting off, every URL load may use the network.
        if (!SettingUtils.getOnlyWifiLoadImg()) {
            loadWithDiskCacheFirst(context, imageLoader);
            return;
        }
        // wifi
        if (imageLoader.getWifiStrategy() == ImageLoader.LOAD_STRATEGY_ONLY_WIFI) {
            if (SystemUtil.isWifiConnected()) {
                loadWithDiskCacheFirst(context, imageLoader);

            } else {
                loadWithDiskCacheLast(context, imageLoader);
            }
        } else {
            loadWithDiskCacheFirst(context, imageLoader);
        }
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader imageLoader = new ImageLoader.Builder()
                .url(url)
                .imgView(imageView)
                .build();
        loadImage(context, imageLoader);
    }

    @Override
    public void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    @Override
    public void loadImage(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }
}
