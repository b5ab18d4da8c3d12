package com.talnomex.driver.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

object ImageWaterMark {

    /**
     * 读取本地图片，文件不存在或不是图片时返回 null
     */
    fun openImage(path: String): Bitmap? {
        if (!File(path).exists()) return null
        return try {
            BitmapFactory.decodeFile(path)
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
