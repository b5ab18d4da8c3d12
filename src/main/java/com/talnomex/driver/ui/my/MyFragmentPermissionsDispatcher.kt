@file:JvmName("MyFragmentPermissionsDispatcher")

package com.talnomex.driver.ui.my

import android.Manifest

import permissions.dispatcher.PermissionUtils

// Permission requests


private const val REQUEST_SHOWCALLPHONE = 1

internal val PERMISSION_SHOWCALLPHONE = arrayOf(
        Manifest.permission.CALL_PHONE)

fun MyFragment.showCallPhoneWithPermissionCheck() {
    val context = requireActivity()
    when {
        // Show the feature or request the permission
        PermissionUtils.hasSelfPermissions(context, *PERMISSION_SHOWCALLPHONE) ->
                showCallPhone()
        // Provide an additional rationale to the user if the permission was not granted
        PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCALLPHONE) ->
                showRationaleForCallPhone(MyFragmentShowCallPhonePermissionRequest(this))
        // Necessary permission is missing and must be requested
        else -> requestPermissions(PERMISSION_SHOWCALLPHONE, REQUEST_SHOWCALLPHONE)
    }

}

fun MyFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWCALLPHONE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // Permission is granted.
                showCallPhone()
            } else {
                if (!PermissionUtils
                                .shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWCALLPHONE)) {
                    onCallPhoneNeverAskAgain()
                } else {
                    onCallPhoneDenied()
                }
            }
        }
    }
}
