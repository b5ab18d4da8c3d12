/*
 * Drives the first bottom tab of the main screen through MainScreen. MainScreen resets the server,
 * signs in the given mobile and builds MainActivity. Each test opens the tab, taps rows, buttons
 * and dialogs, then polls with screen.until until the page's adapter data, refresh state, popups
 * or toasts reach the expected values. Rows come from MainScreen.row, which scrolls to a position
 * and lays the RecyclerView out at 1080 by 1920 so that a view holder exists there. Every test
 * assigns screen before its first wait, and close reads it after the test.
 */
package com.talnomex.driver.ui.findGoods

import android.Manifest
import android.content.pm.PackageInfo
import android.view.View
import com.chen.jetpackmvvm.event.LiveDataBus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.adapter.MyCommunicationAdapter
import com.talnomex.driver.adapter.SelectAddressAdapter
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.ui.main.MainScreen
import com.talnomex.driver.ui.main.MainScreen.Companion.popup
import com.talnomex.driver.ui.main.MainScreen.Companion.row
import com.talnomex.driver.ui.main.MainScreen.Companion.tapInDialog
import com.talnomex.driver.ui.takeOrder.PicturesOfLoadingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The 找货 tab of the main screen and the pages it opens through the navigation graph. */
@RunWith(RobolectricTestRunner::class)
class FindGoodsTest {

    /**
     * lateinit: open assigns it, or the test does directly, and close dereferences it after every
     * test.
     */
    private lateinit var screen: MainScreen

    @After
    fun close() {
        // Pauses, stops and destroys the activity controller through MainScreen.close, so the next
        // test builds a fresh MainActivity.
        screen.close()
    }

    /** Opens the main screen on its first tab and waits for the first page of loads and the auth status. */
    private fun open(mobile: String = "13800000001"): FindGoodsFragment {
        // Construction resets the server, signs in this mobile and sets up MainActivity, in that
        // order.
        screen = MainScreen(mobile)
        val page = screen.tab<FindGoodsFragment>(0)
        // The page counts as ready only when three things hold: refreshing has ended, the first
        // page holds exactly ten rows, and the view model reports authStatus true. Waiting on all
        // three keeps later asserts off a half-loaded list.
        screen.until { settled(page) && rows(page).size == 10 && page.mViewModel.authStatus }
        return page
    }

    /**
     * RefreshState.None means neither a refresh nor a load-more is running, so the adapter data
     * will not change under the assert.
     */
    private fun settled(page: FindGoodsFragment) = page.mDatabind.refreshLayout.state == RefreshState.None

    /**
     * Returns the live list behind the binding's adapter. The !! requires the fragment to have
     * bound its adapter before this is read.
     */
    private fun rows(page: FindGoodsFragment) = page.mDatabind.adapter!!.getData()

    @Test
    fun loadsPageThroughRefreshAndLoadMore() {
        val page = open()
        assertEquals("面粉", rows(page)[0].goodsName)
        // Takes the load-more path: the list grows from 10 to 14 rows, so the second page holds 4.
        page.mDatabind.refreshLayout.autoLoadMore()
        screen.until { rows(page).size == 14 && settled(page) }

        // a row of the second page: contacting its shipper marks that row
        row(page.mDatabind.recyclerView, 12).findViewById<View>(R.id.btnSure).performClick()
        // The contact tap opens a confirm popup with this title. Only once it shows is the row's
        // contactOwner flag read.
        screen.until { popup()?.tvTitle?.text?.toString() == "立即联系货主" }
        assertTrue(rows(page)[12].contactOwner)
        assertEquals("水泥", rows(page)[12].goodsName)

        // A refresh replaces the data rather than appending to it: the list drops from 14 back to
        // 10 rows.
        page.mDatabind.refreshLayout.autoRefresh()
        screen.until { rows(page).size == 10 && settled(page) }
    }

    @Test
    fun filterByLoadingProvince() {
        val page = open()
        // Opens SelectAddressFragment through the navigation graph. current() idles 50 ms before
        // reading the top destination.
        page.mDatabind.tvShippingAddress.performClick()
        val select = screen.current<SelectAddressFragment>()
        // The first level lists three entries. Tapping a province loads its cities into the same
        // adapter, which is why the next wait looks for a city name.
        screen.until { select.mDatabind.adapter!!.itemCount == 3 }
        val adapter: SelectAddressAdapter = select.mDatabind.adapter!!
        // The index is looked up by name, so the order of the server's list does not matter. An
        // index of -1 would make row fail on a null view holder.
        row(select.mDatabind.recyclerView, adapter.getData().indexOfFirst { it.name == "江苏省" })
            .findViewById<View>(R.id.tvAddressName).performClick()
        screen.until { adapter.getData().any { it.name == "南京市" } }
        select.mDatabind.btnSure.performClick()

        // Confirming pops back to the tab page, which shows the chosen province in
        // tvShippingAddress.
        val back = screen.shown<FindGoodsFragment>()
        assertEquals("江苏省", back.mDatabind.tvShippingAddress.text.toString())
        back.mDatabind.refreshLayout.autoRefresh()
        // The filter takes effect only after a refresh: six rows, each loading in the chosen
        // province.
        screen.until { settled(back) && rows(back).size == 6 && rows(back).all { it.loadProvince == "江苏省" } }
    }

    @Test
    fun nearbyLoadsAskWithThePosition() {
        val page = open()
        // Location permissions are granted before the page is told to take fixes, so the nearby
        // request can read a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // what MainFragment posts while this tab page is shown: the page takes location fixes
        LiveDataBus.with<Boolean>("FindGoodsFragment").postStickyData(true)
        screen.until { settled(page) }
        // Switching to nearby mode reloads the list. The first row's name shows the new order, and
        // clAddressSelect is hidden while the mode is on.
        page.mDatabind.tvNearCommodity.performClick()
        // the stand-in reports Shanghai: the loads at Suzhou come first
        screen.until { rows(page).size == 10 && rows(page)[0].goodsName == "建材" }
        assertEquals(View.GONE, page.mDatabind.clAddressSelect.visibility)
    }

