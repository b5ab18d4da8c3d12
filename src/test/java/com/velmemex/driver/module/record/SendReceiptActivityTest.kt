/*
 * Robolectric tests of the receipt sending screen for order VD20250006. start() opens the screen
 * with that order and a receipt address, chooseCourier picks the first courier in the dialog, and
 * receipt reads the activity's private receipt field by reflection. One test checks that a missing
 * courier number is refused. The other picks a photo, waits until it lands in the receipt and
 * sends. It then reads the order back from the record list's quarter tab to check that the number,
 * courier and photo were saved.
 */
package com.velmemex.driver.module.record

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean
import com.velmemex.driver.model.http.bean.ApiSendReceipt
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.record.activity.DepartRecordListActivity
import com.velmemex.driver.module.record.activity.SendReceiptActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SendReceiptActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    private fun start(): SendReceiptActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SendReceiptActivity::class.java)
            .putExtra("order_no", "VD20250006").putExtra("receipt_address", "江苏省苏州市姑苏区金门路1200号仓库")
        return VelTestSupport.start(SendReceiptActivity::class.java, intent)
    }

    /**
     * Setting selectedIndex to 0 and pressing the positive button picks the first courier, which
     * the field must then show as 顺丰速运.
     */
    private fun chooseCourier(activity: SendReceiptActivity) {
        click(activity, R.id.express_name)
        val dialog = ListSupport.latestDialog()
        dialog.selectedIndex = 0
        ListSupport.positive(dialog)
        assertEquals("顺丰速运", activity.findViewById<TextView>(R.id.express_name).text.toString())
    }

    /**
     * The reflection ties this helper to a private field named receipt of type ApiSendReceipt, and
     * renaming either one makes it throw.
     */
    private fun receipt(activity: SendReceiptActivity): ApiSendReceipt =
        SendReceiptActivity::class.java.getDeclaredField("receipt").apply { isAccessible = true }.get(activity) as ApiSendReceipt

    @Test
    fun aMissingNumberIsRefused() {
        val activity = start()
        chooseCourier(activity)
        // A courier is chosen but no number is entered, so the upload is refused.
        click(activity, R.id.upload_btn)
        VelTestSupport.waitForToast("请输入快递单号")
    }

    @Test
    fun sendsCourierNumberAndPhoto() {
        val activity = start()
        chooseCourier(activity)
        activity.findViewById<EditText>(R.id.express_num).setText("SF2025123456")

        // The photo view's id comes from the XPopup library's R. Tapping it starts the picture
        // selector, which the test answers with RESULT_OK and one LocalMedia for a 64-byte temp
        // file.
        click(activity, com.lxj.xpopup.R.id.image)
        val picker = VelTestSupport.nextStarted(activity)!!
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = photo.path; androidQToPath = photo.path }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        // Sending only after the receipt holds an image keeps the photo in what is submitted.
        TestSupport.waitUntil { receipt(activity).expressImg != null }

        click(activity, R.id.upload_btn)
        VelTestSupport.waitForToast("回单信息已提交")
        TestSupport.waitUntil { activity.isFinishing }

        // VD20250006 is on page 1 of the record list, so the test opens that tab and reads its
        // rows.
        val records = VelTestSupport.start(DepartRecordListActivity::class.java)
        val pager = records.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 1
        TestSupport.waitUntil { (pager.adapter as FragmentPagerItemAdapter).getPage(1)?.view != null }
        val rows = ListSupport.waitForRows<DepartRecordItemBean>((pager.adapter as FragmentPagerItemAdapter).getPage(1).requireView().findViewById(R.id.list))
        val sent = rows.first { it.orderNo == "VD20250006" }
        assertEquals("SF2025123456", sent.expressNo)
        assertEquals("顺丰速运", sent.expressName)
        // The saved image must equal the one the screen held, read back through receipt.
        assertEquals(receipt(activity).expressImg, sent.expressImg)
        // 发车时间 stays the trip's, not the receipt's
        assertEquals(sent.loadDate, sent.sendTime)
    }
}
