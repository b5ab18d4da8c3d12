/*
 * Builds MainScreen for different accounts and server setups and checks what MainActivity shows
 * once a driver is signed in. That covers the tab pages, an update dialog when the server
 * publishes a newer version, and a password-change dialog for a flagged account. The screen field
 * is nullable and set right after each build, so close skips a test whose construction failed.
 * Dialogs are found through shownDialog, which returns the most recent shown dialog of the given
 * type that is still showing.
 */
package com.talnomex.driver.ui.main

import android.Manifest
import androidx.fragment.app.Fragment
import com.liulishuo.okdownload.OkDownloadProvider
import com.talnomex.driver.TestSupport
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.collectMoney.CollectMoneyFragment
import com.talnomex.driver.ui.findGoods.FindGoodsFragment
import com.talnomex.driver.ui.my.MyFragment
import com.talnomex.driver.ui.takeOrder.MainOrderFragment
import com.talnomex.driver.widget.ChangePassWordDialog
import com.talnomex.driver.widget.UpdateDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The main screen after login: MainFragment, its tabs, the update check and the forced password change. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private var screen: MainScreen? = null

    @After
    fun close() {
        screen?.close()
    }

    /**
     * reified T lets the is check and the cast use the caller's type. Returns null when no such
     * dialog is showing.
     */
    private inline fun <reified T> shownDialog(): T? = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?

    @Test
    fun tappingATabShowsItsPageAndTheSameVersionOffersNoUpdate() {
        // With the default account and nothing prepared, FindGoodsFragment is shown without a tap.
        // Each tab call taps an index and returns the page it shows; index 2 is not checked.
        val main = MainScreen().also { screen = it }
        assertTrue(main.shown<Fragment>() is FindGoodsFragment)
        assertTrue(main.tab<Fragment>(1) is MainOrderFragment)
        assertTrue(main.tab<Fragment>(3) is CollectMoneyFragment)
        assertTrue(main.tab<Fragment>(4) is MyFragment)
        assertTrue(main.tab<Fragment>(0) is FindGoodsFragment)
        assertEquals(null, shownDialog<UpdateDialog>())
    }

    @Test
    fun aNewerVersionIsOfferedDownloadedAndInstalled() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(app.cacheDir, 1000, 1000, 1000) // the device has room for the download
        Robolectric.setupContentProvider(OkDownloadProvider::class.java) // the manifest's provider, as the system starts it
        // The prepare block runs on the server after its reset and before sign-in, so the version
        // check at startup sees the published version.
        val main = MainScreen { publishVersion(2, 2, 267, 0, "修复已知问题") }.also { screen = it }
        main.until { shownDialog<UpdateDialog>() != null }
        val dialog = shownDialog<UpdateDialog>()!!
        assertEquals("修复已知问题", dialog.contentTv!!.text.toString())
        dialog.updateBtn!!.performClick()
        // The download ends by starting an install intent with the APK MIME type. The completion
        // toast is read once that start is recorded.
        main.until { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFlaggedDriverMustChangeThePasswordFirst() {
        val main = MainScreen("13800000002").also { screen = it }
        // each time 找货 shows it asks for the auth status (the first answer can coincide with the first page's)
        main.until { main.shown<FindGoodsFragment>().mDatabind.adapter!!.getData().isNotEmpty() }
        // Leaving for tab 4 and returning to tab 0 shows the page again. That asks for the auth
        // status once more, and the dialog follows from it.
        main.tab<Fragment>(4)
        main.tab<Fragment>(0)
        main.until { shownDialog<ChangePassWordDialog>() != null }
        val dialog = shownDialog<ChangePassWordDialog>()!!
        dialog.etPassWord!!.setText("654321")
        dialog.etNewPassWord!!.setText("654322")
        dialog.btnChange!!.performClick()
        // Mismatched fields fail with a toast read straight after the click, before any request.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast())
        dialog.etNewPassWord!!.setText("654321")
        Thread.sleep(1100) // the button takes one tap a second
        dialog.btnChange!!.performClick()
        main.until { !dialog.isShowing }
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        // Reads the auth status straight from the API afterwards, to show the server has cleared
        // updatePwd.
        assertFalse(runBlocking { RetrofitAPI.getAPI.getAuthStatus() }.data.updatePwd)
    }
}
