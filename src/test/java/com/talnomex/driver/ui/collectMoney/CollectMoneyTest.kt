/*
 * Robolectric tests that drive the main screen's collect-money tab against the server TestSupport
 * starts. Each test resets that server, opens MainActivity through MainTabs, taps tabs, rows and
 * dialogs, and waits on adapters, refresh states and toasts. The helpers find the tab fragment
 * among the activity's fragments and its sub-lists in that fragment's child manager, and they
 * bring a row into the layout before touching it. After each test every screen opened through
 * MainTabs is destroyed.
 */
package com.talnomex.driver.ui.collectMoney

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chen.jetpackmvvm.event.LiveDataBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.bean.WithdrawListInfo
import com.talnomex.driver.ui.collectMoney.MainTabs.arrive
import com.talnomex.driver.ui.collectMoney.MainTabs.confirm
import com.talnomex.driver.ui.collectMoney.MainTabs.toastAfter
import com.talnomex.driver.ui.login.LoginActivity
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.ui.main.MainFragment
import com.talnomex.driver.ui.my.MyFragment
import com.talnomex.driver.ui.my.BankCardFragment
import com.talnomex.driver.widget.FreightSettlementPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.job
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The 收钱 tab: balance, unsettled and withdrawn freight, records, detail, retry, bank card. */
@RunWith(RobolectricTestRunner::class)
class CollectMoneyTest {
    /**
     * Runs after every test, so no MainActivity opened by one test lives on into the next.
     */
    @After
    fun close() = MainTabs.closeAll()

    /**
     * Resets the server before every test. The fixed counts and sums asserted below, such as 9
     * records and 17578.00, are read from a fresh start each time.
     */
    @Before
    fun resetServer() = TestSupport.server.reset()

