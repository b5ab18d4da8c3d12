package com.velmemex.driver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.luck.picture.lib.tools.DoubleUtils
import com.talnomex.driver.TestSupport
import com.velmemex.driver.util.SpUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older generation's screens in tests: a fresh server state and preferences of this test's application. */
object VelTestSupport {

    fun reset() {
        TestSupport.server.reset()
        // SpUtil keeps the preferences of the application it first saw; each test has its own
        SpUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The picture selector drops an open within 800 ms (wall clock) of the last, also one of the previous test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    fun logIn(mobile: String) {
        SpUtil.getInstance().putBoolean("login_state", true)
        SpUtil.getInstance().putString("token", TestSupport.server.tokenFor(mobile))
        SpUtil.getInstance().putString("account", mobile)
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls))
            .setup().get()

    /** Taps a view and lets the main looper run (ButterKnife re-enables clicks through it). */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun waitForToast(text: String) {
        try {
            TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == text }
        } catch (e: IllegalStateException) {
            throw AssertionError("expected toast \"$text\", latest was \"${ShadowToast.getTextOfLatestToast()}\"")
        }
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
