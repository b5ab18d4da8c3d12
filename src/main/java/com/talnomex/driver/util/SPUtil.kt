/*
 * Reads and writes string and boolean values in the private SharedPreferences file "config",
 * fetching the preferences again on each call. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.talnomex.driver.util

import android.content.Context

/**
 * 本地配置（SharedPreferences 文件 config）
 */
object SPUtil {
    private const val FILE_NAME = "config"

    fun getString(context: Context, key: String, defValue: String?): String? {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue)
    }

    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * 是否第一次启动，默认 true
     */
    fun getIsFirst(context: Context, key: String): Boolean {
        // A key that was never written reads as true, so only putIsFirst(..., false) marks the
        // first launch as done.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, true)
    }

    fun putIsFirst(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
