/*
 * Runs showLocation only when both coarse and fine location are granted. Otherwise it either shows
 * a rationale with a request object or asks the system with request code 0.
 * onRequestPermissionsResult must be given that result so it can route it to the grant, denial or
 * never-ask-again handler.
 */
@file:JvmName("FindGoodsFragmentPermissionsDispatcher")

package com.talnomex.driver.ui.findGoods

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SHOWLOCATION = 0
internal val PERMISSION_SHOWLOCATION = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

/**
 * #定位设置
 *      #授权
 */
fun FindGoodsFragment.showLocationWithPermissionCheck() {
    // When both permissions are already held, no prompt is shown at all.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWLOCATION)) {
        showLocation()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWLOCATION)) {
        showRationaleForLocation(FindGoodsFragmentShowLocationPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION)
    }
}

fun FindGoodsFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_SHOWLOCATION -> {
            when {
                PermissionUtils.verifyPermissions(*grantResults) -> showLocation()

                else -> {
                    // After a denial, if no rationale should be shown any more, the denial is
                    // treated as permanent.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWLOCATION)) {
                        onLocationNeverAskAgain()
                    } else {
                        onLocationDenied()
                    }
                }
            }
        }
    }
}
