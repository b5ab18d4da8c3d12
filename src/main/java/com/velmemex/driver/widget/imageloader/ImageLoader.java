/*
 * Immutable request for one picture load. The builder collects a URL, placeholder and error
 * drawables, the target ImageView and a strategy flag, and build copies them into final fields
 * that loaders read through the getters. ImageLoaderUtil rebuilds such a request with its URL
 * rewritten before passing it on.
 */
package com.velmemex.driver.widget.imageloader;

import android.widget.ImageView;

import com.velmemex.driver.R;

public class ImageLoader {

    /**
     * The two values for wifiStrategy. Nothing in this class reads them; they are only stored and
     * returned.
     */
    public static final int LOAD_STRATEGY_NORMAL = 0;
    public static final int LOAD_STRATEGY_ONLY_WIFI = 1;

    private final String url;
    private final int placeHolder;
    private final int errorHolder;
    private final ImageView imgView;
    private final int wifiStrategy;

    /**
     * Values are copied out of the builder, so changing the builder after build leaves an existing
     * loader unchanged.
     */
    private ImageLoader(Builder builder) {
        this.url = builder.url;
        this.placeHolder = builder.placeHolder;
        this.errorHolder = builder.errorHolder;
        this.imgView = builder.imgView;
        this.wifiStrategy = builder.wifiStrategy;
    }

    public String getUrl() {
        return url;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public int getErrorHolder() {
        return errorHolder;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public int getWifiStrategy() {
        return wifiStrategy;
    }

    public static class Builder {
        private String url;
        /**
         * Placeholder and error drawables both default to ic_def_place_holder unless the caller
         * sets them.
         */
        private int placeHolder = R.drawable.ic_def_place_holder;
        private int errorHolder = R.drawable.ic_def_place_holder;
        private ImageView imgView;
        private int wifiStrategy = LOAD_STRATEGY_NORMAL;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder errorHolder(int errorHolder) {
            this.errorHolder = errorHolder;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        public Builder strategy(int wifiStrategy) {
            this.wifiStrategy = wifiStrategy;
            return this;
        }

        /**
         * build performs no checks, so url and imgView stay null unless they were set.
         */
        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
