/*
 * Checks where SplashActivity goes once its delay has run: LoginActivity when no login state is
 * stored, and MainActivity once the login_state flag is true.
 */
package com.velmemex.driver.module.common.activity

import android.os.Looper
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = VelTestSupport.reset()

    private fun next(): String? {
        val splash = VelTestSupport.start(SplashActivity::class.java)
        // Runs 1600 ms of virtual main-looper time so the splash's delayed step fires and the
        // screen finishes before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(splash.isFinishing)
        return VelTestSupport.nextStarted(splash)?.component?.className
    }

    @Test
    fun opensLoginWhenNotLoggedIn() {
        assertEquals(LoginActivity::class.java.name, next())
    }

    @Test
    fun opensMainWhenLoginStateIsStored() {
        SpUtil.getInstance().putBoolean("login_state", true)
        assertEquals(MainActivity::class.java.name, next())
    }
}
