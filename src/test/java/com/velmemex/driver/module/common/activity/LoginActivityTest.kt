/*
 * Exercises LoginActivity against the test server. A correct password stores login state, token
 * and account in SpUtil and starts MainActivity. A malformed number is refused with a toast while
 * the screen stays open. A wrong password shows the server's message and stores no token. logIn is
 * also called from AccountActivitiesTest.
 */
package com.velmemex.driver.module.common.activity

import android.widget.EditText
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = VelTestSupport.reset()

    /** Fills the form, ticks the statement and taps login. */
    fun logIn(activity: LoginActivity, mobile: String, password: String) {
        activity.findViewById<EditText>(R.id.account).setText(mobile)
        activity.findViewById<EditText>(R.id.password).setText(password)
        click(activity, R.id.statement_cb)
        // Login also needs the statement ticked; the wait confirms the checkbox changed before the
        // login tap.
        TestSupport.waitUntil { activity.mStatementCb.isChecked }
        click(activity, R.id.login_btn)
    }

    @Test
    fun logInStoresTheSessionAndOpensMain() {
        val activity = VelTestSupport.start(LoginActivity::class.java)
        logIn(activity, "13800000001", "123456")
        TestSupport.waitUntil { activity.isFinishing }

        assertEquals(true, SpUtil.getInstance().getBoolean("login_state", false))
        assertFalse(SpUtil.getInstance().getString("token", "").isNullOrEmpty())
        assertEquals("13800000001", SpUtil.getInstance().getString("account", null))
        assertEquals(MainActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun invalidPhoneIsRefusedBeforeSending() {
        val activity = VelTestSupport.start(LoginActivity::class.java)
        // A seven-digit number. The toast is checked right away with no wait, so the refusal has
        // to happen within the click and the looper idle that follows it.
        logIn(activity, "1380000", "123456")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val activity = VelTestSupport.start(LoginActivity::class.java)
        logIn(activity, "13800000001", "654321")
        VelTestSupport.waitForToast("密码错误")
        // A failed login leaves no token in preferences.
        assertNull(SpUtil.getInstance().getString("token", null))
    }
}
