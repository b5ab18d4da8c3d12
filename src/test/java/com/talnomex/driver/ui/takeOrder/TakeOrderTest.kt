/*
 * Exercises the order lists and the flows around taking an order, each test starting from a reset
 * test server and closing its screens afterwards. Dispatches are put on the waiting list by
 * calling confirmReceipt with status 2, and the screens are driven through OrderScreens. Outcomes
 * are checked both on screen, through toasts, confirm popups and started activities, and by asking
 * the server for the waiting list and the running order. Running order 1001, truck plates and
 * dispatch team or contract settings come from the server's data and are what the assertions
 * compare against.
 */
package com.talnomex.driver.ui.takeOrder

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.bean.OrderLoadingPic
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.login.AgreementActivity
import com.talnomex.driver.widget.CarTeamDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Issue 6: the order lists, accepting and refusing, the running order, details, scanned orders, contracts. */
@RunWith(RobolectricTestRunner::class)
class TakeOrderTest {
    /**
     * Tests add, accept and complete orders, so resetting keeps the waiting list empty and 1001 as
     * the running order at the start of each.
     */
    @Before
    fun resetServer() = TestSupport.server.reset()

    @After
    fun close() = OrderScreens.closeAll()

    private val api get() = RetrofitAPI.getAPI

    /** Puts dispatch [dispatchId] on the signed-in driver's waiting list with truck [truckId], as 加入订单列表 does. */
    private fun listed(dispatchId: Int, truckId: Int): Int = runBlocking {
        // The plate is left empty here; the listed row still shows 苏A12345, the plate the server
        // keeps for truck 1.
        api.confirmReceipt(hashMapOf("dispatchTruckId" to dispatchId, "plateNo" to "", "status" to 2, "truckId" to truckId))
    }.data.id!!

    private fun waiting() = runBlocking { api.getWaitOrderList() }.data.list.map { it.id }
    private fun running() = runBlocking { api.executorOrder() }.data

    /**
     * Rows are bound lazily, so the tap waits for the holder at that position before clicking its
     * child view with the given id.
     */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** The waiting list on screen once it holds [size] rows. */
    private fun waitList(app: OrderScreens, size: Int = 1): WaitOrderFragment {
        app.orderList(0)
        // Waits for exactly size rows, 1 by default, since each test lists one dispatch on an
        // otherwise empty waiting list.
        return app.page<WaitOrderFragment>().also { f -> waitUntil { f.mDatabind.adapter!!.getData().size == size } }
    }

    @Test
    fun theOrderListsShowTheServersOrdersOfTheirState() {
        val app = OrderScreens()
        listed(1, 1)
        assertEquals(listOf("苏A12345"), waitList(app).mDatabind.adapter!!.getData().map { it.plateNo })

        // The running card shows the server's order 1001 with truck 苏C24680, independent of the
        // order just listed.
        app.orderList(1)
        val card = app.page<TakeOrdersFragment>()
        waitUntil { card.mDatabind.nsvOrder.visibility == View.VISIBLE }
        assertEquals("苏C24680", card.mDatabind.tvLicensePlate.text.toString())
    }

    @Test
    fun acceptingAWaitingOrderMakesItTheRunningOne() {
        val app = OrderScreens()
        val id = listed(1, 1)
        val list = waitList(app)
        assertEquals("确认接单", (list.mDatabind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<Button>(R.id.btnSure)).text.toString())
        tap(list.mDatabind.recyclerView, 0, R.id.btnSure)
        assertEquals("是否确认接单", confirmPopup().tvContent.text.toString())
        // After confirming, the order leaves the waiting list and the same id becomes the running
        // order in state 2.
        assertEquals("接单成功", toastAfter { confirmPopup().tvConfirm.performClick() })
        assertEquals(emptyList<Int>(), waiting())
        assertEquals(id, running().id)
        assertEquals(2, running().detailState)
    }

