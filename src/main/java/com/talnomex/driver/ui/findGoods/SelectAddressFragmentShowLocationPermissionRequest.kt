/*
 * Lets the rationale from SelectAddressFragment resume or drop the location request. It holds the
 * fragment weakly, so both calls do nothing once the fragment is gone.
 */
package com.talnomex.driver.ui.findGoods

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class SelectAddressFragmentShowLocationPermissionRequest(
    target: SelectAddressFragment
) : PermissionRequest {

  private val weakTarget: WeakReference<SelectAddressFragment> = WeakReference(target)

  override fun proceed() {
    val target = weakTarget.get() ?: return
    // same request code as the location permission check
    target.requestPermissions(PERMISSION_SHOWLOCATION, 2)
  }

  override fun cancel() {
    val target = weakTarget.get() ?: return
    target.onLocationDenied()
  }
}
