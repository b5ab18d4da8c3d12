package com.velmemex.driver.util;

import android.graphics.Bitmap;

/**
 * 图片读写：读取（大图按比例缩小）和保存为 JPEG
 */
public class ImageSizeUtil {

    public static Bitmap openImage(String path) {
        return com.talnomex.driver.util.ImageWaterMark.INSTANCE.openImage(path);
    }

    public static void saveImage(String path, Bitmap bitmap) {
        com.talnomex.driver.util.ImageWaterMark.INSTANCE.saveImage(path, bitmap);
    }
}
