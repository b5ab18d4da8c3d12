/*
 * Wrappers that send info, debug and error messages to Logcat under the single tag "driver".
 */
package com.talnomex.driver.util

import android.util.Log

object LogUtils {
    private const val TAG = "driver"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
