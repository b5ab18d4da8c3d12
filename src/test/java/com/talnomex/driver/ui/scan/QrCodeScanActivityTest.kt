/*
 * Drives the main screen's scan button under Robolectric with native graphics, so a real QR code
 * can be drawn into a bitmap and decoded by the scanner. Without the camera permission a tap only
 * raises a toast and starts nothing. With the permission granted, the scanner activity is built
 * from the intent the main screen started. The scanner is fed a non-order code, which keeps it
 * open, then an order code, whose result goes back to the main screen to open that order's
 * summary.
 */
package com.talnomex.driver.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.entity.LocalMedia
import com.talnomex.driver.R
import com.talnomex.driver.ui.main.MainScreen
import com.talnomex.driver.ui.takeOrder.ScanOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** Scanning an order's QR code from the main screen's scan button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeScanActivityTest {

    /**
     * Assigned inside the test itself, and ended by close after every test.
     */
    private lateinit var screen: MainScreen

    @After
    fun close() {
        screen.close()
    }

    /** Picks a picture holding a QR code with [text] from the album, as the album button does. */
    private fun pickFromAlbum(scanner: QrCodeScanActivity, text: String) {
        // The 300 by 300 matrix is copied pixel by pixel into a bitmap of the same size, black
        // where a module is set, then saved as a lossless PNG in the app cache so the scanner
        // decodes the exact code.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        file.writeBytes(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())

        // the picker ignores a second opening within 800 ms
        Thread.sleep(800)
        scanner.findViewById<View>(R.id.img_album).performClick()
        // The album button starts the picker for a result. Answering that same request intent with
        // one picked file under extra_result_media makes the scanner receive it as though the
        // picker had returned.
        val picker = shadowOf(scanner).nextStartedActivityForResult
        val media = LocalMedia().apply { androidQToPath = file.path; path = file.path }
        val data = Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media))
        shadowOf(scanner).receiveResult(picker.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun scannedOrderOpensItsSummary() {
        screen = MainScreen()
        val scan = screen.main.mDatabind.llScanCode
        scan.performClick()
        assertEquals("请打开相机权限!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen.activity).peekNextStartedActivity())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scan.performClick()
        val started = shadowOf(screen.activity).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(QrCodeScanActivity::class.java, started.intent).setup().get()

        pickFromAlbum(scanner, "https://example.com/not-an-order")
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)

        pickFromAlbum(scanner, "DCDH20250601001")
        screen.until { scanner.isFinishing }
        // The latest toast text is the failure message, so a wrong result code also shows what the
        // scanner reported.
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // The scanner was started for a result, so replaying its result intent against that
        // request hands the scanned order to the main screen.
        shadowOf(screen.activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)

        val summary = screen.current<ScanOrderFragment>()
        screen.until { summary.mDatabind.tvGoodsName.text.toString() == "钢材" }
    }
}
