package com.talnomex.driver.ui.collectMoney

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.ui.collectMoney.MainTabs.arrive
import com.talnomex.driver.ui.collectMoney.MainTabs.confirm
import com.talnomex.driver.ui.collectMoney.MainTabs.toastAfter
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.ui.main.MainFragment
import com.talnomex.driver.ui.my.BankCardFragment
import com.talnomex.driver.widget.FreightSettlementPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 收钱 tab: balance, unsettled and withdrawn freight, records, detail, retry, bank card. */
@RunWith(RobolectricTestRunner::class)
class CollectMoneyTest {
    @After
    fun close() = MainTabs.closeAll()

    @Before
    fun resetServer() = TestSupport.server.reset()

    private fun page(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CollectMoneyFragment>().single()

    private inline fun <reified T> sub(activity: MainActivity): T =
        page(activity).childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps sub-tab [index] (待提现, 已提现, 提现记录). */
    private fun subTab(activity: MainActivity, index: Int) {
        (page(activity).mDatabind.commonTabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        TestSupport.idleFor(500)
    }

    /** The laid-out row at [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.layoutManager!!.findViewByPosition(position) != null }
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    private fun unsettled(activity: MainActivity): List<WithdrawListInfo> {
        val fragment = sub<NotWithdrawFragment>(activity)
        waitUntil { fragment.mDatabind.adapter!!.getData().isNotEmpty() && !fragment.mDatabind.refreshLayout.isRefreshing }
        return fragment.mDatabind.adapter!!.getData().toList()
    }

    /** Taps the button of the unsettled row of order [orderNo]. */
    private fun tapUnsettled(activity: MainActivity, orderNo: String) {
        val position = unsettled(activity).indexOfFirst { it.orderNo == orderNo }
        row(sub<NotWithdrawFragment>(activity).mDatabind.recyclerView, position).findViewById<View>(R.id.btnSure).performClick()
    }

    @Test
    fun withdrawnFreightShowsItsBreakdown() {
        val activity = MainTabs.open(3)
        subTab(activity, 1)
        val withdrawn = sub<AlreadyWithdrawFragment>(activity).mDatabind
        waitUntil { withdrawn.adapter!!.getData().isNotEmpty() }
        val first = row(withdrawn.recyclerView, 0)
        assertEquals("订单号：" + withdrawn.adapter!!.getData()[0].orderNo, first.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        first.findViewById<View>(R.id.tvDetails).performClick()
        waitUntil { MainTabs.dialogViews().any { it is FreightSettlementPopup } }
        val popup = MainTabs.dialogViews().filterIsInstance<FreightSettlementPopup>().single()
        assertTrue(popup.findViewById<TextView>(R.id.tvMoney).text.isNotEmpty())
    }

    @Test
    fun aWithdrawalInProgressShowsItsDetail() {
        val activity = MainTabs.open(3)
        tapUnsettled(activity, "YD2025001012")
        val detail = arrive<WithdrawDetailFragment>(activity).mDatabind
        waitUntil { detail.tvAllMoney.text.isNotEmpty() }
        assertEquals("3520.00", detail.tvAllMoney.text.toString())
        assertEquals("**** **** **** 6789", detail.tvBankCardNum.text.toString())
    }

}
