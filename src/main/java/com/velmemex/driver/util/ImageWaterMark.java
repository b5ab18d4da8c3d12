package com.velmemex.driver.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片水印：在图片左下角写上多行文字（时间、地址）
 */
public class ImageWaterMark {

    public static Bitmap createWatermark(Bitmap bitmap, String text, Context context) {
        return com.talnomex.driver.util.ImageWaterMark.INSTANCE.createWatermark(bitmap, text, context);
    }
}
