/*
 * Tests the unload photo screen. On a destination-port trip its rows are loading photo beans. The
 * test checks the loading address and uploads the unpacking photo, and the record view returns the
 * same path. On a land trip the screen uses UnloadPhotoAdapter, and uploading without a weight is
 * refused.
 */
package com.velmemex.driver.module.depart

import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.PhotoSupport.list
import com.velmemex.driver.module.depart.activity.UnloadPhotoActivity
import com.velmemex.driver.module.depart.adapter.UnloadPhotoAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnloadPhotoActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        // There is no login here, because each test logs in with the account that owns its track.
        PhotoSupport.allowLocation()
    }

    @Test
    fun savesTheUnpackingPhotosAtTheDestinationPort() {
        VelTestSupport.logIn("13800000005")
        // Depart type 2 with track T0009, so the rows come back as DepartLoadingPhotoBean.
        val activity = PhotoSupport.start(UnloadPhotoActivity::class.java, 2, "T0009")
        val row = ListSupport.waitForRows<DepartLoadingPhotoBean>(list(activity))[0]
        assertEquals("山东省济南市历下区经十路16号货场", row.loadAddr)
        PhotoSupport.pick(activity) { ListSupport.tap(list(activity), 0, R.id.before_goods) }
        // The before_goods slot fills afterLoadCommodityImg.
        TestSupport.waitUntil { row.afterLoadCommodityImg?.startsWith("/files/") == true }

        ListSupport.tap(list(activity), 0, R.id.upload_before)
        VelTestSupport.waitForToast("上传成功")
        TestSupport.waitUntil { activity.isFinishing }

        val record = PhotoSupport.start(UnloadPhotoActivity::class.java, 2, "T0009", true)
        // The record view must return the same path.
        assertEquals(row.afterLoadCommodityImg, ListSupport.waitForRows<DepartLoadingPhotoBean>(list(record))[0].afterLoadCommodityImg)
    }

    @Test
    fun aLandTripUnloadsWithItsOutWeight() {
        VelTestSupport.logIn("13800000001")
        // With depart type 0 the rows are DepartUnloadPhotoBean, shown through UnloadPhotoAdapter.
        val activity = PhotoSupport.start(UnloadPhotoActivity::class.java, 0, "T0003")
        ListSupport.waitForRows<DepartUnloadPhotoBean>(list(activity))
        assertTrue(list(activity).adapter is UnloadPhotoAdapter)
        // Uploading with the weight left empty gives the toast 请输入卸货吨位 (enter the unloaded
        // weight).
        ListSupport.tap(list(activity), 0, R.id.upload_weight)
        VelTestSupport.waitForToast("请输入卸货吨位")
    }
}
