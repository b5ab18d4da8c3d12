/*
 * Tests the receipt photo screen on land trip T0003. The test picks a photo for the first image
 * slot, uploads it with an out weight, and reopens the trip as a record to compare the weight and
 * the image path. An empty or zero weight is refused with a toast, and the screen stays open.
 */
package com.velmemex.driver.module.depart

import android.widget.EditText
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.model.bean.depart.DepartReceiptPhotoBean
import com.velmemex.driver.module.depart.activity.ReceiptPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiptPhotoActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
        PhotoSupport.allowLocation()
    }

    /**
     * Returns only after receiptPhoto is set, so the tests never touch a screen that has not
     * loaded.
     */
    private fun start(record: Boolean = false): ReceiptPhotoActivity =
        PhotoSupport.start(ReceiptPhotoActivity::class.java, 0, "T0003", record).also { a -> TestSupport.waitUntil { bean(a) != null } }

    /**
     * Reads the declared field receiptPhoto by reflection; it is null until the screen has its
     * data.
     */
    private fun bean(activity: ReceiptPhotoActivity): DepartReceiptPhotoBean? =
        ReceiptPhotoActivity::class.java.getDeclaredField("receiptPhoto").apply { isAccessible = true }.get(activity) as DepartReceiptPhotoBean?

    private fun weight(activity: ReceiptPhotoActivity): EditText = activity.findViewById(R.id.out_weight)

    @Test
    fun savesTheReceiptWithTheOutWeight() {
        val activity = start()
        PhotoSupport.pick(activity) { click(activity, R.id.image_one) }
        // The image_one slot fills img1 with a path beginning with /files/.
        TestSupport.waitUntil { bean(activity)!!.img1?.startsWith("/files/") == true }
        weight(activity).setText("31.5")
        click(activity, R.id.upload_weight)
        VelTestSupport.waitForToast("上传成功")
        TestSupport.waitUntil { activity.isFinishing }

        val record = start(true)
        assertEquals("31.5", weight(record).text.toString())
        // The finished screen's bean is still readable and is compared with the record's.
        assertEquals(bean(activity)!!.img1, bean(record)!!.img1)
    }

    @Test
    fun anEmptyOrZeroWeightIsRefused() {
        val activity = start()
        // Both an empty weight and 0 give the toast 请输入卸货吨位 (enter the unloaded weight).
        for (w in listOf("", "0")) {
            weight(activity).setText(w)
            click(activity, R.id.upload_weight)
            VelTestSupport.waitForToast("请输入卸货吨位")
        }
        TestSupport.idleFor(1000)
        // Still open after 1 s of idling, so neither weight was sent.
        assertFalse(activity.isFinishing)
    }
}
