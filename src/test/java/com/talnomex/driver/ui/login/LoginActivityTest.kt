/*
 * Runs LoginActivity under Robolectric and checks what it does on the screen alone. It covers the
 * privacy dialog on first start, the input checks that run before any request, and the switch
 * between password and code rows. Each test builds a fresh activity with
 * buildActivity(...).setup() and reads results from Robolectric's records of dialogs, toasts and
 * started activities.
 */
package com.talnomex.driver.ui.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import com.talnomex.driver.R
import com.talnomex.driver.widget.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun privacyDialogShowsOnFirstStartUntilAgreed() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(dialog.isShowing)
        val text = dialog.contentTv!!.text as Spanned
        // Spans are sorted by start offset, so the mapped list follows their order in the text.
        // Each click starts AgreementActivity with a ReadAgreement extra, 2 for the first link and
        // 1 for the second.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(2, 1), links.map { link ->
            link.onClick(dialog.contentTv!!)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("ReadAgreement", 0)
        })
        dialog.findViewById<View>(R.id.privacy_agree)!!.performClick()
        // Runs whatever the agree click queued on the main looper before the dialog's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // Clears the recorded dialogs, so the check below sees only dialogs the second activity
        // shows. After agreeing, no PrivacyDialog appears on the next start.
        ShadowDialog.reset()
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertTrue(ShadowDialog.getShownDialogs().none { it is PrivacyDialog })
    }

    @Test
    fun loginChecksInputBeforeSending() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.mDatabind

        // The checks run in order: empty number, then number format, then the privacy box. The
        // first one that fails stops the login with its own toast.
        binding.btnLogin.performClick()
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast())

        binding.etPhoneNumber.setText("138")
        binding.etPassWord.setText("123456")
        binding.btnLogin.performClick()
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast())

        binding.etPhoneNumber.setText("13800000001")
        binding.btnLogin.performClick()
        assertEquals("请先阅读并勾选隐私协议政策", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tabsSwitchBetweenPasswordAndCodeRows() {
        val binding = Robolectric.buildActivity(LoginActivity::class.java).setup().get().mDatabind
        // The tab layout's first child holds one view per tab: child 1 switches to the code rows
        // and child 0 back to the password rows.
        val tabs = binding.loginTypeTab.getChildAt(0) as ViewGroup

        tabs.getChildAt(1).performClick()
        assertEquals(View.GONE, binding.layoutPass.visibility)
        assertEquals(View.VISIBLE, binding.layoutCode.visibility)

        tabs.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, binding.layoutPass.visibility)
        assertEquals(View.GONE, binding.layoutCode.visibility)
    }
}
