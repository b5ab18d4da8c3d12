package com.talnomex.driver.util

import android.content.Context
import android.os.Build
import java.io.InputStream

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
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }
}
