/*
 * Tests the container pick-up photo screen for two accounts and tracks. On a sea order from the
 * shipment port, it checks the yard title, picks the box-door and truck-body photos, uploads them,
 * and reads the paths and type back from the record view. On a destination order opened as a
 * record, the title names the port, and tapping an empty slot only gives a toast.
 */
package com.velmemex.driver.module.depart

import android.widget.TextView
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.PhotoSupport.list
import com.velmemex.driver.module.depart.activity.DepartSuitcasePhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepartSuitcasePhotoActivityTest {

    @Before
    fun setUp() {
        // There is no login here, because each test logs in with its own account, which has its
        // own track.
        VelTestSupport.reset()
    }

    /**
     * Reads the title label of the first row; it changes with the depart type.
     */
    private fun title(activity: DepartSuitcasePhotoActivity): String =
        ListSupport.row(list(activity), 0).findViewById<TextView>(R.id.loading_address_title).text.toString()

    @Test
    fun savesTheContainerPickUpPhotos() {
        VelTestSupport.logIn("13800000001")
        val activity = PhotoSupport.start(DepartSuitcasePhotoActivity::class.java, 1, "T0004")
        val row = ListSupport.waitForRows<DepartSuitcasePhotoBean>(list(activity))[0]
        // For depart type 1 the label is 提柜堆场 (pick-up yard), and the row carries the yard name.
        assertEquals("提柜堆场", title(activity))
        assertEquals("前湾堆场", row.containerYard)
        // box_door_image fills extractBoxDoorImg and box_container_image fills
        // extractTruckBodyImg, as the waits below check.
        PhotoSupport.pick(activity) { ListSupport.tap(list(activity), 0, R.id.box_door_image) }
        TestSupport.waitUntil { row.extractBoxDoorImg?.startsWith("/files/") == true }
        PhotoSupport.pick(activity) { ListSupport.tap(list(activity), 0, R.id.box_container_image) }
        TestSupport.waitUntil { row.extractTruckBodyImg?.startsWith("/files/") == true }

        ListSupport.tap(list(activity), 0, R.id.upload_after)
        VelTestSupport.waitForToast("上传成功")
        TestSupport.waitUntil { activity.isFinishing }

        // The same track is reopened with record true to read back what was stored.
        val saved = ListSupport.waitForRows<DepartSuitcasePhotoBean>(list(PhotoSupport.start(DepartSuitcasePhotoActivity::class.java, 1, "T0004", true)))[0]
        assertEquals(row.extractBoxDoorImg, saved.extractBoxDoorImg)
        assertEquals(row.extractTruckBodyImg, saved.extractTruckBodyImg)
        assertEquals("0", saved.type)
    }

    @Test
    fun atTheDestinationTheContainerIsTakenAtThePort() {
        VelTestSupport.logIn("13800000005")
        // Depart type 2 with track T0009, opened directly as a record.
        val record = PhotoSupport.start(DepartSuitcasePhotoActivity::class.java, 2, "T0009", true)
        ListSupport.waitForRows<DepartSuitcasePhotoBean>(list(record))
        // Here the title is 提柜港口 (pick-up port) instead of the yard.
        assertEquals("提柜港口", title(record))
        ListSupport.tap(list(record), 0, R.id.box_no_image)
        // Tapping a slot with no upload gives the toast 没有上传该照片 (photo not uploaded).
        VelTestSupport.waitForToast("没有上传该照片")
    }
}
