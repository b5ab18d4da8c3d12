package com.talnomex.driver.ui.takeOrder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lxj.xpopup.impl.ConfirmPopupView
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.bean.ScanOrder
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.ui.main.MainFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen signed in, and what the order tests reach through it. */
class OrderScreens(mobile: String = "13800000001") {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity

    init {
        TestSupport.signIn(mobile)
        activity = controller.setup().get()
        opened += this
    }

    companion object {
        private val opened = mutableListOf<OrderScreens>()

        /** Ends the screens a test opened, so their bus observers and refresh animations stop with it. */
        fun closeAll() {
            opened.forEach { it.controller.pause().stop().destroy() }
            opened.clear()
            TestSupport.idleFor(2000)
        }
    }

    private val navHost get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The screen the navigation graph shows now. */
    val current: Fragment get() = navHost.childFragmentManager.fragments.last()
    val main get() = navHost.childFragmentManager.fragments.filterIsInstance<MainFragment>().first()

    inline fun <reified T : Fragment> screen(): T {
        waitUntil { current is T && current.view != null }
        return current as T
    }

    /** Taps a tab of the bottom bar (1 is 接单). */
    fun tab(index: Int) {
        (main.mDatabind.commonTabLayout.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        TestSupport.idleFor(500)
    }

    /** A page of the 接单 tab's pager (its fragments live in the activity's fragment manager). */
    inline fun <reified T : Fragment> page(): T {
        waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Switches the 接单 tab's list as a user does: taps its tab strip entry (0 待接单, 1 进行中, 2 已完成). */
    fun orderList(index: Int) {
        tab(1)
        val strip = page<MainOrderFragment>().mDatabind.commonTabLayout
        (strip.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        TestSupport.idleFor(1500)
    }

    /** What the scanner hands back for a dispatch QR code, delivered to the main screen as the scan activity does. */
    fun scan(code: String) {
        val order: ScanOrder = runBlocking { RetrofitAPI.getAPI.getScanOrder(code) }.data!!
        main.onActivityResult(17, Activity.RESULT_OK, Intent().putExtra("scanResult", order))
    }
}

/** Hands [fragment] a photo as the picture selector does: a JPEG file under the result code. */
fun pickPhoto(fragment: Fragment, requestCode: Int) {
    val file = java.io.File(fragment.requireContext().cacheDir, "photo$requestCode.jpg")
    val bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(android.graphics.Color.GRAY)
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
    val media = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; androidQToPath = file.path }
    fragment.onActivityResult(requestCode, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(media)))
}

fun toastAfter(action: () -> Unit): String {
    ShadowToast.reset()
    action()
    waitUntil { ShadowToast.getTextOfLatestToast() != null }
    return ShadowToast.getTextOfLatestToast()
}

/** The confirm popup shown last (XPopup stand-in), once it is up. */
fun confirmPopup(): ConfirmPopupView {
    var found: ConfirmPopupView? = null
    waitUntil {
        found = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { find(it.window!!.decorView) }.lastOrNull()
        found != null
    }
    return found!!
}

private fun find(view: View): ConfirmPopupView? = when (view) {
    is ConfirmPopupView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
    else -> null
}
