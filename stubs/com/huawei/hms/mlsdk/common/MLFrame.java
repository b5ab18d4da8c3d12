package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/** Stand-in for the Huawei ML kit's frame (the kit is not served): a bitmap to analyse. */
public class MLFrame {

    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }
}