    @Test
    fun detailsMapAndCallingTheShipper() {
        val page = open()
        row(page.mDatabind.recyclerView, 0).findViewById<View>(R.id.tvOrderDetails).performClick()
        val details = screen.current<PalletDetailsFragment>()
        screen.until { details.mDatabind.tvGoodsName.text.toString() == "面粉" }
        details.mDatabind.tvShowShippingDetails.performClick()
        // A short idle lets the dialog opened by the click come up before the last shown dialog is
        // checked.
        TestSupport.idleFor(50)
        assertTrue(ShadowDialog.getShownDialogs().last().isShowing)

        details.mDatabind.imgGoLoadLocation.performClick()
        // Picks the map app from the navigation dialog. While its package is not installed, the
        // page only shows a toast.
        tapInDialog("高德地图")
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast())
        // Once the package is registered with the shadow package manager, the same tap starts an
        // activity whose data uses that app's URI scheme.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        details.mDatabind.imgGoLoadLocation.performClick()
        tapInDialog("高德地图")
        assertEquals("androidamap", shadowOf(screen.activity).nextStartedActivity.data!!.scheme)

        details.mDatabind.btnCallManager.performClick()
        screen.until { popup()?.tvTitle?.text?.toString() == "立即联系货主" }

        // Going back from the details page returns to the tab page.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        val back = screen.shown<FindGoodsFragment>()
        back.mDatabind.tvCommunicationRecord.performClick()
        val records = screen.current<MyCommunicationFragment>()
        val adapter: MyCommunicationAdapter = records.mDatabind.adapter!!
        // The record list now holds the load just contacted first, ahead of the single record
        // deleteContactRecord finds on a fresh server.
        screen.until { adapter.getData().map { it.goodsName } == listOf("面粉", "化肥") }
    }

    @Test
    fun deleteContactRecord() {
        val page = open()
        page.mDatabind.tvCommunicationRecord.performClick()
        val records = screen.current<MyCommunicationFragment>()
        val adapter: MyCommunicationAdapter = records.mDatabind.adapter!!
        screen.until { adapter.getData().map { it.goodsName } == listOf("化肥") }
        // A long press on a record asks to delete it in a confirm popup, which the next lines
        // answer.
        row(records.mDatabind.recyclerView, 0).findViewById<View>(R.id.clGoodsBg).performLongClick()
        TestSupport.idleFor(50)
        popup()!!.tvConfirm.performClick()
        // Deleting shows a toast and then refreshes. With no records left, the list is empty and
        // tvError becomes visible.
        screen.until { ShadowToast.getTextOfLatestToast() == "删除成功" && records.mDatabind.refreshLayout.state == RefreshState.None && adapter.getData().isEmpty() }
        assertEquals(View.VISIBLE, records.mDatabind.tvError.visibility)
    }

    @Test
    fun unverifiedDriverIsSentToVerify() {
        // Built directly rather than through open, because this test waits on groupList being
        // visible instead of on open's ten rows and authStatus.
        screen = MainScreen("13800000004")
        val page = screen.tab<FindGoodsFragment>(0)
        screen.until { settled(page) && rows(page).isNotEmpty() && page.mDatabind.groupList.visibility == View.VISIBLE }
        row(page.mDatabind.recyclerView, 0).findViewById<View>(R.id.tvOrderDetails).performClick()
        // For this account, both the details tap and the contact tap stop at a toast. Each toast
        // is read right after its click, so the click raises it without a wait.
        assertEquals("请进入我的页面进行个人认证和车辆认证", ShadowToast.getTextOfLatestToast())
        row(page.mDatabind.recyclerView, 0).findViewById<View>(R.id.btnSure).performClick()
        assertEquals("请先认证，认证后再联系", ShadowToast.getTextOfLatestToast())
        page.mDatabind.tvUnauthorized.performClick()
        // Tapping the unverified notice switches MainFragment's tab layout to index 4.
        screen.until { screen.main.mDatabind.commonTabLayout.currentTab == 4 }
    }

    @Test
    fun proxyAgreementBeforeContacting() {
        val page = open("13800000005")
        row(page.mDatabind.recyclerView, 0).findViewById<View>(R.id.btnSure).performClick()
        // For this account the contact tap opens a popup asking for the agreement first, instead
        // of the contact popup.
        screen.until { popup()?.tvContent?.text?.toString() == "请您签署平台代办委托服务协议后再开始接单" }
        popup()!!.tvConfirm.performClick()
        // Confirming starts AgreementActivity. Peeking keeps the intent queued until the next line
        // consumes it.
        screen.until { shadowOf(screen.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        assertEquals(6, intent.getIntExtra("ReadAgreement", 0))
        assertTrue(intent.getStringExtra("ownerVerify")!!.contains("/sign/verify/4/"))
    }

    @Test
    fun weighSlipReminderOpensItsOrder() {
        val page = open("13800000005")
        // The tip becomes visible only after this account's data loads, so the wait comes before
        // the click.
        screen.until { page.mDatabind.tvTips.visibility == View.VISIBLE }
        page.mDatabind.tvTips.performClick()
        val slip = screen.current<PicturesOfLoadingFragment>()
        assertEquals("装货磅单", slip.mDatabind.tvTitle.text.toString())
        // The slip page receives the order under the argument key orderId.
        assertEquals(2001, slip.requireArguments().getInt("orderId"))
    }
}
