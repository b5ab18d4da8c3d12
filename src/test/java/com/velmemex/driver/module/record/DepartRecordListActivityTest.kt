/*
 * Robolectric tests of the trip record list, whose view pager holds tabs the tests name week (page
 * 0) and quarter (page 1). pageList waits for a tab's fragment view and returns its list.
 * ListSupport.waitForRows then gives the row beans in row order, so an index found among the beans
 * also picks the row view. The tests check which orders each period lists, that a row shows its
 * load date, and which screen and extras a row, its evaluate button and its delivery button open.
 */
package com.velmemex.driver.module.record

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.activity.DepartActivity
import com.velmemex.driver.module.depart.activity.EvaluateActivity
import com.velmemex.driver.module.record.activity.DepartRecordListActivity
import com.velmemex.driver.module.record.activity.SendReceiptActivity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepartRecordListActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * FragmentPagerItemAdapter makes page fragments lazily, so getPage is null or has no view
     * until the pager builds it; requireView is called only after the wait.
     */
    private fun pageList(pager: ViewPager, position: Int): RecyclerView {
        com.talnomex.driver.TestSupport.waitUntil { (pager.adapter as FragmentPagerItemAdapter).getPage(position)?.view != null }
        return (pager.adapter as FragmentPagerItemAdapter).getPage(position).requireView().findViewById(R.id.list)
    }

    @Test
    fun weekAndQuarterTabsListTheTripsOfTheirPeriod() {
        val activity = VelTestSupport.start(DepartRecordListActivity::class.java)
        val list = pageList(activity.findViewById(R.id.viewpager), 0)
        val week = ListSupport.waitForRows<DepartRecordItemBean>(list)
        // indexOfFirst gives -1 when the order is missing, and week[-1] then throws.
        val departed = week.indexOfFirst { it.orderNo == "VD20250003" }
        // The departure time in a row shows its bean's loadDate.
        assertEquals(week[departed].loadDate, ListSupport.row(list, departed).findViewById<TextView>(R.id.departure_time).text.toString())
        // VD20250008 is in the quarter but not in the week.
        assertFalse(week.any { it.orderNo == "VD20250008" })

        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val quarter = ListSupport.waitForRows<DepartRecordItemBean>(pageList(activity.findViewById(R.id.viewpager), 1))
        assertEquals(setOf("VD20250003", "VD20250004", "VD20250006", "VD20250007", "VD20250008"), quarter.map { it.orderNo }.toSet())
    }

    @Test
    fun rowsOpenTheTripTheEvaluationAndTheReceipt() {
        val activity = VelTestSupport.start(DepartRecordListActivity::class.java)
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        val list = pageList(activity.findViewById(R.id.viewpager), 1)
        val rows = ListSupport.waitForRows<DepartRecordItemBean>(list)

        // The row of VD20250006 opens the trip screen in record mode, with accept_id A0006 and
        // is_record true; the default of false means a missing extra can't pass.
        val finished = rows.indexOfFirst { it.orderNo == "VD20250006" }
        ListSupport.row(list, finished).performClick()
        val trip = VelTestSupport.nextStarted(activity)!!
        assertEquals(DepartActivity::class.java.name, trip.component!!.className)
        assertEquals("A0006", trip.getStringExtra("accept_id"))
        assertTrue(trip.getBooleanExtra("is_record", false))

        // The evaluate and delivery buttons of the same row each start a screen keyed by the order
        // number, and the receipt screen also gets the row's receipt address.
        ListSupport.tap(list, finished, R.id.btn_evaluate)
        val evaluate = VelTestSupport.nextStarted(activity)!!
        assertEquals(EvaluateActivity::class.java.name, evaluate.component!!.className)
        assertEquals("VD20250006", evaluate.getStringExtra("order_no"))

        ListSupport.tap(list, finished, R.id.delivery_btn)
        val receipt = VelTestSupport.nextStarted(activity)!!
        assertEquals(SendReceiptActivity::class.java.name, receipt.component!!.className)
        assertEquals("VD20250006", receipt.getStringExtra("order_no"))
        assertEquals(rows[finished].receiptAddress, receipt.getStringExtra("receipt_address"))
    }
}
