package com.talnomex.driver.ui.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.entity.LocalMedia
import com.talnomex.driver.R
import com.talnomex.driver.TestSupport
import com.talnomex.driver.bean.ScanOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeScanActivityTest {

    @Before
    fun logIn() {
        // Robolectric does not create the manifest's providers; Android creates this one before the app
        val token = TestSupport.server.tokenFor("13800000001")
        RuntimeEnvironment.getApplication().getSharedPreferences("cookie", 0).edit().putString("token", token).commit()
    }

    /** Picks a picture holding a QR code with [text] from the album, as the album button does. */
    private fun pickFromAlbum(text: String): QrCodeScanActivity {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png")
        file.writeBytes(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())

        val intent = Intent(RuntimeEnvironment.getApplication(), QrCodeScanActivity::class.java).putExtra("decode_mode", 333)
        val activity = Robolectric.buildActivity(QrCodeScanActivity::class.java, intent).setup().get()
        // the picker ignores a second opening within 800 ms
        Thread.sleep(800)
        activity.findViewById<View>(R.id.img_album).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val media = LocalMedia().apply { androidQToPath = file.path; path = file.path }
        val data = Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(media))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data)
        return activity
    }

    @Test
    fun orderCodeFromAlbum() {
        val refused = pickFromAlbum("https://example.com/not-an-order")
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast())
        assertFalse(refused.isFinishing)

        val activity = pickFromAlbum("DCDH20250601001")
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(activity).resultCode)
        val order = shadowOf(activity).resultIntent.getParcelableExtra<ScanOrder>("scanResult")!!
        assertEquals("DCDH20250601001", order.orderNo)
        assertEquals("钢材", order.goodsName)
    }
}
