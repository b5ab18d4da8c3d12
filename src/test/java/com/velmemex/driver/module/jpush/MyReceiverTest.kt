/*
 * Drives the push receiver directly and checks which screen each opened notification starts. The
 * open helper sends a notification-opened broadcast with the given extra string to a new receiver.
 * It returns the next activity the application started, or null if none was started. One test has
 * the main screen running and maps each push type to its target screen. Another has no screen
 * running and expects the login or main screen instead. The last test feeds extras that cannot be
 * used. Each test begins from VelTestSupport.reset, so no login or running screen carries over
 * between tests.
 */
package com.velmemex.driver.module.jpush

import android.content.Intent
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.module.common.activity.LoginActivity
import com.velmemex.driver.module.common.activity.MainActivity
import com.velmemex.driver.module.money.activity.IncomeRecordActivity
import com.velmemex.driver.module.order.activity.OrderListActivity
import com.velmemex.driver.module.personal.activity.NoticeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = VelTestSupport.reset()

    /**
     * Returning null when nothing was started is what the last test relies on.
     */
    private fun open(extra: String?): Intent? {
        val intent = Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra)
        MyReceiver().onReceive(app, intent)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachPushTypeOpensItsScreenWhileTheAppRuns() {
        VelTestSupport.logIn("13800000001")
        VelTestSupport.start(MainActivity::class.java)
        // Drops the start of MainActivity itself, so the first intent read in the loop is the one
        // the receiver started.
        shadowOf(app).clearNextStartedActivities()
        // Types 2 and 3 share the notice list, and type 9 is expected to fall back to
        // MainActivity.
        val targets = mapOf(
            "1" to OrderListActivity::class.java, "2" to NoticeListActivity::class.java,
            "3" to NoticeListActivity::class.java, "4" to IncomeRecordActivity::class.java, "9" to MainActivity::class.java
        )
        for ((type, cls) in targets) {
            val started = open("{\"type\":\"$type\"}")!!
            assertEquals(cls.name, started.component!!.className)
            // The parsed push travels on as the serializable message_bean extra and keeps its
            // type.
            assertEquals(type, (started.getSerializableExtra("message_bean") as CustomPushMessage).type)
        }
    }

    @Test
    fun withoutRunningScreensItOpensLoginOrMain() {
        // With nobody logged in the login screen opens, with from_push set to true.
        val toLogin = open("{\"type\":\"1\"}")!!
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertTrue(toLogin.getBooleanExtra("from_push", false))

        VelTestSupport.logIn("13800000001")
        // Logged in but with no screen running, the tap opens MainActivity rather than the type's
        // own screen.
        assertEquals(MainActivity::class.java.name, open("{\"type\":\"1\"}")!!.component!!.className)
    }

    @Test
    fun missingOrUnreadableExtraOpensNothing() {
        // A null extra, text that is not JSON and an empty type each start nothing.
        assertNull(open(null))
        assertNull(open("not json"))
        assertNull(open("{\"type\":\"\"}"))
    }
}
