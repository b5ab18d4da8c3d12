package com.velmemex.driver.module.depart

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velmemex.driver.VelTestSupport
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The trip photo screens in tests: started as the trip screen starts them, a driver's picks from the gallery. */
object PhotoSupport {

    /** Location, storage and phone permissions granted and location switched on, as the weight uploads need. */
    fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
    }

    fun <T : Activity> start(cls: Class<T>, departType: Int, trackId: String, record: Boolean = false): T =
        VelTestSupport.start(cls, Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("depart_type", departType).putExtra("track_id", trackId).putExtra("is_record", record))

    fun list(activity: Activity): RecyclerView = activity.findViewById(com.talnomex.driver.R.id.recycler_view)

    /** A black picture as a camera would leave it. */
    fun photo(): File = File.createTempFile("photo", ".jpg").apply {
        val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLACK) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Taps a photo slot and picks [file] in the gallery that opens. */
    fun pick(activity: Activity, file: File = photo(), tap: () -> Unit) {
        // the picker ignores a second opening within 800 ms
        Thread.sleep(900)
        tap()
        com.talnomex.driver.TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val picker = VelTestSupport.nextStarted(activity)!!
        val media = LocalMedia().apply { path = file.path; androidQToPath = file.path }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
    }
}
