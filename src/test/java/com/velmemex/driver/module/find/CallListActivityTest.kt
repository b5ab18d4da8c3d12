/*
 * Tests the list of shippers the driver has called. With call permission granted, the first row's
 * call button and the confirm dialog dial that row's number. With the permission refused, the test
 * answers the RxPermissions fragment's request directly and expects a toast asking for the
 * permission.
 */
package com.velmemex.driver.module.find

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.find.CallItemBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.find.activity.CallListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    @Test
    fun showsTheShippersCalledAndCallsOneAgain() {
        // Granted before the screen starts, so the call goes straight out after the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = VelTestSupport.start(CallListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(com.talnomex.driver.R.id.recycler_view)
        val rows = ListSupport.waitForRows<CallItemBean>(list)
        // The first row is pallet VP025.
        assertEquals("VP025", rows[0].palletId)

        ListSupport.tap(list, 0, R.id.call_btn)
        ListSupport.positive(ListSupport.latestDialog())
        // Waits until the next queued intent is an ACTION_CALL, then takes it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        // The data is tel: followed by the row's callPhone.
        assertEquals("tel:" + rows[0].callPhone, VelTestSupport.nextStarted(activity)!!.data.toString())
    }

    @Test
    fun refusedCallPermissionIsToldToTheDriver() {
        // Denied before start, so a permission request is made when the call is confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE)
        val activity = VelTestSupport.start(CallListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(com.talnomex.driver.R.id.recycler_view)
        ListSupport.waitForRows<CallItemBean>(list)
        ListSupport.tap(list, 0, R.id.call_btn)
        ListSupport.positive(ListSupport.latestDialog())
        // RxPermissions works through a headless fragment under this tag; the test delivers the
        // request result to it.
        val fragment = activity.supportFragmentManager.findFragmentByTag("RxPermissions")!!
        // Result -1 is PackageManager.PERMISSION_DENIED.
        fragment.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(-1))
        // The refusal is told with the toast 拨打电话需要授予权限哟~ (calling needs the permission).
        VelTestSupport.waitForToast("拨打电话需要授予权限哟~")
    }
}
