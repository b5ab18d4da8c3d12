/*
 * Returns the current display size in pixels from the context's resources.
 */
package com.talnomex.driver.util

import android.content.Context

object DensityUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
