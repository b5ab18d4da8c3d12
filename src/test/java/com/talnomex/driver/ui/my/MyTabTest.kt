/*
 * Tests the 我的 tab through helpers from MainTabs. MainTabs.open(tab, mobile) returns a
 * MainActivity, and the other helpers are used to follow navigation, answer confirm popups and
 * capture toasts. Before each test the server is reset and storage, camera, phone and location
 * permissions are granted. The tests then tap through the profile, authentication, vehicle,
 * advice, notification, password, about, gasoline card and logout pages. Photo uploads go through
 * pickPhoto, which answers the picture selector's request with a temp file. Some buttons accept
 * one tap per wall-clock interval, so sleeps sit before repeated taps.
 */
package com.talnomex.driver.ui.my

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.luck.picture.lib.entity.LocalMedia
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.TestSupport.waitUntil
import com.talnomex.driver.ui.collectMoney.MainTabs
import com.talnomex.driver.ui.collectMoney.MainTabs.arrive
import com.talnomex.driver.ui.collectMoney.MainTabs.confirm
import com.talnomex.driver.ui.collectMoney.MainTabs.toastAfter
import com.talnomex.driver.ui.login.LoginActivity
import com.talnomex.driver.ui.main.MainActivity
import com.talnomex.driver.ui.main.MainFragment
import com.talnomex.driver.ui.my.car.CarDataAuthenticationFragment
import com.talnomex.driver.ui.my.car.CarMessageFragment
import com.talnomex.driver.ui.my.car.VehicleCertificationFragment
import com.talnomex.driver.ui.my.complaint.ComplaintAdviseHistoryFragment
import com.talnomex.driver.ui.my.complaint.ComplaintAdviseWriteFragment
import com.talnomex.driver.ui.my.complaint.ComplaintOrAdviseFragment
import com.talnomex.driver.ui.my.personal.PersonalAuthenticationFragment
import com.talnomex.driver.ui.my.personal.PersonalMessageFragment
import com.talnomex.driver.widget.TextDialog
import com.talnomex.driver.widget.UploadPhotoTipDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The 我的 tab and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * One server object shared by every test. setUp resets it, so each test starts from the same
     * server state.
     */
    private val server = TestSupport.server

    @After
    fun close() = MainTabs.closeAll()

    @Before
    fun setUp() {
        server.reset()
        // Granted up front for the album, camera, dialing and location features the tests reach.
        shadowOf(RuntimeEnvironment.getApplication() as App).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * single() requires exactly one attached MyFragment. The wait covers both the profile data and
     * the unread count, because they are bound separately.
     */
    private fun my(activity: MainActivity): MyFragment {
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        waitUntil { page.mDatabind.data != null && page.mDatabind.unReadNum != null }
        return page
    }

    /** Picks a photo for [button] from the album, as the picture selector would hand it back. */
    private fun pickPhoto(activity: MainActivity, button: View, tipDialog: Boolean = true) {
        Thread.sleep(800) // the picture selector drops a second open within 800 ms (wall clock)
        button.performClick()
        // Some buttons open UploadPhotoTipDialog first. Choosing the album there starts the
        // selector for a result.
        if (tipDialog) ShadowDialog.getShownDialogs().filterIsInstance<UploadPhotoTipDialog>().last()
            .findViewById<View>(R.id.tvSelectToPhotoAlbum).performClick()
        // Consumes the selector's request so its intent can be answered below.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The 64-byte temp file gives the upload real content, and both path fields point at it.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = file.path; androidQToPath = file.path }
        // Delivers RESULT_OK with the media list packed the way PictureSelector hands it back.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Leaves 300 ms for the upload and anything it fills in to finish.
        TestSupport.idleFor(300)
    }

    @Test
    fun profileShowsNameStatusAndUnreadCount() {
        // Written before opening, so the profile page can read the name from MMKV.
        MMKV.defaultMMKV().encode("realName", "张三") // stored by the login screen
        val activity = MainTabs.open(4)
        val page = my(activity)
        val view = page.requireView()
        assertTrue(MainTabs.all(view).filterIsInstance<TextView>().any { it.text.toString() == "张三" })
        assertEquals("13800000001", page.mDatabind.tvPhoneNumber.text.toString())
        assertEquals("已认证", page.mDatabind.tvPersonVerifyState.text.toString())
        // This account starts with 4 unread. The advice test later reads one reply and expects 3.
        assertEquals(4, page.mDatabind.unReadNum!!.num)
        page.mDatabind.tvGoPersonalDetails.performClick()
        val info = arrive<PersonalMessageFragment>(activity)
        waitUntil { info.requireView().findViewById<TextView>(R.id.tvRealName).text.isNotEmpty() }
        assertEquals("320102199001011234", info.requireView().findViewById<TextView>(R.id.tvIdNumber).text.toString())

        // A second account opened in the same test. Its pending state turns the details tap into a
        // toast.
        val waiting = my(MainTabs.open(4, "13800000006"))
        assertEquals("认证中", waiting.mDatabind.tvPersonVerifyState.text.toString())
        assertEquals("正在认证中，请等待认证结果", toastAfter { waiting.mDatabind.tvGoPersonalDetails.performClick() })
    }

    @Test
    fun personalAuthenticationFillsFromOcrAndIsSubmitted() {
        val activity = MainTabs.open(4, "13800000004")
        val page = my(activity)
        assertEquals("待认证", page.mDatabind.tvPersonVerifyState.text.toString())
        page.mDatabind.tvGoPersonalDetails.performClick()
        val form = arrive<PersonalAuthenticationFragment>(activity)
        val b = form.mDatabind
        // Submitting before any photo fails on the first required image.
        assertEquals("请上传身份证正面照片", toastAfter { b.btnSubmit.performClick() })
        toastAfter { pickPhoto(activity, b.btnIdCardPositive) }
        // Uploading the front photo fills the name into etIdCardReverse.
        assertEquals("张三", b.etIdCardReverse.text.toString())
        toastAfter { pickPhoto(activity, b.btnIdCardReverse) }
        // Clearing the filled-in name shows the name is required before submitting.
        b.etIdCardReverse.setText("")
        assertEquals("请填写身份证姓名", toastAfter { b.btnSubmit.performClick() })
        b.etIdCardReverse.setText("孙七")
        toastAfter { pickPhoto(activity, b.btnDrivingLicence) }
        // The last upload's own toast is asserted. The occupational number is typed after it.
        assertEquals("从业资格证上传成功", toastAfter { pickPhoto(activity, b.btnOccupational) })
        b.etOccupational.setText("320100000000009999")
        b.btnSubmit.performClick()
        // A successful submit returns to MainFragment, and the status text updates afterwards.
        waitUntil { MainTabs.top(activity) is MainFragment }
        waitUntil { page.mDatabind.tvPersonVerifyState.text.toString() == "已认证" }
        page.mDatabind.tvGoPersonalDetails.performClick()
        val info = arrive<PersonalMessageFragment>(activity)
        waitUntil { info.requireView().findViewById<TextView>(R.id.tvRealName).text.isNotEmpty() }
        assertEquals("孙七", info.requireView().findViewById<TextView>(R.id.tvRealName).text.toString())
    }

    @Test
    fun vehiclesAreListedOpenedAddedAndDeleted() {
        val activity = MainTabs.open(4)
        my(activity).mDatabind.tvGoCarDetails.performClick()
        val list = arrive<VehicleCertificationFragment>(activity)
        // Five vehicles are listed. The local row helper scrolls and then waits for the layout
        // manager to lay the row out.
        waitUntil { list.mDatabind.adapter!!.itemCount == 5 }
        val rows = list.mDatabind.recyclerView
        fun row(i: Int): View {
            rows.scrollToPosition(i)
            waitUntil { rows.layoutManager!!.findViewByPosition(i) != null }
            return rows.layoutManager!!.findViewByPosition(i)!!
        }
        // A lambda, so each call reads the adapter's current list.
        val plates = { list.mDatabind.adapter!!.getMList().map { it.plateNo } }
        // in review: a wait message; verified: the car's page
        assertEquals("请等待认证通过后查看", toastAfter { row(plates().indexOf("苏D13579")).performClick() })
        row(plates().indexOf("苏A12345")).performClick()
        val car = arrive<CarMessageFragment>(activity)
        waitUntil { car.mDatabind.tvPlateNumber.text.isNotEmpty() }
        assertEquals("苏A12345", car.mDatabind.tvPlateNumber.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()

        // Going back shows the list page again, so it is looked up and waited on afresh.
        val again = arrive<VehicleCertificationFragment>(activity)
        waitUntil { again.mDatabind.adapter!!.itemCount == 5 }
        again.mDatabind.btnGoCertification.performClick()
        val form = arrive<CarDataAuthenticationFragment>(activity).mDatabind
        toastAfter { pickPhoto(activity, form.btnIdCardPositive) }
        toastAfter { pickPhoto(activity, form.btnDrivingLicencePositive) }
        toastAfter { pickPhoto(activity, form.btnRoadTransport) }
        toastAfter { pickPhoto(activity, form.btnDrivingLicenceReverse) }
        // With all four photos uploaded, the next failing check is the road transport number.
        assertEquals("请输入道路运输证号", toastAfter { form.btnSubmit.performClick() })
        form.etRoadTransport.setText("苏交运管009999")
        Thread.sleep(1000) // the submit button lets one tap through a second (wall clock)
        assertEquals("提交成功", toastAfter { form.btnSubmit.performClick() })
        val back = arrive<VehicleCertificationFragment>(activity)
        // The new vehicle makes six. Its plate is never typed on the form, so it comes from the
        // server's record.
        waitUntil { back.mDatabind.adapter!!.itemCount == 6 }
        assertTrue(back.mDatabind.adapter!!.getMList().any { it.plateNo == "苏A99999" })

        val rows2 = back.mDatabind.recyclerView
        val at = back.mDatabind.adapter!!.getMList().indexOfFirst { it.plateNo == "苏A99999" }
        rows2.scrollToPosition(at)
        waitUntil { rows2.layoutManager!!.findViewByPosition(at) != null }
        rows2.layoutManager!!.findViewByPosition(at)!!.performLongClick()
        // confirm() returns the popup's text. It is compared inside toastAfter so the deletion
        // toast is caught.
        assertEquals("删除成功", toastAfter { assertEquals("是否确定删除", confirm()) })
        waitUntil { back.mDatabind.adapter!!.itemCount == 5 }
        assertTrue(back.mDatabind.adapter!!.getMList().none { it.plateNo == "苏A99999" })
    }

    @Test
    fun adviceIsWrittenWithAPictureAndShowsInTheHistory() {
        val activity = MainTabs.open(4)
        my(activity).mDatabind.tvGoComplaints.performClick()
        val container = arrive<ComplaintOrAdviseFragment>(activity)
        // The write page lives in the container's child fragment manager. Waiting for its view
        // means it has been created.
        waitUntil { container.childFragmentManager.fragments.any { it is ComplaintAdviseWriteFragment && it.view != null } }
        val write = container.childFragmentManager.fragments.filterIsInstance<ComplaintAdviseWriteFragment>().single().mDatabind
        assertEquals("请输入建议内容或上传图片", toastAfter { write.btnSubmit.performClick() })
        // The content image opens the selector without the tip dialog.
        pickPhoto(activity, write.imgContent1, tipDialog = false)
        waitUntil { write.imgDelete1.visibility == View.VISIBLE }
        write.etContent.setText("希望增加夜间客服")
        assertEquals("提交成功", toastAfter { write.btnSubmit.performClick() })
        waitUntil { MainTabs.top(activity) is MainFragment }

        my(activity).mDatabind.tvGoComplaints.performClick()
        val again = arrive<ComplaintOrAdviseFragment>(activity)
        // Page 1 of the view pager is the history.
        again.mDatabind.viewPager.currentItem = 1
        waitUntil { again.childFragmentManager.fragments.any { it is ComplaintAdviseHistoryFragment && it.view != null } }
        val history = again.childFragmentManager.fragments.filterIsInstance<ComplaintAdviseHistoryFragment>().single().mDatabind
        // Three entries, with the advice just written first.
        waitUntil { history.adapter!!.getData().size == 3 }
        assertEquals("希望增加夜间客服", history.adapter!!.getData()[0].content)
        // the reply is read now: only the 3 unread messages are left
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { MainTabs.top(activity) is MainFragment }
        val page = my(activity)
        waitUntil { page.mDatabind.unReadNum!!.num == 3 }
    }

    @Test
    fun notificationsAreListedThenAllRead() {
        val activity = MainTabs.open(4)
        val page = my(activity)
        page.mDatabind.imgMyMessage.performClick()
        val list = arrive<NotificationFragment>(activity).mDatabind
        // Idles 100 ms inside each poll, so the first page of 10 arrives and refreshing ends
        // before load-more is triggered.
        waitUntil { TestSupport.idleFor(100); list.adapter!!.getData().size == 10 && list.refreshLayout.state == RefreshState.None }
        list.refreshLayout.autoLoadMore()
        // Load-more adds 2 more, 12 in all.
        waitUntil { list.adapter!!.getData().size == 12 }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { MainTabs.top(activity) is MainFragment }
        // After the list is viewed, the unread count is 1.
        waitUntil { my(activity).mDatabind.unReadNum!!.num == 1 }
    }

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        val activity = MainTabs.open(4)
        my(activity).mDatabind.tvGoChangePwd.performClick()
        val form = arrive<ChangePasswordFragment>(activity).mDatabind
        form.etOldPassWord.setText("123456")
        form.etNewPassWord.setText("abc12345")
        form.etAgainNewPassWord.setText("abc12346")
        // The confirm field must match the new password. The toast comes before any request.
        assertEquals("新密码与确认密码不一致", toastAfter { form.btnSure.performClick() })
        form.etAgainNewPassWord.setText("abc12345")
        assertEquals("修改成功", toastAfter { form.btnSure.performClick() })
        // A fresh login with the new password reaches MainActivity, so the server stored it.
        val login = org.robolectric.Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mDatabind.etPhoneNumber.setText("13800000001")
        login.mDatabind.etPassWord.setText("abc12345")
        login.mDatabind.cbPrivacy.isChecked = true
        login.mDatabind.btnLogin.performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutUsAndCancellingTheAccount() {
        // an account with a running order cannot be cancelled
        val busy = MainTabs.open(4)
        my(busy).mDatabind.tvGoAboutUs.performClick()
        val about = arrive<AboutUsFragment>(busy).mDatabind
        waitUntil { about.tvServiceTelephone.text.isNotEmpty() }
        assertEquals("400-000-0000", about.tvServiceTelephone.text.toString())
        about.tvUnsubscribe.performClick()
        // The popup is answered first. The refusal toast follows, and no activity is started.
        assertEquals("您有未完成的运单，暂不能注销账号", toastAfter { assertEquals("是否注销此账号", confirm()) })
        assertNull(shadowOf(busy).nextStartedActivity)

        // This account has no running order: confirming cancels it and opens LoginActivity.
        val activity = MainTabs.open(4, "13800000004")
        my(activity).mDatabind.tvGoAboutUs.performClick()
        arrive<AboutUsFragment>(activity).mDatabind.tvUnsubscribe.performClick()
        confirm()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun callingCustomerServiceDialsTheServersNumber() {
        val activity = MainTabs.open(4)
        my(activity).mDatabind.tvCallService.performClick()
        // The popup appears asynchronously, so the test waits for a ConfirmPopupView in any dialog
        // before answering it.
        waitUntil { MainTabs.dialogViews().any { it is com.lxj.xpopup.impl.ConfirmPopupView } }
        assertEquals("是否拨打：400-000-0000", confirm())
        // Confirming dials the server's number with ACTION_CALL.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:400-000-0000"), call.data)
    }

    /**
     * Turns on the GPS provider in the shadow LocationManager. Both gasoline card tests call it
     * before opening the tab.
     */
    private fun gpsOn() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .setProviderEnabled(LocationManager.GPS_PROVIDER, true)

    @Test
    fun gasolineCardOpensForAMember() {
        gpsOn()
        val activity = MainTabs.open(4)
        my(activity).mDatabind.btnGasolineCard.performClick()
        val card = arrive<GasolineCardFragment>(activity)
        val web = card.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The web view loads the oil card page under the server's base URL.
        assertEquals(server.url() + "/pages/oilcard", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun gasolineCardRegistersTheMemberByPlateFirst() {
        gpsOn()
        // This account first gets a TextDialog asking for a plate. An empty plate is refused with
        // a toast; a filled one leads on to the card page.
        val activity = MainTabs.open(4, "13800000005")
        my(activity).mDatabind.btnGasolineCard.performClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is TextDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<TextDialog>().single()
        assertEquals("车牌号为必填项", toastAfter { dialog.findViewById<View>(R.id.tvRight).performClick() })
        dialog.findViewById<EditText>(R.id.etPlateNo).setText("苏F86420")
        dialog.findViewById<View>(R.id.tvRight).performClick()
        val card = arrive<GasolineCardFragment>(activity)
        val web = card.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(server.url() + "/pages/oilcard", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensLogin() {
        val activity = MainTabs.open(4)
        my(activity).mDatabind.tvLogOut.performClick()
        // After the popup is answered, the activity finishes and the token is gone from both MMKV
        // and the cookie preferences.
        assertEquals("是否退出登录", confirm())
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        assertNull(activity.getSharedPreferences("cookie", 0).getString("token", null))
    }
}
