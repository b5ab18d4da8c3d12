package com.talnomex.driver.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 跳转到本应用的权限设置页
 */
object PermissionPageManagement {

    fun goToSetting(activity: Activity) {
        // The package-scheme URI selects this app, so the user lands on its own details page and
        // can grant permissions refused earlier.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