    @Test
    fun refusingFromTheDetailsAsksFirstAndDropsTheOrder() {
        val app = OrderScreens()
        listed(1, 1)
        tap(waitList(app).mDatabind.recyclerView, 0, R.id.tvOrderDetails)
        val details = app.screen<OrderDetailsFragment>()
        waitUntil { details.mDatabind.tvLicensePlate.text.toString() == "苏A12345" }
        details.mDatabind.tvTurnDownOrder.performClick()
        assertEquals("是否拒绝接单", confirmPopup().tvContent.text.toString())
        assertEquals("操作成功", toastAfter { confirmPopup().tvConfirm.performClick() })
        assertEquals(emptyList<Int>(), waiting())
        // Refusing drops the order without replacing the running one, which stays 1001.
        assertEquals(1001, running().id)
    }

    @Test
    fun theRunningCardsButtonFollowsTheOrdersState() {
        val app = OrderScreens()
        app.orderList(1)
        val card = app.page<TakeOrdersFragment>()
        waitUntil { card.mDatabind.nsvOrder.visibility == View.VISIBLE }
        // 1001 is loaded (state 3): the next step is the unloading slip
        assertEquals("去上传", card.mDatabind.btnSubmit.text.toString())
        card.mDatabind.btnSubmit.performClick()
        val slip = app.screen<PicturesOfLoadingFragment>()
        assertEquals("卸货磅单", slip.mDatabind.tvTitle.text.toString())
        assertEquals(1001, slip.mViewModel.upData.orderId)
        // Going back returns to the main fragment; screen waits for it, so the next API call
        // starts from the main screen.
        slip.mDatabind.imgBack.performClick()
        app.screen<com.talnomex.driver.ui.main.MainFragment>()

        // unloaded (state 5): the driver confirms completion, and no order is left running
        runBlocking { api.uploadLoadingImg(OrderLoadingPic(image = "x.jpg", orderId = 1001, type = 1, weight = "30")) }
        app.orderList(0)
        app.orderList(1)
        waitUntil { card.mDatabind.btnSubmit.text.toString() == "确认完成" }
        assertEquals("操作成功", toastAfter { card.mDatabind.btnSubmit.performClick() })
        // Once completed, 1001 reaches state 7 and the card shows its error view because no
        // running order remains.
        waitUntil { card.mDatabind.tvError.visibility == View.VISIBLE }
        assertEquals(7, runBlocking { api.getOrderDetails(1001) }.data.detailState)
    }

    @Test
    fun orderDetailsShowTheOrderAndCallThePlatform() {
        // CALL_PHONE is granted before the screen opens, and the confirmed call is then expected
        // as an ACTION_CALL intent with a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication() as App).grantPermissions(Manifest.permission.CALL_PHONE)
        val app = OrderScreens()
        app.orderList(1)
        val card = app.page<TakeOrdersFragment>()
        waitUntil { card.mDatabind.nsvOrder.visibility == View.VISIBLE }
        card.mDatabind.tvCheckDetails.performClick()
        val details = app.screen<OrderDetailsFragment>()
        waitUntil { details.mDatabind.tvOrderNumber.text.contains("YD2025001001") }
        assertEquals("苏C24680", details.mDatabind.tvLicensePlate.text.toString())
        assertEquals("2025-06-10 08:30:00", details.mDatabind.tvSignContractTime.text.toString())

        details.mDatabind.tvCallManager.performClick()
        assertTrue(confirmPopup().tvContent.text.startsWith("是否拨打"))
        confirmPopup().tvConfirm.performClick()
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertTrue(call.data.toString().startsWith("tel:"))
    }

