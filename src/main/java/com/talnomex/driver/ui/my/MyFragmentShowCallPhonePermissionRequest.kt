/*
 * Keeps the fragment only through a weak reference. proceed asks again for CALL_PHONE with request
 * code 1, and cancel reports a denial. Both do nothing once the fragment is gone.
 */
package com.talnomex.driver.ui.my

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MyFragmentShowCallPhonePermissionRequest(target: MyFragment) : PermissionRequest {
    private val weakTarget: WeakReference<MyFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Same request code as the call phone permission check
        target.requestPermissions(PERMISSION_SHOWCALLPHONE, 1)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCallPhoneDenied()
    }
}
