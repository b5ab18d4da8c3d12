/*
 * Drives the trip screen, DepartActivity, under Robolectric. Each test logs in afresh and starts
 * the screen with a depart type, an accept id and a record flag. It waits until the order code is
 * filled in, then reads which step checkboxes and layouts are visible. The helpers read back what
 * the screen did: which views are shown, the latest MaterialDialog once its text matches, and the
 * next activity started on the application. Tests therefore assert on the intents sent rather than
 * following them into other apps. The first test also opens the abnormal-photo screen from the
 * intent the trip sent and waits for the tick to show on the trip itself.
 */
package com.velmemex.driver.module.depart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.activity.DepartAbnormalPhotoActivity
import com.velmemex.driver.module.depart.activity.DepartActivity
import com.velmemex.driver.util.depart.DepartTypeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DepartActivityTest {

    /**
     * A getter, so every access asks RuntimeEnvironment for the running test's application instead
     * of holding one value taken when the class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The login comes after reset, so it is part of this test's fresh state.
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * The arguments go in as the extras depart_type, accept_id and is_record. The screen is
     * returned only once order_code has text, so later visibility checks see the loaded screen and
     * not the layout's starting visibility.
     */
    private fun start(departType: Int, acceptId: String, record: Boolean = false): DepartActivity {
        val trip = VelTestSupport.start(DepartActivity::class.java, Intent(app, DepartActivity::class.java)
            .putExtra("depart_type", departType).putExtra("accept_id", acceptId).putExtra("is_record", record))
        TestSupport.waitUntil { trip.findViewById<TextView>(R.id.order_code).text.isNotEmpty() }
        return trip
    }

    /** Which of the views are shown. */
    private fun shown(activity: Activity, vararg ids: Int): List<Boolean> = ids.map { activity.findViewById<View>(it).visibility == View.VISIBLE }

    /**
     * Polls until the latest dialog is a MaterialDialog whose content equals text exactly, line
     * breaks included. An older dialog therefore cannot be taken for the expected one, and the
     * cast on return cannot fail.
     */
    private fun dialogSaying(text: String): MaterialDialog {
        TestSupport.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == text }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /**
     * Each call takes the next intent off the application's queue, so calls consume intents in
     * order. In the first test the tel: intent is taken before the photo screen's intent.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun aTripShowsItsStepsFeesAndServicePhoneAndTicksAPhotoSavedFromIt() {
        // opened as the order list opens it, without the pallet no.
        val trip = start(0, "A0003")
        // With depart type 0 only loading_cb of the four checkboxes is visible.
        assertEquals(listOf(true, false, false, false), shown(trip, R.id.loading_cb, R.id.contract_cb, R.id.receipt_cb, R.id.abnormal_cb))
        assertEquals(2, trip.findViewById<ViewGroup>(R.id.container).childCount)

        click(trip, R.id.fee_detail_btn)
        // The fee dialog must read freight 4896 and information fee 0, separated by a newline,
        // before its positive button is used.
        ListSupport.positive(dialogSaying("运费：￥4896\n信息费：￥0"))

        // Granted before the click, so the call does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        click(trip, R.id.call_service)
        ListSupport.positive(dialogSaying("400-000-0000"))
        // The number shown in the dialog goes out as a tel: URI.
        assertEquals("tel:400-000-0000", started().dataString)

        click(trip, R.id.abnormal_photo)
        // The photo screen is started with the very intent the trip sent, so it gets the trip's
        // extras.
        val photo = VelTestSupport.start(DepartAbnormalPhotoActivity::class.java, started())
        // The field photoBean is read by reflection; it is non-null once the photo screen has
        // loaded its data, and only then is the description typed.
        TestSupport.waitUntil { DepartAbnormalPhotoActivity::class.java.getDeclaredField("photoBean").apply { isAccessible = true }.get(photo) != null }
        photo.findViewById<EditText>(R.id.desc).setText("货物淋雨")
        click(photo, R.id.upload_btn)
        // The result is checked on the trip screen, not the photo screen: after the upload,
        // abnormal_cb turns visible there.
        TestSupport.waitUntil { shown(trip, R.id.abnormal_cb) == listOf(true) }
    }

    @Test
    fun eachDepartTypeShowsItsOwnStepsAsTheRecordsOpenIt() {
        // a sea order from the port of shipment, still under way
        val shipment = start(DepartTypeUtil.getDepartType(1, "0"), "A0004")
        // For an unfinished shipment-port order, only the port_shipment, domestic_trade and
        // control layouts of these five show.
        assertEquals(listOf(false, true, false, true, true), shown(shipment, R.id.land_transportation_layout, R.id.port_shipment_layout,
            R.id.port_destination_layout, R.id.domestic_trade_layout, R.id.control_layout))
        // None of the shipment-side step ticks is visible yet.
        assertEquals(listOf(false, false, false, false, false), shown(shipment, R.id.suitcase_cb_shipment, R.id.loading_cb_shipment,
            R.id.arrival_cb_shipment, R.id.receipt_cb_shipment, R.id.abnormal_cb_shipment))

        // a finished one at the destination port, read-only
        val destination = start(DepartTypeUtil.getDepartType(1, "1"), "A0008", record = true)
        // As a finished record, the control layout is hidden and port_destination and other_time
        // show.
        assertEquals(listOf(false, false, true, true, false), shown(destination, R.id.land_transportation_layout, R.id.port_shipment_layout,
            R.id.port_destination_layout, R.id.other_time_layout, R.id.control_layout))
        // Only the unload and receipt ticks are visible.
        assertEquals(listOf(false, true, true, false), shown(destination, R.id.suitcase_cb_domestic, R.id.unload_cb_domestic,
            R.id.receipt_cb_domestic, R.id.abnormal_cb_domestic))
        // The completion label reads 已完成 (finished).
        assertEquals("已完成", destination.findViewById<TextView>(R.id.complete_text).text.toString())
    }

    @Test
    fun navigationOpensTheMapAppOrItsDownloadPage() {
        val trip = start(0, "A0003")
        val row = trip.findViewById<ViewGroup>(R.id.container).getChildAt(0)
        // Each call reopens the navigation dialog from the first row and taps one map option; the
        // outcome is read afterwards with started().
        fun navigate(by: Int) {
            row.findViewById<View>(R.id.navigation_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(by).performClick()
            TestSupport.waitUntil { true }
        }

        // neither map app installed
        navigate(R.id.amap_navigation)
        // With AMap not installed, confirming the dialog opens its web page.
        ListSupport.positive(ListSupport.latestDialog())
        assertEquals("http://wap.amap.com/", started().dataString)
        navigate(R.id.baidu_navigation)
        ListSupport.positive(ListSupport.latestDialog())
        // With Baidu Maps not installed, confirming opens its store page through a market: URI.
        assertEquals("market://details?id=com.baidu.BaiduMap", started().dataString)

        // Once both packages are in the shadow package manager, the same taps launch the apps
        // instead of the download pages.
        for (pkg in listOf("com.autonavi.minimap", "com.baidu.BaiduMap")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        navigate(R.id.amap_navigation)
        // The intent is now addressed to the AMap package.
        assertEquals("com.autonavi.minimap", started().`package`)
        // Baidu: from the driver's fix to the loading address
        navigate(R.id.baidu_navigation)
        val baidu = started()
        assertEquals("com.baidu.BaiduMap", baidu.`package`)
        // The destination in the URI is the loading address as latitude,longitude 36.67,117.08.
        assertTrue(baidu.dataString!!.contains("destination=36.67,117.08"))
    }
}
