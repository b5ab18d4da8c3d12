/*
 * Runs the location-permission flow for SelectAddressFragment. showLocationWithPermissionCheck
 * either calls showLocation at once, shows a rationale through a request object, or asks the
 * system. onRequestPermissionsResult then handles the system's answer under the same request code.
 */
@file:JvmName("SelectAddressFragmentPermissionsDispatcher")

package com.talnomex.driver.ui.findGoods

import permissions.dispatcher.PermissionUtils

private const val REQUEST_SHOWLOCATION = 2

fun SelectAddressFragment.showLocationWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHOWLOCATION)) {
    showLocation()
  } else if (PermissionUtils.shouldShowRequestPermissionRationale(
      this, *PERMISSION_SHOWLOCATION)) {
    showRationaleForLocation(SelectAddressFragmentShowLocationPermissionRequest(this))
  } else {
    requestPermissions(PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION)
  }
}

fun SelectAddressFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_SHOWLOCATION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        showLocation()
      } else {
        // A denial with no rationale to show is treated as never-ask-again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(
                this, *PERMISSION_SHOWLOCATION)) {
          onLocationNeverAskAgain()
        } else {
          onLocationDenied()
        }
      }
    }
  }
}
