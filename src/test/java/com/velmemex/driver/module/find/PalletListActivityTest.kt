/*
 * Tests the pallet list in two modes. Grab mode shows palletType 1 pallets in pages of 20. Call
 * mode shows 8 palletType 0 pallets and filters them by the region picked or by vehicle length.
 * Grabbing a pallet with one unit left turns it into an order and removes it from the list.
 * Calling a shipper is recorded in the call list, which is opened from the toolbar menu. The
 * filters are state on the screen: reopened dialogs show the current choice, and switching the
 * mode away and back clears the length.
 */
package com.velmemex.driver.module.find

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.model.bean.find.PalletItemBean
import com.velmemex.driver.model.bean.order.OrderItemBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.common.activity.RegionListActivity
import com.velmemex.driver.module.find.activity.CallListActivity
import com.velmemex.driver.module.find.activity.PalletListActivity
import com.velmemex.driver.module.order.activity.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PalletListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * The list id comes from the com.talnomex.driver R class.
     */
    private fun list(activity: PalletListActivity): RecyclerView = activity.findViewById(com.talnomex.driver.R.id.recycler_view)

    @Test
    fun grabModeListsPalletsAndAGrabbedPalletBecomesAnOrder() {
        // Location is granted only for this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        // The first page holds 20 pallets.
        val rows = ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 20 }
        // Grab mode shows only palletType 1.
        assertTrue(rows.all { it.palletType == 1 })
        // A pallet with surplusNum 1 is chosen, so one grab uses it up and it must be gone from
        // the list checked at the end.
        val position = rows.indexOfFirst { it.surplusNum == 1 }
        val pallet = rows[position]

        ListSupport.tap(list(activity), position, R.id.taking_btn)
        // The toast 抢单成功 (grab succeeded) is followed by the screen closing.
        VelTestSupport.waitForToast("抢单成功")
        TestSupport.waitUntil { activity.isFinishing }
        // The next intent opens the order list.
        assertEquals(OrderListActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)

        val orders = VelTestSupport.start(OrderListActivity::class.java)
        val accepted = ListSupport.waitForRows<OrderItemBean>(orders.findViewById(com.talnomex.driver.R.id.recycler_view))
        // The new order carries the pallet's number, orderSource 1 and acceptStatus "0".
        assertTrue(accepted.any { it.palletNo == pallet.palletNo && it.orderSource == 1 && it.acceptStatus == "0" })

        val again = VelTestSupport.start(PalletListActivity::class.java)
        val left = ListSupport.waitForRows<PalletItemBean>(list(again)) { it.size == 20 }
        // No pallet on the reopened first page has the grabbed pallet's id.
        assertFalse(left.any { it.palletId == pallet.palletId })
    }

    @Test
    fun loadingTimeIsThePalletsLoadDate() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        val rows = ListSupport.waitForRows<PalletItemBean>(list(activity))
        val text = ListSupport.row(list(activity), 0).findViewById<android.widget.TextView>(R.id.loading_time).text.toString()
        // loadDate is taken as epoch milliseconds and formatted as yyyy-MM-dd in the default time
        // zone, so the label reads 装货时间： followed by that day.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(rows[0].loadDate))
        assertEquals("装货时间：$day", text)
    }

    @Test
    fun grabModePagesThroughAllPallets() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        val list = list(activity)
        ListSupport.waitForRows<PalletItemBean>(list) { it.size == 20 }
        // Asking for row 20 reaches the loading row below the first page; the wait then expects
        // the second page to add two pallets, 22 in all.
        ListSupport.row(list, 20) // the loading row under the 20 pallets
        ListSupport.waitForRows<PalletItemBean>(list) { it.size == 22 }
    }

    @Test
    fun callModeFiltersByTheRegionPicked() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 20 }
        // Switching to call mode reloads the list.
        click(activity, R.id.call_type)
        val calls = ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.isNotEmpty() && it.all { p -> p.palletType == 0 } }
        // Call mode lists 8 pallets.
        assertEquals(8, calls.size)

        click(activity, R.id.origin_layout)
        // Tapping the origin starts RegionListActivity, checked without launching it.
        val picker = VelTestSupport.nextStarted(activity)!!
        assertEquals(RegionListActivity::class.java.name, picker.component!!.className)
        // The picker's answer is faked with the extras area_full_name, area_name and area_code.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent()
            .putExtra("area_full_name", "江苏省南京市").putExtra("area_name", "南京市").putExtra("area_code", "3201"))
        // The range 1..7 means the list is not empty and is smaller than the unfiltered 8.
        val filtered = ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size in 1..7 }
        // Every pallet left has an address beginning with the full area name.
        assertTrue(filtered.all { it.addr.startsWith("江苏省南京市") })
        // The label shows the short area_name.
        assertEquals("南京市", activity.findViewById<android.widget.TextView>(R.id.origin).text.toString())
    }

    @Test
    fun callModeFiltersByVehicleLength() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 20 }
        click(activity, R.id.call_type)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 8 && it.all { p -> p.palletType == 0 } }
        click(activity, R.id.vehicle_length_layout)
        val dialog = ListSupport.latestDialog()
        // Index 2 in the length dialog is 13米 (13 m).
        dialog.selectedIndex = 2
        ListSupport.positive(dialog)
        val filtered = ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size in 1..7 }
        assertTrue(filtered.all { it.truckLengthName == "13米" })
        assertEquals("13米", activity.findViewById<android.widget.TextView>(R.id.vehicle_length).text.toString())

        // reopened, the dialog marks the chosen length; 不限 clears the filter
        click(activity, R.id.vehicle_length_layout)
        val again = ListSupport.latestDialog()
        // Reopened, the dialog still marks index 2.
        assertEquals(2, again.selectedIndex)
        again.selectedIndex = 0
        ListSupport.positive(again)
        // Index 0, 不限 (any), brings back all 8 pallets.
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 8 }
        // The label returns to 车长 (vehicle length).
        assertEquals("车长", activity.findViewById<android.widget.TextView>(R.id.vehicle_length).text.toString())

        // switching the type away and back drops the length, from the picker as from the label
        click(activity, R.id.vehicle_length_layout)
        // A length is chosen again before the mode is switched.
        val chosen = ListSupport.latestDialog()
        chosen.selectedIndex = 2
        ListSupport.positive(chosen)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size in 1..7 }
        // Switching to grab mode and back to call mode reloads 20 pallets and then 8.
        click(activity, R.id.grab_type)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 20 }
        click(activity, R.id.call_type)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 8 }
        click(activity, R.id.vehicle_length_layout)
        // After the switch, the dialog opens at index 0 again.
        assertEquals(0, ListSupport.latestDialog().selectedIndex)
    }

    @Test
    fun grabModeAsksForAProvinceBeforeACity() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        // In grab mode, tapping the vehicle_length_layout view gives the toast 请先选择省份 (choose a
        // province first).
        click(activity, R.id.vehicle_length_layout)
        VelTestSupport.waitForToast("请先选择省份")
    }

    @Test
    fun callingAShipperIsRecordedAndTheCallListIsInTheMenu() {
        val activity = VelTestSupport.start(PalletListActivity::class.java)
        ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.size == 20 }
        click(activity, R.id.call_type)
        val calls = ListSupport.waitForRows<PalletItemBean>(list(activity)) { it.isNotEmpty() && it.all { p -> p.palletType == 0 } }
        ListSupport.tap(list(activity), 0, R.id.call_btn)
        // The call dialog shows the first pallet's callPhone.
        assertEquals(calls[0].callPhone, ListSupport.latestDialog().contentView!!.text.toString())

        assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_call_service))
        // The menu item starts CallListActivity.
        shadowOf(activity).clickMenuItem(R.id.action_call_service)
        assertEquals(CallListActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)

        val callList = VelTestSupport.start(CallListActivity::class.java)
        // The call list then holds two entries.
        val called = ListSupport.waitForRows<com.velmemex.driver.model.bean.find.CallItemBean>(
            callList.findViewById(com.talnomex.driver.R.id.recycler_view)) { it.size == 2 }
        // The first entry is the pallet just called.
        assertEquals(calls[0].palletId, called[0].palletId)
    }
}
