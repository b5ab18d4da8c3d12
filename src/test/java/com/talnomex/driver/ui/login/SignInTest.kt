/*
 * Exercises the sign-in screens against TestSupport.server, which is reset before each test and
 * reports the last SMS code it issued for a number. The helpers log in with the privacy box
 * ticked, wait for the next started activity, and capture the toast an action raises. Tests chain
 * them, so a registration or a password reset is proven by a later login. Results are read from
 * MMKV, the cookie shared preferences, SPUtil and Robolectric's records of started activities,
 * toasts and web view loads.
 */
package com.talnomex.driver.ui.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talnomex.driver.App
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.util.SPUtil
import com.tencent.mmkv.MMKV
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signing in against the stand-in server: password and SMS login, register, reset, agreements, hotline. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * One server object is shared by every test here. Its state carries over between tests unless
     * resetServer clears it first.
     */
    private val server = TestSupport.server

    @Before
    fun resetServer() = server.reset()

    /**
     * Ticks cbPrivacy so the privacy check passes. The click only starts the request, so callers
     * wait for its outcome through started or toastAfter.
     */
    private fun login(mobile: String, password: String): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDatabind.etPhoneNumber.setText(mobile)
        activity.mDatabind.etPassWord.setText(password)
        activity.mDatabind.cbPrivacy.isChecked = true
        activity.mDatabind.btnLogin.performClick()
        return activity
    }

    private fun started(activity: Activity): Intent {
        // Peeks first so the intent stays queued while polling, then consumes it. A second call
        // needs a new start.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun toastAfter(action: () -> Unit): String {
        // Resetting first keeps an older toast from ending the wait, so the returned text belongs
        // to action.
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun passwordLoginStoresTheTokenAndOpensTheMainScreen() {
        val activity = login("13800000001", "123456")
        assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
        // The token is written in two places, MMKV and the cookie preferences, and both must hold
        // the same value.
        val token = MMKV.defaultMMKV().decodeString("token")!!
        assertEquals(token, activity.getSharedPreferences("cookie", Context.MODE_PRIVATE).getString("token", null))
        assertEquals("13800000001", SPUtil.getString(activity, "mobile", null))
        assertEquals("张三", MMKV.defaultMMKV().decodeString("realName"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        lateinit var activity: LoginActivity
        assertEquals("密码错误", toastAfter { activity = login("13800000001", "654321") })
        // No activity was started, so the failed login stays on the login screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun smsCodeLoginUsesTheCodeSentToTheNumber() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mDatabind
        (binding.loginTypeTab.getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        binding.etMobile.setText("13800000005")
        binding.cbPrivacy.isChecked = true
        binding.btnLogin.performClick()
        // Without a code the login stops at the client check. The toast is read straight after the
        // click.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        binding.sendCode.performClick()
        // sendCode is disabled once sending has begun. The test uses that as the sign that the
        // server holds a code for the number.
        waitUntil { !binding.sendCode.isEnabled }
        binding.etVCode.setText(server.lastSmsCode("13800000005"))
        binding.btnLogin.performClick()
        assertEquals(MainActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun aRegisteredDriverCanLogIn() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val binding = activity.mDatabind
        binding.etPhoneNumber.setText("13900000009")
        binding.btnGetAuthCode.performClick()
        // Polled because the code request is asynchronous; lastSmsCode is null until a code is
        // sent.
        waitUntil { server.lastSmsCode("13900000009") != null }
        binding.etGetAuthCode.setText(server.lastSmsCode("13900000009"))
        binding.etPassWord.setText("abc12345")
        binding.etPassWordAgain.setText("abc12345")
        binding.cbPrivacy.isChecked = true
        assertEquals("注册成功", toastAfter { binding.btnRegister.performClick() })
        // A successful registration shows its toast and finishes the activity.
        assertTrue(activity.isFinishing)

        assertEquals(MainActivity::class.java.name, started(login("13900000009", "abc12345")).component!!.className)
    }

    @Test
    fun aResetPasswordReplacesTheOldOne() {
        // This account must reset its password before it can log in (code 1001).
        val gate = login("13800000003", "123456")
        // Logging in with this account starts ForgetPasswordActivity with resetPwd true, instead
        // of the main screen.
        val reset = started(gate)
        assertEquals(ForgetPasswordActivity::class.java.name, reset.component!!.className)
        assertTrue(reset.getBooleanExtra("resetPwd", false))

        // The captured intent is passed to the new activity, so it receives the resetPwd extra.
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java, reset).setup().get()
        val binding = activity.mDatabind
        binding.etPhoneNumber.setText("13800000003")
        binding.btnGetAuthCode.performClick()
        waitUntil { server.lastSmsCode("13800000003") != null }
        binding.etGetAuthCode.setText(server.lastSmsCode("13800000003"))
        binding.etPassWord.setText("new123456")
        binding.etPassWordAgain.setText("new123456")
        toastAfter { binding.btnSure.performClick() }
        assertTrue(activity.isFinishing)

        assertEquals(MainActivity::class.java.name, started(login("13800000003", "new123456")).component!!.className)
        // The old password is refused afterwards, so the reset replaced it rather than adding a
        // second one.
        assertEquals("密码错误", toastAfter { login("13800000003", "123456") })
    }

    @Test
    fun agreementAndTaxPagesLoadWhatTheServerNames() {
        // AgreementActivity reads this extra to pick its page. The loaded URL is the server's base
        // URL plus the page path.
        val privacy = Intent(RuntimeEnvironment.getApplication(), AgreementActivity::class.java).putExtra(TYPE_READ_AGREEMENT, TYPE_PRIVACY)
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java, privacy).setup().get()
        waitUntil { shadowOf(agreement.mDatabind.agreeWebView).lastLoadedUrl != null }
        assertEquals(server.url() + "/pages/privacy", shadowOf(agreement.mDatabind.agreeWebView).lastLoadedUrl)

        // Built without extras, it loads the tax page under the server's base URL.
        val tax = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        waitUntil { shadowOf(tax.mDatabind.agreeWebView).lastLoadedUrl != null }
        assertEquals(server.url() + "/pages/tax", shadowOf(tax.mDatabind.agreeWebView).lastLoadedUrl)
    }

    @Test
    fun hotlineAsksThenDials() {
        // CALL_PHONE is granted before dialing, because the started intent uses ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication() as App).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDatabind.tvCustomerTel.performClick()
        // The confirm popup is a view inside a dialog window, so each shown dialog's decor view is
        // searched. firstNotNullOf throws if none holds one.
        val confirm = ShadowDialog.getShownDialogs().map { it.window!!.decorView }
            .firstNotNullOf { findConfirm(it) }
        confirm.tvConfirm.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:(0000)5550123"), call.data)
    }

    /**
     * A depth-first search that checks a view before its children and returns the first
     * ConfirmPopupView it finds, or null.
     */
    private fun findConfirm(view: android.view.View): ConfirmPopupView? = when (view) {
        is ConfirmPopupView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findConfirm(view.getChildAt(it)) }
        else -> null
    }
}
