/*
 * Checks the abnormal-departure photo screen. A report with a picked photo and a description
 * uploads, and reopening the same track as a record shows both again. The photo is supplied by
 * answering the picker's started intent with a LocalMedia result. Progress is read from the
 * activity's private photoBean through reflection.
 */
package com.velmemex.driver.module.depart

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.VelTestSupport.click
import com.velmemex.driver.model.bean.depart.DepartAbnormalPhotoBean
import com.velmemex.driver.module.depart.activity.DepartAbnormalPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DepartAbnormalPhotoActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * Both modes use departure type 0 and the same track id, so the record screen reads back what
     * the report uploaded; is_record picks the mode.
     */
    private fun start(record: Boolean): DepartAbnormalPhotoActivity = VelTestSupport.start(DepartAbnormalPhotoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DepartAbnormalPhotoActivity::class.java)
            .putExtra("depart_type", 0).putExtra("track_id", "T0003").putExtra("is_record", record))

    private fun bean(activity: DepartAbnormalPhotoActivity): DepartAbnormalPhotoBean? =
        DepartAbnormalPhotoActivity::class.java.getDeclaredField("photoBean").apply { isAccessible = true }.get(activity) as DepartAbnormalPhotoBean?

    @Test
    fun reportsAnAbnormalityWithAPhotoAndText() {
        val activity = start(false)
        // Waits until photoBean has loaded before a slot is tapped.
        TestSupport.waitUntil { bean(activity) != null }
        click(activity, R.id.image_one)
        val picker = VelTestSupport.nextStarted(activity)!!
        val photo = File.createTempFile("abnormal", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The 64-byte temp file is set as both path fields of the picked media.
        val media = LocalMedia().apply { path = photo.path; androidQToPath = photo.path }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        // img1 becomes a path under /files/ once the picked photo's upload has returned.
        TestSupport.waitUntil { bean(activity)!!.img1?.startsWith("/files/") == true }

        activity.findViewById<EditText>(R.id.desc).setText("轮胎爆胎，延误两小时")
        click(activity, R.id.upload_btn)
        VelTestSupport.waitForToast("上传成功")
        TestSupport.waitUntil { activity.isFinishing }

        val record = start(true)
        TestSupport.waitUntil { record.findViewById<EditText>(R.id.desc).text.isNotEmpty() }
        assertEquals("轮胎爆胎，延误两小时", record.findViewById<EditText>(R.id.desc).text.toString())
        // The finished report activity still holds its bean, so its img1 can be compared with the
        // one the record loaded.
        assertEquals(bean(activity)!!.img1, bean(record)!!.img1)
    }

    @Test
    fun anEmptySlotOfARecordCannotBeOpened() {
        val activity = start(true)
        TestSupport.waitUntil { bean(activity) != null }
        // The second slot was never filled for this track, so tapping it in record mode gives a
        // toast.
        click(activity, R.id.image_two)
        VelTestSupport.waitForToast("没有上传该照片")
    }
}
