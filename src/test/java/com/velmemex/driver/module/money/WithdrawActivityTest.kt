/*
 * Tests the withdraw screen and, separately, the amount input filter. open starts the screen with
 * a maximum, a bank title and a card number as extras. Submitting sends the amount to the fake
 * backend, and balance then opens the wallet and reads its balance, so each change is checked end
 * to end. Two limits are covered: the screen rewrites typed amounts above the MONEY extra, and the
 * server refuses amounts above the real balance.
 */
package com.velmemex.driver.module.money

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.money.activity.WalletActivity
import com.velmemex.driver.module.money.activity.WithdrawActivity
import com.velmemex.driver.util.CashierInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    private fun open(max: Double): WithdrawActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawActivity::class.java)
        // Only the last four of the 16 card digits stay visible, which gives twelve stars in the
        // account line.
        intent.putExtra("MONEY", max).putExtra("TITLE", "中国银行").putExtra("CONTENT", "6217001234567890")
        return VelTestSupport.start(WithdrawActivity::class.java, intent)
    }

    private fun balance(): String {
        val wallet = VelTestSupport.start(WalletActivity::class.java)
        val money = wallet.findViewById<TextView>(R.id.tv_money)
        TestSupport.waitUntil { money.text.isNotEmpty() }
        return money.text.toString()
    }

    @Test
    fun withdrawAnAmountLowersTheBalance() {
        val activity = open(10016.0)
        assertEquals("可提现金额：¥10016.00", activity.findViewById<TextView>(R.id.total_money).text.toString())
        assertEquals("提现至：中国银行 ************7890", activity.findViewById<TextView>(R.id.withdraw_account).text.toString())
        activity.findViewById<EditText>(R.id.money).setText("1000")
        click(activity, R.id.submitBtn)
        VelTestSupport.waitForToast("提现申请已提交")
        assertTrue(activity.isFinishing)
        // 10016.00 minus the 1000 withdrawn leaves 9016.00.
        assertEquals("¥ 9016.00", balance())
    }

    @Test
    fun emptyAmountShowsTheHint() {
        val activity = open(10016.0)
        click(activity, R.id.submitBtn)
        VelTestSupport.waitForToast("请输入提现金额")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun moreThanTheMaximumIsRewrittenToIt() {
        val activity = open(10016.0)
        val money = activity.findViewById<EditText>(R.id.money)
        money.setText("20000")
        // Advances the main looper by 600 ms so that delayed work from the amount field has run
        // before the field is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // 20000 is over the 10016 maximum, so it is replaced by that maximum with two decimals.
        assertEquals("10016.00", money.text.toString())
    }

    @Test
    fun moreThanTheBalanceIsRefusedByTheServer() {
        // A maximum of 50000 stops the screen from rewriting 20000, so the request reaches the
        // server, which refuses it against the 10016.00 balance.
        val activity = open(50000.0)
        activity.findViewById<EditText>(R.id.money).setText("20000")
        click(activity, R.id.submitBtn)
        VelTestSupport.waitForToast("提现金额不能大于可提现金额")
        assertFalse(activity.isFinishing)
        assertEquals("¥ 10016.00", balance())
    }

    @Test
    fun amountFilterKeepsTwoDecimalsAndOneLeadingZero() {
        val edit = EditText(RuntimeEnvironment.getApplication())
        edit.filters = arrayOf(CashierInputFilter())
        // Appends one character at a time so the filter judges each keystroke as typing would.
        fun type(chars: String): String {
            edit.setText("")
            chars.forEach { edit.text.append(it.toString()) }
            return edit.text.toString()
        }
        // A third decimal is dropped and a second point is dropped. A leading point is refused, a
        // digit right after a leading zero is refused, and letters are refused.
        assertEquals("12.34", type("12.345"))
        assertEquals("1.5", type("1..5"))
        assertEquals("3", type(".3"))
        assertEquals("0.5", type("05.5"))
        assertEquals("7", type("a7"))
    }
}
