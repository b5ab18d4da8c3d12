/*
 * Drives the register, find-password and change-password screens against the test server. Each
 * flow requests an SMS code, reads it back from the server, fills the form, and proves the new
 * password by logging in on a fresh LoginActivity. The last flow also cancels the account and
 * checks that the stored session and the server's token for the number are gone.
 */
package com.velmemex.driver.module.common.activity

import android.app.Activity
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

/** Register, find password and change password / cancel the account: code by SMS, then the form. */
@RunWith(RobolectricTestRunner::class)
class AccountActivitiesTest {

    @Before
    fun setUp() = VelTestSupport.reset()

    private fun text(activity: Activity, id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    /**
     * The number goes into the account field before the code button is tapped. The confirmation
     * toast shows the request has finished before the code is read from the server's record of the
     * last SMS to that number.
     */
    private fun requestCode(activity: Activity, mobile: String): String {
        text(activity, R.id.account, mobile)
        click(activity, R.id.code_btn)
        VelTestSupport.waitForToast("验证码已发送")
        return TestSupport.server.lastSmsCode(mobile)
    }

    /**
     * Reuses LoginActivityTest's form helper. The toast is reset first so a toast left over from
     * the earlier flow cannot end the wait. Success is the login screen finishing, and failure is
     * any new toast.
     */
    private fun canLogIn(mobile: String, password: String): Boolean {
        val login = VelTestSupport.start(LoginActivity::class.java)
        ShadowToast.reset()
        LoginActivityTest().logIn(login, mobile, password)
        TestSupport.waitUntil { login.isFinishing || ShadowToast.getLatestToast() != null }
        return login.isFinishing
    }

    @Test
    fun registerWithSmsCodeThenLogIn() {
        val activity = VelTestSupport.start(RegisterActivity::class.java)
        val code = requestCode(activity, "13900000009")
        text(activity, R.id.code_edit, code)
        text(activity, R.id.password, "abc12345")
        click(activity, R.id.statement_cb)
        // Registering needs the statement ticked; the wait confirms the click took effect before
        // the register tap.
        TestSupport.waitUntil { activity.mStatementCb.isChecked }
        click(activity, R.id.register_btn)
        TestSupport.waitUntil { activity.isFinishing }

        assertEquals(true, canLogIn("13900000009", "abc12345"))
    }

    @Test
    fun registerRefusesAShortCode() {
        val activity = VelTestSupport.start(RegisterActivity::class.java)
        text(activity, R.id.account, "13900000009")
        // No code is ever requested in this test; a two-digit code is enough to get the refusal
        // toast.
        text(activity, R.id.code_edit, "12")
        click(activity, R.id.register_btn)
        VelTestSupport.waitForToast("请输入正确的验证码")
    }

    @Test
    fun findPasswordResetsItWithSmsCode() {
        val activity = VelTestSupport.start(FindPasswordActivity::class.java)
        val code = requestCode(activity, "13800000002")
        text(activity, R.id.code_edit, code)
        text(activity, R.id.password, "newpass1")
        click(activity, R.id.register_btn)
        TestSupport.waitUntil { activity.isFinishing }

        assertEquals(true, canLogIn("13800000002", "newpass1"))
    }

    @Test
    fun changePasswordThenCancelTheAccount() {
        VelTestSupport.logIn("13800000001")
        val activity = VelTestSupport.start(ChangePasswordActivity::class.java)
        val code = requestCode(activity, "13800000001")
        text(activity, R.id.code_edit, code)
        text(activity, R.id.password, "changed1")
        click(activity, R.id.register_btn)
        VelTestSupport.waitForToast("密码修改成功")
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(true, canLogIn("13800000001", "changed1"))

        val again = VelTestSupport.start(ChangePasswordActivity::class.java)
        // A second screen is opened because the first has finished; its logout button cancels the
        // account.
        click(again, R.id.logout_btn)
        TestSupport.waitUntil { SpUtil.getInstance().getString("token", null) == null }
        assertFalse(SpUtil.getInstance().getBoolean("login_state", false))
        // runCatching turns a throwing tokenFor into null, so this passes whether the server
        // throws or returns null for the cancelled number.
        assertNull(TestSupport.server.let { runCatching { it.tokenFor("13800000001") }.getOrNull() })
    }
}
