/*
 * Tests the loading photo screen on land trip T0003. It checks that a picked black photo is
 * uploaded with a light watermark in its lower left corner. It also checks that the typed weight
 * and location are saved and that the photo shows in the record row and in the image viewer. The
 * weight check refuses empty or dot-only input and any weight above 50 t. It warns above 35 t and
 * sends such a weight after a delay.
 */
package com.velmemex.driver.module.depart

import android.graphics.BitmapFactory
import android.widget.EditText
import com.talnomex.driver.TestSupport
import com.velmemex.driver.R
import com.velmemex.driver.VelTestSupport
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean
import com.velmemex.driver.module.ListSupport
import com.velmemex.driver.module.common.activity.SimpleImageActivity
import com.velmemex.driver.module.depart.PhotoSupport.list
import com.velmemex.driver.module.depart.activity.LoadingPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoadingPhotoActivityTest {

    @Before
    fun setUp() {
        VelTestSupport.reset()
        VelTestSupport.logIn("13800000001")
        // Location, storage and phone permissions are granted and location is switched on, as the
        // weight upload needs.
        PhotoSupport.allowLocation()
    }

    /**
     * Depart type 0 and track T0003; record opens the read-only view.
     */
    private fun start(record: Boolean = false) = PhotoSupport.start(LoadingPhotoActivity::class.java, 0, "T0003", record)

    /**
     * Types the weight into the first row's field and taps that row's upload button; the result
     * shows as a toast.
     */
    private fun uploadWeight(activity: LoadingPhotoActivity, weight: String) {
        ListSupport.row(list(activity), 0).findViewById<EditText>(R.id.enter_weight).setText(weight)
        ListSupport.tap(list(activity), 0, R.id.upload_weight)
    }

    @Test
    fun savesAWatermarkedPhotoAndTheLoadedWeight() {
        val activity = start()
        val row = ListSupport.waitForRows<DepartLoadingPhotoBean>(list(activity))[0]
        PhotoSupport.pick(activity) { ListSupport.tap(list(activity), 0, R.id.body_image) }
        TestSupport.waitUntil { row.afterLoadTruckBodyImg?.startsWith("/files/") == true }
        // the black picture went up with white time and address lines in its lower left corner
        val sent = BitmapFactory.decodeFile(File(activity.getExternalFilesDir(null), "IMG_sy.jpeg").path)
        // Scans the left half across the bottom quarter: for a 320×240 photo, x runs 0..159 and y
        // runs 180..239. The source is all black, so any pixel whose low byte, the blue channel,
        // exceeds 200 must come from drawn text.
        assertTrue((0 until sent.width / 2).any { x -> (sent.height * 3 / 4 until sent.height).any { y -> sent.getPixel(x, y) and 0xff > 200 } })

        uploadWeight(activity, "30.5")
        VelTestSupport.waitForToast("上传成功")
        TestSupport.waitUntil { activity.isFinishing }

        val record = start(true)
        val saved = ListSupport.waitForRows<DepartLoadingPhotoBean>(list(record))[0]
        assertEquals("30.5", saved.enterWeight)
        assertEquals(row.afterLoadTruckBodyImg, saved.afterLoadTruckBodyImg)
        // A latitude is saved along with the weight.
        assertNotNull(saved.lat)
        // the saved photo shows in its row and in the viewer
        TestSupport.waitUntil { TestSupport.shown(ListSupport.row(list(record), 0).findViewById(R.id.body_image)) }
        ListSupport.tap(list(record), 0, R.id.body_image)
        // The viewer is started with the intent the record screen sent.
        val viewer = VelTestSupport.start(SimpleImageActivity::class.java, VelTestSupport.nextStarted(record))
        TestSupport.waitUntil { TestSupport.shown(viewer.findViewById(R.id.photo_view)) }
    }

    @Test
    fun weightsAreCheckedBeforeTheyAreSent() {
        val activity = start()
        ListSupport.waitForRows<DepartLoadingPhotoBean>(list(activity))
        // An empty weight is refused with 请输入装货吨位 (enter the loaded weight).
        uploadWeight(activity, "")
        VelTestSupport.waitForToast("请输入装货吨位")
        // The toasts are cleared so that the next wait sees a new toast, not the old one.
        ShadowToast.reset()
        // A lone dot is refused the same way.
        uploadWeight(activity, ".")
        VelTestSupport.waitForToast("请输入装货吨位")

        // above 50 t nothing is sent; above 35 t the warning shows and the weight goes after 2 s
        uploadWeight(activity, "50.5")
        VelTestSupport.waitForToast("您的装货吨位已超出核定载质量，请注意!")
        // Idling 3 s, longer than the 2 s delay, with the screen still open shows that 50.5 was
        // not sent.
        TestSupport.idleFor(3000)
        assertFalse(activity.isFinishing)
        ShadowToast.reset()
        uploadWeight(activity, "40")
        VelTestSupport.waitForToast("您的装货吨位已超出核定载质量，请注意!")
        // A weight of 40 shows the same warning and, after 2 s, is sent and closes the screen.
        TestSupport.idleFor(2000)
        TestSupport.waitUntil { activity.isFinishing }
        // The record view confirms that 40 was saved.
        assertEquals("40", ListSupport.waitForRows<DepartLoadingPhotoBean>(list(start(true)))[0].enterWeight)
    }
}
