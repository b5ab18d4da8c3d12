/*
 * Covers what follows taking an order, against a test server that is reset before each test:
 * loading and unloading pound slips, a slip sent back for correction, an abnormal report, the
 * abnormal and finished lists, and rating the shipper. Setup grants location permissions and
 * enables the GPS provider for the slip screen's location step. Each test opens signed-in main
 * screens through OrderScreens and drives them with taps, picked photos and toasts. It then checks
 * the outcome by calling the same API directly, and the screens are closed after every test.
 */
package com.talnomex.driver.ui.takeOrder

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import com.hdgq.locationlib.LocationOpenApi
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.service.RetrofitAPI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 7: pound slips, abnormal report, abnormal and finished orders, evaluation, location reporting. */
@RunWith(RobolectricTestRunner::class)
class AfterTakingOrderTest {
    /**
     * A getter, so each use reads RetrofitAPI.getAPI as it stands at that moment.
     */
    private val api get() = RetrofitAPI.getAPI

    @Before
    fun setUp() {
        // Tests change orders on the server, so resetting first gives each one the same starting
        // data, such as order 1001 already loaded for the default driver.
        TestSupport.server.reset()
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // located waits for an address after the location tap; both the granted permissions and
        // the enabled GPS provider are set up for that step.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun close() = OrderScreens.closeAll()

    /** Takes dispatch 1 with truck 1 as the app does (addOrder, confirmOrderReceiving, confirm): the order waits for its loading slip. */
    private fun accepted(): Int = runBlocking {
        // confirmReceipt with status 1 creates the order and returns its id, and the two calls
        // after it advance that order; the non-null assertion fails the test at once if no id
        // comes back.
        val id = api.confirmReceipt(hashMapOf("dispatchTruckId" to 1, "plateNo" to "苏A12345", "status" to 1, "truckId" to 1)).data.id!!
        api.confirmOrderReceiving(IdBean(id))
        api.confirm(IdBean(id))
        id
    }

    private fun detail(id: Int) = runBlocking { api.getOrderDetails(id) }.data

    /** The 进行中 card once it shows an order. */
    private fun card(app: OrderScreens): TakeOrdersFragment {
        // Index 1 is the running list; the card's scroll view turning visible is the sign that an
        // order has been loaded into it.
        app.orderList(1)
        return app.page<TakeOrdersFragment>().also { c -> waitUntil { c.mDatabind.nsvOrder.visibility == View.VISIBLE } }
    }

    private fun located(slip: PicturesOfLoadingFragment) {
        slip.mDatabind.imgLocation.performClick()
        // The address is empty until the location step completes, so uploads are only tried after
        // this wait.
        waitUntil { slip.mViewModel.upData.address.isNotEmpty() }
    }

    @Test
    fun theLoadingSlipIsUploadedAndTheOrderMovesOnWithLocationReporting() {
        val app = OrderScreens()
        val id = accepted()
        card(app).mDatabind.btnSubmit.performClick()
        val slip = app.screen<PicturesOfLoadingFragment>()
        assertEquals("装货磅单", slip.mDatabind.tvTitle.text.toString())
        located(slip)
        pickPhoto(slip, 1)
        waitUntil { slip.mViewModel.upData.image.isNotEmpty() }
        // A weight of 0 and a lone decimal point are both rejected with the same toast before 31.5
        // is accepted.
        slip.mDatabind.etLoadingWeight.setText("0")
        assertEquals("请输入正确吨数", toastAfter { slip.mDatabind.btnUpload.performClick() })
        slip.mDatabind.etLoadingWeight.setText(".")
        assertEquals("请输入正确吨数", toastAfter { slip.mDatabind.btnUpload.performClick() })
        slip.mDatabind.etLoadingWeight.setText("31.5")
        assertEquals("装货磅单上传成功", toastAfter { slip.mDatabind.btnUpload.performClick() })
        // State 3 is the loaded state; location reporting must have started with this order's
        // number, read from the calls recorded by LocationOpenApi.
        assertEquals(3, detail(id).detailState)
        assertEquals("start:" + detail(id).orderNo, LocationOpenApi.CALLS.last { it.startsWith("start") })
    }

    @Test
    fun theUnloadingSlipEndsLocationReporting() {
        val app = OrderScreens()
        card(app).mDatabind.btnSubmit.performClick() // 1001 is loaded
        val slip = app.screen<PicturesOfLoadingFragment>()
        assertEquals("卸货磅单", slip.mDatabind.tvTitle.text.toString())
        located(slip)
        pickPhoto(slip, 1)
        waitUntil { slip.mViewModel.upData.image.isNotEmpty() }
        slip.mDatabind.etLoadingWeight.setText("30")
        assertEquals("卸货磅单上传成功", toastAfter { slip.mDatabind.btnUpload.performClick() })
        // The unloading slip stops reporting for 1001's order number, which must be the very last
        // recorded call, and moves the order to state 5.
        assertEquals("stop:YD2025001001", LocationOpenApi.CALLS.last())
        assertEquals(5, detail(1001).detailState)
    }

    @Test
    fun anUploadedSlipIsShownAndReopensWhenThePlatformSendsItBack() {
        val app = OrderScreens()
        // view2 opens the slip already uploaded for 1001. It is shown read-only with its weight,
        // photo and address, and without an upload button.
        card(app).mDatabind.view2.performClick()
        val slip = app.screen<PicturesOfLoadingFragment>()
        waitUntil { slip.mDatabind.etLoadingWeight.text.toString() == "30.2" }
        waitUntil { TestSupport.shown(slip.mDatabind.imgLoadingPhoto) }
        assertEquals("山东省-青岛市-黄岛区-前湾港路", slip.mDatabind.tvLocation.text.toString())
        assertEquals(View.GONE, slip.mDatabind.btnUpload.visibility)
        // The first driver's screens are closed before signing in as another, so two main screens
        // never run at once.
        OrderScreens.closeAll()

        // this driver's loading slip was sent back (loadFlag 1): the card asks to correct it
        val other = OrderScreens("13800000005")
        card(other)
        assertEquals("装货磅单经平台审核有误，请修改", confirmPopup().tvContent.text.toString())
        confirmPopup().tvConfirm.performClick()
        val redo = other.screen<PicturesOfLoadingFragment>()
        // The reopened slip can be changed again: its upload button is visible and the weight
        // field is enabled.
        waitUntil { redo.mDatabind.btnUpload.visibility == View.VISIBLE }
        assertTrue(redo.mDatabind.etLoadingWeight.isEnabled)
    }

    @Test
    fun anAbnormalOrderIsReportedWithTextAndAPhoto() {
        val app = OrderScreens()
        card(app).mDatabind.tvCheckDetails.performClick()
        val details = app.screen<OrderDetailsFragment>()
        waitUntil { details.mDatabind.tvOrderNumber.text.contains("YD2025001001") }
        details.mDatabind.tvAbnormalFeedback.performClick()
        val report = app.screen<AbnormalFeedbackFragment>()
        // The report is checked in order: text first, then at least one photo. The photo counts as
        // set once its first delete button shows.
        assertEquals("请描述异常问题", toastAfter { report.mDatabind.btnSubmit.performClick() })
        report.mDatabind.etContent.setText("货物受潮")
        assertEquals("请至少上传一张异常图片", toastAfter { report.mDatabind.btnSubmit.performClick() })
        pickPhoto(report, 101)
        waitUntil { report.mDatabind.imgDelete1.visibility == View.VISIBLE }
        assertEquals("反馈成功", toastAfter { report.mDatabind.btnSubmit.performClick() })
        // Type 1 of getCompletedOrder is the abnormal list; after the report it holds only 1001.
        val abnormal = runBlocking { api.getCompletedOrder(type = 1) }.data.list.map { it.id }
        assertEquals(listOf(1001), abnormal)
    }

    @Test
    fun abnormalAndFinishedOrderListsPageThroughTheServersOrders() {
        val app = OrderScreens()
        app.orderList(2)
        val over = app.page<OverOrderFragment>()
        // The list shows 10 rows per page, so loading more brings the count from 10 to 12, the
        // finished orders this driver has on the server.
        TestSupport.idleFor(3000) // the refresh on showing the page settles
        waitUntil { over.mDatabind.refreshLayout.state == RefreshState.None && over.mDatabind.adapter!!.getData().size == 10 }
        over.mDatabind.refreshLayout.autoLoadMore()
        // Idling inside the condition lets queued work run between checks, so the load-more
        // response reaches the adapter.
        waitUntil { TestSupport.idleFor(50); over.mDatabind.adapter!!.getData().size == 12 }
        OrderScreens.closeAll()

        val other = OrderScreens("13800000005")
        other.tab(1)
        other.page<MainOrderFragment>().mDatabind.tvErrorOrder.performClick()
        val errors = other.screen<ErrorOrderFragment>()
        waitUntil { errors.mDatabind.adapter!!.getData().isNotEmpty() }
        // the page loads once as it opens and once more through the refresh on showing it; a pull settles the list
        TestSupport.idleFor(3000)
        waitUntil { errors.mDatabind.refreshLayout.state == RefreshState.None }
        Thread.sleep(300)
        // The pull starts only after the earlier loads have settled, so the final list comes from
        // it alone; for this driver only 2002 is abnormal.
        errors.mDatabind.refreshLayout.autoRefresh()
        waitUntil { errors.mDatabind.refreshLayout.state == RefreshState.None && errors.mDatabind.adapter!!.getData().isNotEmpty() }
        assertEquals(listOf(2002), errors.mDatabind.adapter!!.getData().map { it.id })
    }

    @Test
    fun serviceEvaluationNeedsStarsAndMarksTheOrderEvaluated() {
        val app = OrderScreens()
        app.orderList(2)
        val over = app.page<OverOrderFragment>()
        waitUntil { over.mDatabind.adapter!!.getData().size == 10 }
        // The first row not yet evaluated is chosen, and its id is kept so the server's copy can
        // be checked afterwards; its view holder may not be bound yet, hence the wait.
        val row = over.mDatabind.adapter!!.getData().indexOfFirst { it.evaluateFlag != 1 }
        val id = over.mDatabind.adapter!!.getData()[row].id
        val list = over.mDatabind.recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvServiceEvaluation).performClick()
        val rate = app.screen<ServiceEvaluationFragment>()
        // Zero stars are refused with a toast; four stars pass but still go through a confirm
        // popup before the evaluation is sent.
        rate.mDatabind.rbShipperEvaluation.rating = 0f
        assertEquals("请给予货主评价星级", toastAfter { rate.mDatabind.btnSubmit.performClick() })
        rate.mDatabind.rbShipperEvaluation.rating = 4f
        rate.mDatabind.btnSubmit.performClick()
        assertEquals("确定提交", confirmPopup().tvContent.text.toString())
        assertEquals("评价成功", toastAfter { confirmPopup().tvConfirm.performClick() })
        // A page size of 20 covers all 12 finished orders in one page, so the rated order is found
        // whatever its row.
        val done = runBlocking { api.getCompletedOrder(pageSize = 20, type = 0) }.data.list.first { it.id == id }
        assertEquals(1, done.evaluateFlag)
    }
}
