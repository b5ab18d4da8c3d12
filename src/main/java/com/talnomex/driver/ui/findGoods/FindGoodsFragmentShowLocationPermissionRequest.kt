/*
 * Passes the user's answer to the location rationale back to FindGoodsFragment. Proceed repeats
 * the permission request, and cancel reports a denial.
 */
package com.talnomex.driver.ui.findGoods

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class FindGoodsFragmentShowLocationPermissionRequest(target: FindGoodsFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<FindGoodsFragment> = WeakReference(target)

    override fun proceed() {
        // The weak reference does not keep the fragment alive. Once the fragment is gone, both
        // methods do nothing.
        val target = weakTarget.get() ?: return
        // Request code 0 matches REQUEST_SHOWLOCATION, so the result reaches the dispatcher's
        // handler.
        target.requestPermissions(com.talnomex.driver.ui.findGoods.PERMISSION_SHOWLOCATION, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onLocationDenied()
    }
}
