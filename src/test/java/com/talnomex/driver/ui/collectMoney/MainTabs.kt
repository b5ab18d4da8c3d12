package com.talnomex.driver.ui.collectMoney

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lxj.xpopup.impl.ConfirmPopupView
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.ui.main.MainFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared by the collect-money and my-tab tests: the main screen as the app opens it after login. */
object MainTabs {
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /** Ends the screens a test opened, so their observers don't answer the next test's events. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Signs in, starts MainActivity and taps bottom tab [index] (3 收钱, 4 我的). */
    fun open(index: Int, mobile: String = "13800000001"): MainActivity {
        TestSupport.signIn(mobile)
        return show(index)
    }

    /** Starts MainActivity in the session stored now and taps bottom tab [index]. */
    fun show(index: Int): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        opened.add(controller)
        val activity = controller.get()
        val tabs = (top(activity) as MainFragment).mDatabind.commonTabLayout
        (tabs.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        TestSupport.idleFor(500)
        return activity
    }

    /** The destination now on top of the navigation graph. */
    fun top(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Waits until the top destination is a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> arrive(activity: MainActivity): T {
        waitUntil { (top(activity) as? T)?.view != null }
        return top(activity) as T
    }

    /** Taps 确定 on the confirm dialog now showing; returns its question. */
    fun confirm(): String {
        val popup = dialogViews().filterIsInstance<ConfirmPopupView>().last()
        popup.tvConfirm.performClick()
        return popup.tvContent.text.toString()
    }

    /** [view] and every view below it. */
    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The views of the dialogs now showing. */
    fun dialogViews(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { all(it.window!!.decorView) }

    /** The toast shown after [action]. */
    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }
}
