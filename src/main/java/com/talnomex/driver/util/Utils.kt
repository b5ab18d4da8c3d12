/*
 * Stateless helpers used across the app for package and intent work, image files and display
 * strings. Each method works only from its arguments and, where given, the context.
 */
package com.talnomex.driver.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /**
     * HTTPS 证书：没有打包证书，使用系统信任库
     */
    fun getCertificates(): Array<InputStream> = arrayOf()

    /**
     * 当前版本号
     */
    fun getVersionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28 the long version code is truncated to Int; older releases read the
        // deprecated int field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }

    /**
     * 上传单张图片的表单项
     */
    fun uploadSinglePicture(file: File): MultipartBody.Part {
        val body = RequestBody.create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData("file", file.name, body)
    }

    /**
     * 是否安装了某个应用
     */
    fun isAvailable(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws when the package is not installed, and that exception turns
            // into false.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 导航到目的地：type 1 高德地图，2 百度地图
     */
    fun goNavigation(type: Int, lat: Double, lon: Double, name: String): Intent {
        // Any type other than 1 gets the Baidu URI, not only 2. The name is URI-encoded so spaces
        // or ampersands cannot break the query.
        val uri = if (type == 1) {
            "androidamap://route?sourceApplication=driver&dlat=$lat&dlon=$lon&dname=${Uri.encode(name)}&dev=0&t=0"
        } else {
            "baidumap://map/direction?destination=latlng:$lat,$lon|name:${Uri.encode(name)}&coord_type=gcj02&mode=driving"
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }

    /**
     * 安装下载好的安装包
     */
    fun installApk(context: Context, file: File) {
        // NEW_TASK is set because the context may not be an activity.
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI cannot be handed to another app, so a FileProvider content
            // URI with a read grant is used. Its authority is packageName + ".fileprovider".
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else Uri.fromFile(file)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /**
     * 银行卡号只显示后四位
     */
    fun hideCardNo(cardNo: String): String {
        // Strings of four characters or fewer come back unchanged. Longer ones always show three
        // masked groups, so "1234567890123456" becomes "**** **** **** 3456".
        if (cardNo.length <= 4) return cardNo
        return "**** **** **** " + cardNo.substring(cardNo.length - 4)
    }

    /**
     * 压缩图片的保存目录
     */
    fun checkFilePath(context: Context): String {
        // The folder sits under the app cache, which the system may clear.
        val dir = File(context.cacheDir, "compress")
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        return BitmapFactory.Options().apply {
            inPurgeable = true
            // An inSampleSize of N decodes at roughly 1/N of the width and the height.
            this.inSampleSize = inSampleSize
        }
    }

    /**
     * 质量压缩到 500KB 以内
     */
    fun compressImage(image: Bitmap): Bitmap? {
        val out = ByteArrayOutputStream()
        var quality = 100
        image.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Lowers quality in steps of 10 while the output exceeds 500 KB, stopping at 10, so the
        // result can still be larger. Integer division lets up to 1023 bytes over 500 KB pass.
        while (out.size() / 1024 > 500 && quality > 10) {
            out.reset()
            quality -= 10
            image.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        val bytes = out.toByteArray()
        // The JPEG bytes are decoded back into a new Bitmap with the same dimensions, so the
        // returned image carries compression artifacts.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 把图片保存到 path，返回保存的文件
     */
    fun saveBitmapFile(bitmap: Bitmap, path: String): File? {
        // Any exception gives null; otherwise the file is returned.
        return try {
            val file = File(path)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A new formatter is made on each call, so no formatter is shared between threads.
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
