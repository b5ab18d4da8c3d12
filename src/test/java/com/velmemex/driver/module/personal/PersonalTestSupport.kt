/*
 * picture makes a small file in the app's cache, pickPicture answers a picture selector with such
 * a file, and rowTexts lays out a list and reads one text view from each row.
 */
package com.velmemex.driver.module.personal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Helpers of the personal screens' tests: a picked picture and the texts of a list's rows. */
object PersonalTestSupport {

    /**
     * Writes the bytes 0 to 63 to the file name in the cache directory, replacing any earlier file
     * of that name, and returns the file.
     */
    fun picture(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /** Answers the picture selector that the activity started last with [file]. */
    fun pickPicture(activity: Activity, file: File) {
        // This is null if nothing was started for a result, and started.intent then fails; both
        // paths of the LocalMedia point at file.
        val started = shadowOf(activity).nextStartedActivityForResult
        val media = LocalMedia().apply { path = file.absolutePath; androidQToPath = file.absolutePath }
        val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /**
     * Idles the main looper so pending loads reach the adapter, then lays the list out 20000 px
     * tall so off-screen rows are bound too; all 22 notice rows get views this way. Rows without a
     * view of id are skipped, so the result can be shorter than childCount.
     */
    fun rowTexts(list: RecyclerView, id: Int): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }
}
