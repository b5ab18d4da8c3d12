/*
 * Tests the arrival-port photo screen. A driver picks a seal photo and a box-door photo for the
 * first row and uploads them. The same track, opened again as a record, then returns the saved
 * paths and type. Each pick is faked: the test catches the picker intent the screen starts and
 * answers it with a result holding a temp file as LocalMedia.
 */
package com.velmemex.driver.module.depart

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.depart.activity.DepartArrivalPortActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DepartArrivalPortActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
    }

    /**
     * Depart type 1 and track T0004 are fixed. record selects the read-only view used to check
     * what was saved.
     */
    private fun start(record: Boolean): DepartArrivalPortActivity = VelTestSupport.start(DepartArrivalPortActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DepartArrivalPortActivity::class.java)
            .putExtra("depart_type", 1).putExtra("track_id", "T0004").putExtra("is_record", record))

    /**
     * The list id comes from the com.talnomex.driver R class, not the app's own R.
     */
    private fun list(activity: Activity): RecyclerView = activity.findViewById(com.talnomex.driver.R.id.recycler_view)

    private fun pick(activity: Activity, id: Int) {
        // the picker ignores a second opening within 800 ms
        Thread.sleep(900)
        // Taps the photo slot id in row 0; the screen must have started the picker, or the
        // non-null assertion below fails.
        ListSupport.tap(list(activity), 0, id)
        val picker = VelTestSupport.nextStarted(activity)!!
        // A temp file holding 64 bytes counting up from 0, handed back as the picked photo.
        val photo = File.createTempFile("port", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // path and androidQToPath both point at the same file, so whichever the screen reads finds
        // it.
        val media = LocalMedia().apply { path = photo.path; androidQToPath = photo.path }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
    }

    @Test
    fun savesTheSealAndBoxDoorPhotos() {
        val activity = start(false)
        val row = ListSupport.waitForRows<DepartArrivalPortPhotoBean>(list(activity))[0]
        pick(activity, R.id.seal_image)
        // The test holds the row bean by reference and waits until the screen sets tinsImg to a
        // path beginning with /files/.
        TestSupport.waitUntil { row.tinsImg?.startsWith("/files/") == true }
        pick(activity, R.id.box_door_image)
        TestSupport.waitUntil { row.boxDoorImg?.startsWith("/files/") == true }

        ListSupport.tap(list(activity), 0, R.id.upload_before)
        VelTestSupport.waitForToast("上传成功")
        // A successful upload closes the screen.
        TestSupport.waitUntil { activity.isFinishing }

        val record = start(true)
        val saved = ListSupport.waitForRows<DepartArrivalPortPhotoBean>(list(record))[0]
        assertEquals(row.tinsImg, saved.tinsImg)
        assertEquals(row.boxDoorImg, saved.boxDoorImg)
        // The saved row's type comes back as "0".
        assertEquals("0", saved.type)
    }
}
