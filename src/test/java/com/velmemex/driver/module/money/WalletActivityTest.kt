/*
 * Checks the wallet screen: its balance, its masked card and its three tabs of not-withdrawn
 * orders, withdrawn orders and withdraw details. It also covers withdrawing one order, refreshing,
 * and the withdraw detail screen. Each tab is a fragment, so shownList finds the list inside
 * whichever fragment is visible, and texts lays that list out and reads the row titles. A
 * withdrawal goes from a row's button through an XPopup confirm dialog, which findConfirm locates,
 * to the detail screen. The figures trace as 10016.00 minus the 4992.00 order, leaving 5024.00.
 */
package com.velmemex.driver.module.money

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lxj.xpopup.impl.ConfirmPopupView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.money.activity.BankcardActivity
import com.velmemex.driver.module.money.activity.IncomeStatisticsActivity
import com.velmemex.driver.module.money.activity.WalletActivity
import com.velmemex.driver.module.money.activity.WithdrawDetailActivity
import com.velmemex.driver.module.money.fragment.NotWithdrawFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
        // Clears dialogs left from earlier tests, so getShownDialogs sees only this test's popups.
        ShadowDialog.reset()
    }

    /**
     * The tab fragments share one manager and only the selected one is visible, so the first
     * visible fragment is the current tab.
     */
    private fun shownList(activity: Activity): RecyclerView =
        activity.supportFragmentManager().fragments.first { it.isVisible }.requireView().findViewById(R.id.recycler_view)

    /**
     * Casts to WalletActivity to reach its supportFragmentManager, so it only works with that
     * screen.
     */
    private fun Activity.supportFragmentManager() = (this as WalletActivity).supportFragmentManager

    private fun texts(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            // Reads both tv_name and tv_title so rows of every tab count. A row can add one, both
            // or neither of these texts.
            listOf(R.id.tv_name, R.id.tv_title).mapNotNull { row.findViewById<TextView>(it)?.text?.toString() }
        }
    }

    @Test
    fun showsBalanceCardAndTheThreeTabs() {
        val activity = VelTestSupport.start(WalletActivity::class.java)
        val money = activity.findViewById<TextView>(R.id.tv_money)
        TestSupport.waitUntil { money.text.isNotEmpty() }
        assertEquals("¥ 10016.00", money.text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_card_number).text.startsWith("**** **** **** "))
        TestSupport.waitUntil { texts(shownList(activity)).size == 2 }
        // Two orders await withdrawal at the start, the withdrawn tab holds one, and the detail
        // tab lists income and withdrawal entries.
        assertEquals(listOf("建材", "大豆"), texts(shownList(activity)))

        click(activity, R.id.rb_already_withdraw)
        TestSupport.waitUntil { texts(shownList(activity)) == listOf("钢卷") }

        click(activity, R.id.rb_withdraw_detail)
        TestSupport.waitUntil { texts(shownList(activity)).isNotEmpty() }
        assertTrue(texts(shownList(activity)).containsAll(listOf("运费收入", "完成提现")))

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_statistics))
        assertEquals(IncomeStatisticsActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
        // Tapping the masked card number opens the bank card screen.
        click(activity, R.id.tv_card_number)
        assertEquals(BankcardActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun withdrawByOrderMovesTheOrderAndLowersTheBalance() {
        val activity = VelTestSupport.start(WalletActivity::class.java)
        val list = shownList(activity)
        TestSupport.waitUntil { texts(list).size == 2 }
        Thread.sleep(1100) // FastClickUtils drops a tap within a second of the last one
        list.getChildAt(0).findViewById<TextView>(R.id.tv_withdraw).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm popup is hosted inside a dialog window. Each shown dialog's decor view is
        // searched, and the first ConfirmPopupView found is used.
        val confirm = ShadowDialog.getShownDialogs().map { it.window!!.decorView }
            .firstNotNullOf { findConfirm(it) }
        // The confirm text carries the amount of the tapped row, 4992.00 for the first order.
        assertTrue(confirm.tvContent.text.contains("金额¥ 4992.00"))
        confirm.tvConfirm.performClick()
        // The detail screen is started only after the withdrawal request returns, so the test
        // waits for it.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = VelTestSupport.nextStarted(activity)!!
        assertEquals(WithdrawDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("VD20250006", detail.getStringExtra("orderNo"))
        // 10016.00 minus 4992.00 leaves 5024.00, and the withdrawn order leaves the list, so only
        // the second order remains.
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.tv_money).text.toString() == "¥ 5024.00" }
        TestSupport.waitUntil { texts(list) == listOf("大豆") }
    }

    @Test
    fun aShortPageEndsPagingAndARefreshStartsAgainFromPageZero() {
        val activity = VelTestSupport.start(WalletActivity::class.java)
        val list = shownList(activity)
        TestSupport.waitUntil { texts(list).size == 2 }
        // Casts to NotWithdrawFragment to reach its paging calls directly.
        val fragment = (activity as WalletActivity).supportFragmentManager.fragments.first { it.isVisible } as NotWithdrawFragment
        // The first load returned only two rows, and paging already reports that nothing more is
        // to come.
        assertTrue(fragment.isNoMore())
        fragment.onRefresh()
        TestSupport.waitUntil { shadowOf(Looper.getMainLooper()).isIdle }
        // The same two rows, not four, show that the refresh replaced the list from page zero
        // instead of appending to it.
        assertEquals(listOf("建材", "大豆"), texts(list))
    }

    @Test
    fun withdrawDetailShowsThePayout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawDetailActivity::class.java)
            .putExtra("orderNo", "VD20250008")
        val activity = VelTestSupport.start(WithdrawDetailActivity::class.java, intent)
        val money = activity.findViewById<TextView>(R.id.tv_withdraw_monty)
        TestSupport.waitUntil { money.text.isNotEmpty() }
        assertEquals("¥5056.00", money.text.toString())
        // The bank line must end in four digits in parentheses, such as a name followed by (1234).
        assertTrue(activity.findViewById<TextView>(R.id.tv_withdraw_bank).text.matches(Regex(".+\\(\\d{4}\\)")))
        // The amount received matches the 5056.00 withdrawn, shown here without the ¥ sign.
        assertEquals("5056.00", activity.findViewById<TextView>(R.id.tv_will_get_money).text.toString())
    }

    /**
     * Searches a view tree depth first and returns the first ConfirmPopupView, or null when there
     * is none.
     */
    private fun findConfirm(view: android.view.View): ConfirmPopupView? {
        if (view is ConfirmPopupView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findConfirm(view.getChildAt(i))?.let { return it }
        return null
    }
}
