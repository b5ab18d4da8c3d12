package com.talnomex.driver.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.talnomex.driver.App

fun showToast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    App.context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
}

@JvmName("showToastOf")
fun String.showToast() = showToast(this)

/**
 * 在页面顶部说明申请权限的用途，申请结束后由调用方 dismiss
 */
fun showSnackBar(view: View?, text: String): Snackbar? {
    view ?: return null
    return Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
}

/**
 * 是否还需要申请拨打电话权限
 */
fun hasCallPermission(activity: Activity): Boolean {
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
}