    /**
     * single() fails the test unless exactly one CollectMoneyFragment is among the activity's
     * fragments.
     */
    private fun page(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CollectMoneyFragment>().single()

    /**
     * Sub-lists live in the tab fragment's child manager. The reified T filters by class, and
     * single() demands exactly one match.
     */
    private inline fun <reified T> sub(activity: MainActivity): T =
        page(activity).childFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps sub-tab [index] (待提现, 已提现, 提现记录). */
    private fun subTab(activity: MainActivity, index: Int) {
        (page(activity).mDatabind.commonTabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        // Half a second of main-looper time lets the switch and any delayed posts run before the
        // caller reads the new sub-list.
        TestSupport.idleFor(500)
    }

    /**
     * Same as subTab but on MainFragment's bottom tabs, where MainTabs uses 3 for 收钱 and 4 for 我的.
     */
    private fun bottomTab(activity: MainActivity, index: Int) {
        ((MainTabs.top(activity) as MainFragment).mDatabind.commonTabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        TestSupport.idleFor(500)
    }

    /** The laid-out row at [position] of [list]. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the RecyclerView lay the row out. findViewByPosition returns null
        // for rows that are not laid out, hence the wait.
        list.scrollToPosition(position)
        waitUntil { list.layoutManager!!.findViewByPosition(position) != null }
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    private fun unsettled(activity: MainActivity): List<WithdrawListInfo> {
        val fragment = sub<NotWithdrawFragment>(activity)
        // Also waits for RefreshState.None, so the rows read are not those of a refresh still
        // running.
        waitUntil { fragment.mDatabind.adapter!!.getData().isNotEmpty() && fragment.mDatabind.refreshLayout.state == RefreshState.None }
        // toList copies the data, so later adapter changes don't alter the returned list.
        return fragment.mDatabind.adapter!!.getData().toList()
    }

    /** Taps the button of the unsettled row of order [orderNo]. */
    private fun tapUnsettled(activity: MainActivity, orderNo: String) {
        // indexOfFirst returns -1 when no unsettled row has this order number.
        val position = unsettled(activity).indexOfFirst { it.orderNo == orderNo }
        // btnSure is the row's button. Depending on the order, the tests below see it raise a
        // confirm dialog, open the detail page or open the retry page.
        row(sub<NotWithdrawFragment>(activity).mDatabind.recyclerView, position).findViewById<View>(R.id.btnSure).performClick()
    }

    @Test
    fun headerShowsBalanceAndBankCard() {
        // Tab 3 is 收钱. The header binding is kept, and its text views are polled until the
        // server's answer fills them.
        val header = page(MainTabs.open(3)).mDatabind
        waitUntil { header.tvAllMoney.text.isNotEmpty() }
        // 5440 + 3750 + 4420 waiting, 3968 failed and withdrawable again
        assertEquals("17578.00", header.tvAllMoney.text.toString())
        // The bank name and a masked number ending in the card's last four digits share one text
        // view on two lines.
        assertEquals("中国工商银行\n**** **** **** 6789", header.tvBankCardInfo.text.toString())
    }

    @Test
    fun withdrawingMovesTheFreightToWithdrawnAndRecordsWhichPageByTen() {
        val activity = MainTabs.open(3)
        // Withdraws three orders one at a time. Each tap must raise the confirm question, and the
        // next order starts only after the previous one has left the unsettled list.
        for (orderNo in listOf("YD2025001009", "YD2025001010", "YD2025001011")) {
            tapUnsettled(activity, orderNo)
            assertEquals("是否确认提现", confirm())
            waitUntil { unsettled(activity).none { it.orderNo == orderNo } }
        }
        // Two rows remain, with statuses 2 and 4. Sorting makes the check independent of row
        // order.
        assertEquals(listOf("2", "4"), unsettled(activity).map { it.withdrawStatus }.sorted())

        subTab(activity, 1)
        val withdrawn = sub<AlreadyWithdrawFragment>(activity).mDatabind
        // 已提现 reaches 10 rows, and the last order withdrawn above must be among them.
        waitUntil { withdrawn.adapter!!.getData().size == 10 }
        assertTrue(withdrawn.adapter!!.getData().any { it.orderNo == "YD2025001011" })

        // 9 seeded records and 3 new ones: a page of 10, the rest on loading more
        subTab(activity, 2)
        val records = sub<WithdrawAccountFragment>(activity).mDatabind
        // Also waits for RefreshState.None, so autoLoadMore below is not issued while the first
        // page is still refreshing.
        waitUntil { records.adapter!!.getData().size == 10 && records.refreshLayout.state == RefreshState.None }
        // The newest withdrawal, YD2025001011, must come first in the records.
        assertEquals("YD2025001011", records.adapter!!.getData()[0].orderNo)
        // Loading more brings the 2 records beyond the first page, for 12 in all.
        records.refreshLayout.autoLoadMore()
        waitUntil { records.adapter!!.getData().size == 12 }
    }

    @Test
    fun withdrawnFreightShowsItsBreakdown() {
        val activity = MainTabs.open(3)
        subTab(activity, 1)
        val withdrawn = sub<AlreadyWithdrawFragment>(activity).mDatabind
        waitUntil { withdrawn.adapter!!.getData().isNotEmpty() }
        // Row 0 is laid out first, so its views exist before they are read.
        val first = row(withdrawn.recyclerView, 0)
        assertEquals("订单号：" + withdrawn.adapter!!.getData()[0].orderNo, first.findViewById<TextView>(R.id.tvOrderNo).text.toString())
        first.findViewById<View>(R.id.tvDetails).performClick()
        // The details tap opens a popup dialog. The wait searches every view of every showing
        // dialog for a FreightSettlementPopup.
        waitUntil { MainTabs.dialogViews().any { it is FreightSettlementPopup } }
        val popup = MainTabs.dialogViews().filterIsInstance<FreightSettlementPopup>().single()
        // Only checks that an amount is shown, not its value.
        assertTrue(popup.findViewById<TextView>(R.id.tvMoney).text.isNotEmpty())
    }

    @Test
    fun recordsListTheWithdrawals() {
        val activity = MainTabs.open(3)
        subTab(activity, 2)
        val records = sub<WithdrawAccountFragment>(activity).mDatabind
        // 9 is the seeded record count, since this test withdraws nothing.
        waitUntil { records.adapter!!.getData().size == 9 }
        val first = row(records.recyclerView, 0)
        assertEquals("提现日期：2025-04-23 21:00:00", first.findViewById<TextView>(R.id.tvTime).text.toString())
        // The newest record carries 3968.00, the same amount the header counts as failed and
        // withdrawable again.
        assertEquals("3968.00", first.findViewById<TextView>(R.id.tvMoney).text.toString())
    }

    @Test
    fun aWithdrawalInProgressShowsItsDetail() {
        val activity = MainTabs.open(3)
        // This order's button leads to WithdrawDetailFragment rather than a confirm dialog.
        tapUnsettled(activity, "YD2025001012")
        // arrive waits until the detail page is on top of the navigation graph and has its view.
        val detail = arrive<WithdrawDetailFragment>(activity).mDatabind
        waitUntil { detail.tvAllMoney.text.isNotEmpty() }
        assertEquals("3520.00", detail.tvAllMoney.text.toString())
        assertEquals("**** **** **** 6789", detail.tvBankCardNum.text.toString())
    }

    @Test
    fun aFailedWithdrawalIsRetriedWithAmountsCappedAtTheRest() {
        val activity = MainTabs.open(3)
        // This order's button leads to the retry page, WithdrawErrorFragment.
        tapUnsettled(activity, "YD2025001013")
        val retry = arrive<WithdrawErrorFragment>(activity).mDatabind
        waitUntil { retry.tvErrorMsg.text.isNotEmpty() }
        assertEquals("收款账户信息有误，请重新提交", retry.tvErrorMsg.text.toString())
        // The rest is 3968: the 5000, 8000 and 10000 presets all stop there
        for (preset in listOf(retry.btn1, retry.btn2, retry.btn3, retry.btnAllMoney)) {
            // Clearing the amount first proves that each preset writes 3968.00 itself rather than
            // leaving the previous value.
            retry.tvActualAmount.text = ""
            preset.performClick()
            assertEquals("3968.00", retry.tvActualAmount.text.toString())
        }
        retry.btnSubmit.performClick()
        // Submitting raises a confirm dialog. toastAfter clears earlier toasts, taps 确定 inside its
        // action and waits for the success toast.
        assertEquals("提现成功", toastAfter { confirm() })
        // After success the navigation returns to MainFragment, and the retried order must leave
        // the unsettled list.
        waitUntil { MainTabs.top(activity) is MainFragment }
        waitUntil { unsettled(activity).none { it.orderNo == "YD2025001013" } }
    }

    @Test
    fun aBoundCardShowsInTheHeader() {
        val activity = MainTabs.open(3)
        val header = page(activity).mDatabind
        // Tapping the card line navigates to BankCardFragment.
        header.tvBankCardInfo.performClick()
        val bind = arrive<BankCardFragment>(activity).mDatabind
        // The form is used only after its identity card field has been filled in.
        waitUntil { bind.etIdentityCard.text!!.isNotEmpty() }
        bind.etBankCardNum.setText("")
        // An empty card number is refused with a toast before any binding.
        assertEquals("银行卡号不能为空", toastAfter { bind.btnSure.performClick() })
        bind.etBankCardNum.setText("6217001234567890999")
        assertEquals("绑定银行卡成功", toastAfter { bind.btnSure.performClick() })
        waitUntil { MainTabs.top(activity) is MainFragment }
        // The header must show the new bank and the last four digits, 0999, of the number entered,
        // with no manual refresh.
        waitUntil { header.tvBankCardInfo.text.toString() == "中国建设银行\n**** **** **** 0999" }
    }

    /** The rows of a sub-tab list once its refresh has settled and its view model has no request left. */
    private fun <T> settledRows(refresh: SmartRefreshLayout, vm: ViewModel, rows: () -> List<T>): List<T> {
        // A list counts as settled when its refresh layout is idle, its view model's scope has no
        // child jobs running and rows exist.
        waitUntil { refresh.state == RefreshState.None && vm.viewModelScope.coroutineContext.job.children.none() && rows().isNotEmpty() }
        // Another 50 ms of main-looper time lets updates already queued land before the rows are
        // read.
        TestSupport.idleFor(50)
        return rows()
    }

    @Test
    fun afterLoggingOutAndInAgainTheListsShowEachRowOnce() {
        // Signs in directly rather than through MainTabs.open, because the second screen below
        // must start from the app's own login.
        TestSupport.signIn()
        val first = MainTabs.show(3)
        // 已提现 and 提现记录, each left for 我的 and come back to: 收钱 asks the list shown to reload
        for (index in 1..2) {
            subTab(first, index)
            bottomTab(first, 4)
            bottomTab(first, 3)
        }
        bottomTab(first, 4)
        // Logs out from 我的. The confirm must ask 是否退出登录, and MainActivity then finishes.
        first.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().mDatabind.tvLogOut.performClick()
        assertEquals("是否退出登录", confirm())
        waitUntil { first.isFinishing }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Logs in again through LoginActivity with the same phone number, a password and the
        // privacy box ticked.
        login.mDatabind.etPhoneNumber.setText("13800000001")
        login.mDatabind.etPassWord.setText("123456")
        login.mDatabind.cbPrivacy.isChecked = true
        login.mDatabind.btnLogin.performClick()
        // Robolectric records the started intent without launching the activity, so the test waits
        // for LoginActivity's request to start MainActivity.
        waitUntil { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

        // the pages of the new session get none of the old session's refresh requests
        assertNull(LiveDataBus.with<Boolean>("WithdrawAccountFragment").value)
        // Uses show, not open: signIn would clear LiveDataBus and so hide any refresh request left
        // over from the first session.
        val again = MainTabs.show(3)
        subTab(again, 1)
        val withdrawn = sub<AlreadyWithdrawFragment>(again)
        // 7 is the seeded withdrawn count, matching the 7 + 3 = 10 of the withdrawal test. Any
        // reload carried over from the first session would make the count larger.
        assertEquals(7, settledRows(withdrawn.mDatabind.refreshLayout, withdrawn.mViewModel) { withdrawn.mDatabind.adapter!!.getData() }.size)
        subTab(again, 2)
        val records = sub<WithdrawAccountFragment>(again)
        // 9 records, the seeded count, each listed once.
        assertEquals(9, settledRows(records.mDatabind.refreshLayout, records.mViewModel) { records.mDatabind.adapter!!.getData() }.size)
    }
}
