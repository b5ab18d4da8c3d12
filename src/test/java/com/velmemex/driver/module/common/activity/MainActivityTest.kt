/*
 * Checks MainActivity with a session already stored for a known account. It covers the banners,
 * counts and auth state loaded from the test server, the entries that start other screens, logout,
 * the hotline call, a refresh event on the bus, and a push message passed in through the starting
 * intent. Started screens are read from Robolectric's queue of started intents.
 */
package com.velmemex.driver.module.common.activity

import android.Manifest
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.component.RxBus
import com.velmemex.driver.model.event.RefreshEvent
import com.velmemex.driver.module.find.activity.PalletListActivity
import com.velmemex.driver.module.jpush.CustomPushMessage
import com.velmemex.driver.module.order.activity.OrderListActivity
import com.velmemex.driver.module.record.activity.DepartRecordListActivity
import com.velmemex.driver.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    @Test
    fun showsBannersCountsAndAuthStateFromTheServer() {
        val activity = VelTestSupport.start(MainActivity::class.java)
        val banners = activity.findViewById<LinearLayout>(R.id.banner_layout)
        // Waits instead of asserting at once, since the content only appears after the server
        // answers; two banner views are expected.
        TestSupport.waitUntil { banners.childCount == 2 }
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.auth_state).text.isNotEmpty() }
        assertEquals("已认证", activity.findViewById<TextView>(R.id.auth_state).text.toString())
        TestSupport.waitUntil { activity.findViewById<TextView>(R.id.accept_count).text.isNotEmpty() }
    }

    @Test
    fun entriesOpenTheirScreens() {
        val activity = VelTestSupport.start(MainActivity::class.java)
        val entries = mapOf(
            R.id.find_pallet to PalletListActivity::class.java,
            R.id.order_list to OrderListActivity::class.java,
            R.id.depart_record to DepartRecordListActivity::class.java
        )
        // nextStarted pops the queue, so each click's intent is checked before the next click.
        for ((id, cls) in entries) {
            click(activity, id)
            assertEquals(cls.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
        }
    }

    @Test
    fun logOutReturnsToLogin() {
        val activity = VelTestSupport.start(MainActivity::class.java)
        click(activity, R.id.logout)
        TestSupport.waitUntil { activity.isFinishing }
        // Logout clears the login flag and starts LoginActivity while the main screen finishes.
        assertFalse(SpUtil.getInstance().getBoolean("login_state", false))
        assertEquals(LoginActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }

    @Test
    fun loginEventKeepsTheScreenOpen() {
        val activity = VelTestSupport.start(MainActivity::class.java)
        // Posts event code 1000 on the shared bus; the screen must still be open after the wait
        // has let pending work run.
        RxBus.getDefault().post(RefreshEvent(1000))
        TestSupport.waitUntil { true }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun hotlineIsCalledWithTheDictionaryNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = VelTestSupport.start(MainActivity::class.java)
        click(activity, R.id.service_phone)
        // The permission is granted before the activity starts. peekNextStartedActivity waits for
        // the ACTION_CALL intent without removing it, so nextStarted can still read its data
        // below.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:400-000-0000", VelTestSupport.nextStarted(activity)!!.data.toString())
    }

    @Test
    fun aPushForwardedByLoginOpensItsScreen() {
        // A type 1 push, passed in through the from_push flag and the message_bean extra, must
        // make the screen start OrderListActivity during setup.
        val message = CustomPushMessage().apply { type = "1" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("from_push", true).putExtra("message_bean", message)
        val activity = VelTestSupport.start(MainActivity::class.java, intent)
        assertEquals(OrderListActivity::class.java.name, VelTestSupport.nextStarted(activity)!!.component!!.className)
    }
}
