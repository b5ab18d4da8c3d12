/*
 * Top-level helpers for toasts and snackbars, runtime permission checks, location state and
 * opening location settings. Every permission check goes through the private lacks helper, which
 * is true when any listed permission is missing. The lacks functions and hasLocPms are therefore
 * exact opposites for the same permission set.
 */
package com.talnomex.driver.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.talnomex.driver.App

/**
 * Null or empty messages are dropped before a toast is built, and nothing shows while App.context
 * is null.
 */
fun showToast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    App.context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
}

/**
 * Both this extension and showToast(String?) would compile to the same static JVM signature, so
 * this one needs its own name.
 */
@JvmName("showToastOf")
fun String.showToast() = showToast(this)

/**
 * 在页面顶部说明申请权限的用途，申请结束后由调用方 dismiss
 */
fun showSnackBar(view: View?, text: String): Snackbar? {
    // Without a view the bar has nothing to attach to, so the caller gets null and has nothing to
    // dismiss later.
    view ?: return null
    return Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
}

/**
 * 是否还需要申请拨打电话权限
 */
fun lacksCallPermission(activity: Activity): Boolean {
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
}

/**
 * 屏幕中间显示的提示
 */
fun Context.showCustomToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
}

/**
 * Stops at the first missing permission; with no arguments any() is false, so nothing counts as
 * lacking.
 */
private fun Context.lacks(vararg permissions: String): Boolean =
    permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }

/**
 * 是否还需要申请相机权限
 */
fun lacksCameraPermission(fragment: Fragment): Boolean = fragment.requireContext().lacks(Manifest.permission.CAMERA)

/**
 * 是否还需要申请读取相册权限
 */
fun lacksLibraryPermission(fragment: Fragment): Boolean =
    fragment.requireContext().lacks(Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * 是否还需要申请存储权限
 */
fun lacksStoragePermission(fragment: Fragment): Boolean =
    fragment.requireContext().lacks(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * 是否还需要申请定位权限
 */
fun Fragment.lacksLocationPermission(): Boolean =
    requireContext().lacks(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * 是否已有定位权限
 */
fun hasLocPms(context: Context): Boolean = context.hasLocPms()

/**
 * Location counts as held only when both fine and coarse are granted, because lacks flags either
 * one missing.
 */
@JvmName("hasLocPmsOf")
fun Context.hasLocPms(): Boolean = !lacks(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * GPS 或网络定位是否打开
 */
fun isOPen(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // True if either the GPS or the network provider is enabled.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * 打开系统定位设置
 */
fun openGPS(context: Context) {
    // NEW_TASK lets this start from a non-activity context.
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
