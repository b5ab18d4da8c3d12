package com.talnomex.driver.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.ui.findGoods.FindGoodsFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Robolectric
import server.StubServer
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The main screen as a signed-in driver opens it: MainActivity, its graph and the tab pages of MainFragment. */
class MainScreen(mobile: String = "13800000001", prepare: StubServer.() -> Unit = {}) {
    val controller: ActivityController<MainActivity>
    val activity: MainActivity

    init {
        TestSupport.server.reset()
        TestSupport.server.prepare()
        TestSupport.signIn(mobile)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val main get() = host.childFragmentManager.fragments.first { it is MainFragment } as MainFragment

    /** The destination on top of the graph. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> current(): T {
        TestSupport.idleFor(50)
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Taps the bottom tab at [index] and returns the page it shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> tab(index: Int): T {
        (main.mDatabind.commonTabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        return shown()
    }

    /** The tab page shown now. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(): T {
        TestSupport.idleFor(50)
        return activity.supportFragmentManager.fragments.first { it.id == R.id.flMain && !it.isHidden } as T
    }

    fun until(done: () -> Boolean) = TestSupport.waitUntil { TestSupport.idleFor(50); done() }

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        /** Lays [list] out on a phone-sized screen and returns the row view at [position]. */
        fun row(list: RecyclerView, position: Int): View {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The confirm popup showing on top, if any. */
        fun popup(): ConfirmPopupView? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
            ?.let { find(it.window!!.decorView) }

        /** Taps the row reading [text] in the dialog on top. */
        fun tapInDialog(text: String) {
            fun search(view: View): View? = when {
                view is android.widget.TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { search(view.getChildAt(it)) }
                else -> null
            }
            search(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)!!.performClick()
        }

        private fun find(view: View): ConfirmPopupView? = when (view) {
            is ConfirmPopupView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
    }
}
