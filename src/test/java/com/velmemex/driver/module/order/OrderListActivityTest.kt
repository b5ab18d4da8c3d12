/*
 * Tests the order list: accepting, refusing, cancelling a grab, departing and sorting, all against
 * the fake backend as one account. start opens the screen and waits through ListSupport for the
 * bound OrderItemBean items. Positions taken from those items are then used to tap buttons inside
 * rows. After each action the test waits for the list to reload into the expected state instead of
 * reading it at once. Sorting is confirmed through the presenter's orderBy, which isSortedBy reads
 * by reflection.
 */
package com.velmemex.driver.module.order

import android.Manifest
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.order.OrderItemBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.activity.DepartActivity
import com.velmemex.driver.module.depart.activity.DepartListActivity
import com.velmemex.driver.module.order.activity.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * The list's id comes from the com.talnomex.driver R class, not from this app's R.
     */
    private fun list(activity: OrderListActivity): RecyclerView = activity.findViewById(com.talnomex.driver.R.id.recycler_view)

    private fun start(): Pair<OrderListActivity, List<OrderItemBean>> {
        val activity = VelTestSupport.start(OrderListActivity::class.java)
        // Returns the first loaded items with the screen, so tests find rows by acceptId rather
        // than by fixed positions.
        return activity to ListSupport.waitForRows(list(activity))
    }

    @Test
    fun acceptingANewOrderMakesItReadyToDepart() {
        // Location permissions are granted before the screen starts, and only this test grants
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (activity, rows) = start()
        // The account starts with three orders: A0001 to accept, A0002 to depart and A0005
        // grabbed.
        assertEquals(setOf("A0001", "A0002", "A0005"), rows.map { it.acceptId }.toSet())
        val position = rows.indexOfFirst { it.acceptId == "A0001" }

        ListSupport.tap(list(activity), position, R.id.taking_btn)
        VelTestSupport.waitForToast("接单成功!")
        // Waits for a reload in which A0001 has acceptStatus 1 before reading its row.
        val after = ListSupport.waitForRows<OrderItemBean>(list(activity)) { it.any { o -> o.acceptId == "A0001" && o.acceptStatus == "1" } }
        val row = ListSupport.row(list(activity), after.indexOfFirst { it.acceptId == "A0001" })
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.depart_btn).visibility)
    }

    @Test
    fun refusingAskForAReason() {
        val (activity, rows) = start()
        val position = rows.indexOfFirst { it.acceptId == "A0001" }
        ListSupport.tap(list(activity), position, R.id.refuse_btn)
        val dialog = ListSupport.latestDialog()
        // Confirming with no reason only brings a prompt to give one, and the row stays, so the
        // same position is tapped again.
        ListSupport.positive(dialog)
        VelTestSupport.waitForToast("请填写拒单原因")

        ListSupport.tap(list(activity), position, R.id.refuse_btn)
        val again = ListSupport.latestDialog()
        again.inputEditText!!.setText("车辆故障")
        ListSupport.positive(again)
        VelTestSupport.waitForToast("操作成功!")
        // With a reason given, the refusal goes through and A0001 disappears from the list.
        ListSupport.waitForRows<OrderItemBean>(list(activity)) { it.none { o -> o.acceptId == "A0001" } }
    }

    @Test
    fun cancellingAGrabNeedsNoReason() {
        val (activity, rows) = start()
        val position = rows.indexOfFirst { it.acceptId == "A0005" }
        val button = ListSupport.row(list(activity), position).findViewById<android.widget.TextView>(R.id.refuse_btn)
        // For the grabbed order the refuse button reads 取消抢单 and acts at once, with no reason
        // dialog.
        assertEquals("取消抢单", button.text.toString())
        ListSupport.tap(list(activity), position, R.id.refuse_btn)
        VelTestSupport.waitForToast("操作成功!")
        ListSupport.waitForRows<OrderItemBean>(list(activity)) { it.none { o -> o.acceptId == "A0005" } }
    }

    @Test
    fun departingOpensTheDepartListAndTheTrip() {
        val (activity, rows) = start()
        val position = rows.indexOfFirst { it.acceptId == "A0002" }
        ListSupport.tap(list(activity), position, R.id.depart_btn)
        VelTestSupport.waitForToast("发车成功!")
        // After departing, the list closes itself and starts two screens.
        TestSupport.waitUntil { activity.isFinishing }
        // the trip opens on top of the depart list (the latest started first)
        val trip = VelTestSupport.nextStarted(activity)!!
        assertEquals(DepartActivity::class.java.name, trip.component!!.className)
        assertEquals("A0002", trip.getStringExtra("accept_id"))
        // The trip screen receives the order's acceptId and a depart_type of 0.
        assertEquals(0, trip.getIntExtra("depart_type", -1))
        assertEquals(DepartListActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun sortsByFreight() {
        val (activity, _) = start()
        shadowOf(activity).clickMenuItem(R.id.action_sort)
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val item: MenuItem = popup.menu.findItem(R.id.action_price)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        TestSupport.waitUntil { true }
        // Waits for three rows and for orderBy to read totalOut, so the rows checked come from the
        // sorted reload and not the first load.
        val sorted = ListSupport.waitForRows<OrderItemBean>(list(activity)) { it.size == 3 && activity.isSortedBy("totalOut") }
        val freights = sorted.map { it.totalOut.toDouble() }
        // Sorting by price orders freight from highest to lowest.
        assertEquals(freights.sortedDescending(), freights)
    }
}

/**
 * Reads the private mPresenter field declared on BaseActivity by reflection and compares its
 * orderBy with the given key. The cast throws if the presenter is not an OrderListPresenter.
 */
private fun OrderListActivity.isSortedBy(orderBy: String): Boolean {
    val presenter = com.velmemex.driver.base.BaseActivity::class.java.getDeclaredField("mPresenter").apply { isAccessible = true }.get(this)
    return (presenter as com.velmemex.driver.module.order.presenter.OrderListPresenter).orderBy == orderBy
}
