/*
 * Tests the bank card screen and the income record and statistics screens against the fake backend
 * reached through VelTestSupport. Every test logs in as the same account unless it switches to
 * another. loadedBankcard waits for the card to load before a test touches the form. rows forces a
 * layout so the list has bound rows to read. The figures checked, such as the 10016.00 balance and
 * the 15072.0 total over three orders, come from that backend's data.
 */
package com.velmemex.driver.module.money

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.money.activity.BankcardActivity
import com.velmemex.driver.module.money.activity.IncomeRecordActivity
import com.velmemex.driver.module.money.activity.IncomeStatisticsActivity
import com.velmemex.driver.module.money.activity.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class BankcardAndIncomeTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * A filled account number field marks the bound card as loaded, and every card test needs that
     * before editing.
     */
    private fun loadedBankcard(): BankcardActivity {
        val activity = VelTestSupport.start(BankcardActivity::class.java)
        TestSupport.waitUntil { activity.findViewById<EditText>(R.id.bank_account).text.isNotEmpty() }
        return activity
    }

    @Test
    fun bankcardShowsTheBoundCardAndBindsAnother() {
        val activity = loadedBankcard()
        assertTrue(activity.findViewById<TextView>(R.id.bank_name).text.isNotEmpty())
        assertTrue(activity.findViewById<EditText>(R.id.bank_username).text.isNotEmpty())
        assertTrue(activity.findViewById<Button>(R.id.submit_btn).isEnabled)
        // A 19-digit number passes the format check, unlike the 8 digits used in the next test.
        activity.findViewById<EditText>(R.id.bank_account).setText("6222020200112233445")
        click(activity, R.id.submit_btn)
        VelTestSupport.waitForToast("银行卡绑定成功")
        // On success the screen sets RESULT_OK for its caller, and reopening it proves the new
        // number was stored, not only shown.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("6222020200112233445", loadedBankcard().findViewById<EditText>(R.id.bank_account).text.toString())
    }

    @Test
    fun aWrongCardNumberIsRefused() {
        val activity = loadedBankcard()
        activity.findViewById<EditText>(R.id.bank_account).setText("62220202")
        click(activity, R.id.submit_btn)
        VelTestSupport.waitForToast("银行卡号格式错误")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBlankFieldKeepsSubmitDisabled() {
        val activity = loadedBankcard()
        // Whitespace alone counts as blank, and idling lets the text watcher run before the button
        // state is read.
        activity.findViewById<EditText>(R.id.bank_username).setText("  ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<Button>(R.id.submit_btn).isEnabled)
    }

    /**
     * Robolectric does no layout pass by itself, so the list is measured and laid out in a 1080 by
     * 5000 area to bind its rows. Rows without an order_code view, such as the balance header, are
     * skipped.
     */
    private fun rows(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.order_code)?.text?.toString() }
    }

    @Test
    fun incomeRecordsOfTheYearWithBalanceHeader() {
        val activity = VelTestSupport.start(IncomeRecordActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.list)
        TestSupport.waitUntil { rows(list).size == 3 }
        // The list is sorted first because only the set of three order codes is checked here, not
        // their order.
        assertEquals(listOf("VD20250006", "VD20250007", "VD20250008"), rows(list).sorted())
        val balance = activity.findViewById<TextView>(R.id.account_balance)
        TestSupport.waitUntil { balance.text.isNotEmpty() }
        // The same 10016.00 balance shows on the wallet screen, and the withdraw button passes it
        // on as the MONEY extra.
        assertEquals("账户余额：¥ 10016.00", balance.text.toString())
        click(activity, R.id.withdraw_cash_btn)
        val next = VelTestSupport.nextStarted(activity)!!
        assertEquals(WithdrawActivity::class.java.name, next.component!!.className)
        assertEquals(10016.0, next.getDoubleExtra("MONEY", 0.0), 0.001)
        // The withdraw screen is built from that very intent, and it masks all but the last four
        // card digits.
        val withdraw = VelTestSupport.start(WithdrawActivity::class.java, next)
        assertEquals("提现至：中国工商银行 ***************6789", withdraw.findViewById<TextView>(R.id.withdraw_account).text.toString())
        // The statistics item is fed to onOptionsItemSelected directly instead of going through a
        // menu tap.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_statistics))
        assertEquals(IncomeStatisticsActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun incomeStatisticsCountsTheFinishedOrders() {
        val activity = VelTestSupport.start(IncomeStatisticsActivity::class.java)
        val year = activity.findViewById<TextView>(R.id.year_order_count)
        TestSupport.waitUntil { year.text.isNotEmpty() }
        // The count is shown with a 单 suffix, and the amount with ¥ and one decimal, unlike the
        // two-decimal balance.
        assertEquals("3单", year.text.toString())
        assertEquals("¥15072.0", activity.findViewById<TextView>(R.id.year_order_amount).text.toString())
    }

    @Test
    fun noBankCardOffersToBindOne() {
        // This account has no bound card, so withdrawing asks to bind one first.
        VelTestSupport.logIn("13800000004")
        val activity = VelTestSupport.start(IncomeRecordActivity::class.java)
        // the header with the balance is added once the records have come
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.account_balance)?.text?.isNotEmpty() == true }
        click(activity, R.id.withdraw_cash_btn)
        // The prompt is a MaterialDialog, and pressing its positive button opens the bank card
        // screen.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        dialog.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick()
        assertEquals(BankcardActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }
}
