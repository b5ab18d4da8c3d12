package com.velmemex.driver.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的 Glide 加载引擎
 */
public class GlideEngine {

    private GlideEngine() {
    }

    public static ImageEngine createGlideEngine() {
        return com.talnomex.driver.util.GlideEngine.Companion.createGlideEngine();
    }
}