    @Test
    fun aScannedOrderIsTakenWithAChosenCar() {
        val app = OrderScreens()
        // scan fetches the dispatch from the server and delivers it under request code 17, as the
        // scan activity's result would arrive.
        app.scan("DCDH20250601001")
        val scanned = app.screen<ScanOrderFragment>()
        // The goods name shown on the scanned summary must match the one on its details page.
        val goods = scanned.mDatabind.tvGoodsName.text.toString()
        scanned.mDatabind.tvOrderDetails.performClick()
        val details = app.screen<ScanOrderDetailsFragment>()
        waitUntil { details.mDatabind.tvOrderNumber.text.contains("DCDH20250601001") }
        assertEquals(goods, details.mDatabind.tvGoodsName.text.toString())
        // steps of an order not taken yet are gated
        assertEquals("上传装货磅单后才能签订运输合同", toastAfter { details.mDatabind.btnSignContract.performClick() })
        assertEquals("签订运输合同后才能上传卸货磅单", toastAfter { details.mDatabind.btnUploadUnLoadPhoto.performClick() })
        details.mDatabind.imgBack.performClick()

        app.screen<ScanOrderFragment>().mDatabind.confirmReceipt.performClick()
        val cars = app.screen<ChooseCarFragment>()
        waitUntil { cars.mDatabind.adapter!!.getData().isNotEmpty() }
        assertEquals("请先选择车辆", toastAfter { cars.mDatabind.confirmReceipt.performClick() })
        // Rows are tapped by plate rather than position, so the order the server returns cars in
        // does not matter.
        val plates = cars.mDatabind.adapter!!.getData().map { it.plateNo }
        // a car with a running order cannot take another
        assertEquals("苏C24680这辆车已有进行中的订单，不能接单",
            toastAfter { tap(cars.mDatabind.recyclerView, plates.indexOf("苏C24680"), R.id.llItemCar) })
        tap(cars.mDatabind.recyclerView, plates.indexOf("苏A12345"), R.id.llItemCar)
        Thread.sleep(1100) // the button takes one tap a second, by the wall clock
        assertEquals("接单成功", toastAfter { cars.mDatabind.confirmReceipt.performClick() })
        assertEquals("苏A12345", running().plateNo)
        assertEquals(2, running().detailState)
    }

    @Test
    fun carrierConfirmationChangesTheTeamOrAsksForTheOwnersDeclaration() {
        // dispatch 3 belongs to team 顺达车队, truck 1 to none: the team must be changed first
        val app = OrderScreens()
        val id = listed(3, 1)
        tap(waitList(app).mDatabind.recyclerView, 0, R.id.btnSure)
        confirmPopup().tvConfirm.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is CarTeamDialog }
        // The team dialog appears only after the acceptance popup is confirmed; its own button
        // completes acceptance, and the order then runs.
        assertEquals("接单成功", toastAfter { ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnSure).performClick() })
        assertEquals(id, running().id)

        // this driver must sign the owner's declaration: it opens as agreement type 3
        OrderScreens.closeAll()
        // The first half took dispatch 3, so the server is reset before listing dispatch 1 with
        // this driver's truck 8.
        TestSupport.server.reset()
        val owner = OrderScreens("13800000005")
        listed(1, 8)
        tap(waitList(owner).mDatabind.recyclerView, 0, R.id.btnSure)
        confirmPopup().tvConfirm.performClick()
        waitUntil { shadowOf(owner.activity).peekNextStartedActivity() != null }
        val sign = shadowOf(owner.activity).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, sign.component!!.className)
        // The extra is read with a default of 0, so a missing extra fails the assertion rather
        // than passing.
        assertEquals(3, sign.getIntExtra("ReadAgreement", 0))
    }

    @Test
    fun signingTheContractLetsTheOrderBeAccepted() {
        val app = OrderScreens()
        val id = listed(2, 1)
        val list = waitList(app)
        // A dispatch with its contract unsigned shows a signing button instead of the plain accept
        // button.
        assertEquals("签署合同", (list.mDatabind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<Button>(R.id.btnSure)).text.toString())
        tap(list.mDatabind.recyclerView, 0, R.id.btnSure)
        assertEquals("签署承运合同后，可立即开始承运", confirmPopup().tvContent.text.toString())
        confirmPopup().tvConfirm.performClick()
        waitUntil { shadowOf(app.activity).peekNextStartedActivity() != null }
        val page: Uri = shadowOf(app.activity).nextStartedActivity.data!!
        // Reading the URL is what sends the request to the signing page.
        URL(page.toString()).readText() // the signing page signs when opened

        // The pull starts only once the list is idle, and the wait that follows ends when the
        // first row reports contractStatus 2, after which the button accepts the order.
        waitUntil { list.mDatabind.refreshLayout.state == RefreshState.None }
        list.mDatabind.refreshLayout.autoRefresh()
        TestSupport.idleFor(1500)
        waitUntil { list.mDatabind.adapter!!.getData().firstOrNull()?.contractStatus == 2 }
        tap(list.mDatabind.recyclerView, 0, R.id.btnSure)
        assertEquals("接单成功", toastAfter { confirmPopup().tvConfirm.performClick() })
        assertEquals(id, running().id)
    }
}
