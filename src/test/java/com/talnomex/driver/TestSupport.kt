package com.talnomex.driver

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The stand-in server, started once for the test JVM; the app's base URL setting points at it.
 */
object TestSupport {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("driver.server", it.url()) }
    }

    /** Runs the main looper until [done] holds: network calls finish on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
            Thread.sleep(20)
        }
    }
}
