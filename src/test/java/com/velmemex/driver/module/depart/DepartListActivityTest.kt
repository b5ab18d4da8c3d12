/*
 * Checks the dispatched-order list. It loads two orders, and tapping one starts the trip screen
 * with that order's accept id, pallet number and depart type. A RefreshEvent posted on RxBus makes
 * the list load again.
 */
package com.velmemex.driver.module.depart

import androidx.recyclerview.widget.RecyclerView
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.component.RxBus
import com.velmemex.driver.model.bean.order.OrderItemBean
import com.velmemex.driver.model.event.RefreshEvent
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.activity.DepartActivity
import com.velmemex.driver.module.depart.activity.DepartListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepartListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    @Test
    fun listsTheDispatchedOrdersAndOpensTheTrip() {
        val activity = VelTestSupport.start(DepartListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(com.talnomex.driver.R.id.recycler_view)
        val rows = ListSupport.waitForRows<OrderItemBean>(list)
        // Compared as a set, so the order in which the rows arrive does not matter.
        assertEquals(setOf("A0003", "A0004"), rows.map { it.acceptId }.toSet())

        // The position is found by id for the same reason.
        val position = rows.indexOfFirst { it.acceptId == "A0004" }
        ListSupport.row(list, position).performClick()
        val trip = VelTestSupport.nextStarted(activity)!!
        // The started intent is checked without launching it; its component must be
        // DepartActivity.
        assertEquals(DepartActivity::class.java.name, trip.component!!.className)
        assertEquals("A0004", trip.getStringExtra("accept_id"))
        // pallet_no carries the row's own palletNo.
        assertEquals(rows[position].palletNo, trip.getStringExtra("pallet_no"))
        // a sea order from the port of shipment
        assertEquals(1, trip.getIntExtra("depart_type", -1))
    }

    @Test
    fun aFinishedTripReloadsTheList() {
        val activity = VelTestSupport.start(DepartListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(com.talnomex.driver.R.id.recycler_view)
        ListSupport.waitForRows<OrderItemBean>(list)
        // RefreshEvent with code 1003 is posted on the default bus; the wait below passes once the
        // list again holds two rows.
        RxBus.getDefault().post(RefreshEvent(1003))
        ListSupport.waitForRows<OrderItemBean>(list) { it.size == 2 }
    }
}
