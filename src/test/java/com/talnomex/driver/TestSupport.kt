package com.talnomex.driver

import android.content.Context
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.request.Request
import com.chen.jetpackmvvm.event.LiveDataBus
import com.talnomex.driver.service.RetrofitAPI
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/**
 * The stand-in server, started once for the test JVM; the app's base URL setting points at it.
 */
object TestSupport {
    private val started: StubServer by lazy { StubServer.start(0) }

    /**
     * Test classes with another Robolectric configuration run in another sandbox with a server of their own, so
     * each use points the setting back at this sandbox's server before the app reads it.
     */
    val server: StubServer
        get() = started.also { System.setProperty("driver.server", it.url()) }

    /**
     * Stores a session for [mobile] the way LoginActivity does, so screens start signed in. The test starts as a new
     * app process would: without the event bus values and refresh target that earlier tests left.
     */
    fun signIn(mobile: String = "13800000001") {
        LiveDataBus.clear()
        App.setRefreshFragment("")
        val token = server.tokenFor(mobile)
        val app = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().encode("token", token)
        MMKV.defaultMMKV().encode("mobile", mobile)
        app.getSharedPreferences("cookie", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        RetrofitAPI.token = token
    }

    /** Whether Glide has shown the picture that it was asked to load into [view]. */
    fun shown(view: ImageView) = (view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true

    /** Lets [ms] of main-looper time pass (animations, delayed posts such as an automatic refresh). */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper, its clock moving on as a device's does, until [done] holds: network calls finish on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
            Thread.sleep(20)
        }
    }
}
