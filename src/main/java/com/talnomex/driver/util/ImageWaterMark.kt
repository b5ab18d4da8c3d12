/*
 * Loads a photo from disk, draws multi-line white text with a black shadow in its lower-left
 * corner, and writes the result as JPEG. Callers chain openImage, createWatermark and saveImage. A
 * null from openImage, for a missing or undecodable file, means the other two steps should be
 * skipped.
 */
package com.talnomex.driver.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream

/**
 * 图片水印：打开图片、在左下角写上多行文字（时间、地址）、保存
 */
object ImageWaterMark {

    /**
     * 读取图片，长边超过 2560 时按 2 的倍数缩小；读不出来返回 null
     */
    fun openImage(path: String?): Bitmap? {
        if (path.isNullOrEmpty() || !File(path).isFile) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass decodes only the header, so the size is known without allocating pixels.
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Doubles the sample while the long edge, halved once more, stays at or above 2560. For
        // 6000 px: 6000/2=3000 passes, so sample becomes 2; 6000/4=1500 stops, so the decode is
        // about 3000 wide. A 5000 px image stays at sample 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2560) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * 在图片左下角画水印文字，每个换行一行，返回新图片
     */
    fun createWatermark(bitmap: Bitmap, text: String, context: Context): Bitmap {
        // The copy is mutable ARGB_8888, so the Canvas can draw on it even when the source is
        // immutable; the source bitmap is left unchanged.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // 字号随图片宽度变化，小图也至少 12sp
            textSize = maxOf(result.width / 28f, 12 * context.resources.displayMetrics.scaledDensity)
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        val lines = text.split("\n")
        val lineHeight = paint.fontSpacing
        val margin = paint.textSize / 2
        // Starts at the top line's baseline so the last baseline lands one margin above the
        // bottom. For 3 lines, height 1000, lineHeight 40 and margin 20, the baselines are 900,
        // 940 and 980.
        var y = result.height - margin - lineHeight * (lines.size - 1)
        for (line in lines) {
            canvas.drawText(line, margin, y, paint)
            y += lineHeight
        }
        return result
    }

    /**
     * 保存为 JPEG
     */
    fun saveImage(path: String, bitmap: Bitmap) {
        val file = File(path)
        // Creates missing parent folders; an existing file at path is overwritten.
        file.parentFile?.mkdirs()
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
