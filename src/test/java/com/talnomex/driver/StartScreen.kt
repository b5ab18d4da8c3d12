/*
 * Builds the launch intent, then runs the activity through create, start and resume. It lets about
 * 1.5 s of main-looper time pass before reading any views. Texts are then gathered by a
 * depth-first walk of the window and each showing dialog. Pixels come from drawing the window, and
 * then each dialog over a scrim, onto a single bitmap.
 */
package com.talnomex.driver

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * What ./start runs (not part of the test suite): boots the app with the stand-in server, launches the
 * activity named by -Dstart.activity (the launcher when empty), prints the texts on screen and saves
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun show() {
        // Reading server also sets driver.server, so picture addresses the screen loads are
        // rewritten to this server.
        println("Server: " + TestSupport.server.url())
        val name = System.getProperty("start.activity").orEmpty()
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the run when the package declares no launcher activity.
        val intent = if (name.isEmpty()) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent().setClassName(context, name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets the screen's first requests come back from the server.
        val settle = System.currentTimeMillis() + 1_500
        TestSupport.waitUntil { System.currentTimeMillis() > settle }
        val root = activity.window.decorView
        // Only dialogs still showing are kept. Their decor views are both printed and drawn.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

        println("Screen: ${type.name}")
        (listOf(root) + dialogs).forEach { printTexts(it) }

        // The decor view is measured and laid out at exactly 1080×1920 before drawing. Without
        // layout it would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialogs.forEach { dialog ->
            canvas.drawColor(0x66000000)
            // Dialogs are 4/5 of the width (864 px) and at most the screen height. A 600 px-tall
            // dialog is centred at x 108, y 660.
            dialog.measure(View.MeasureSpec.makeMeasureSpec(1080 * 4 / 5, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            dialog.layout(0, 0, dialog.measuredWidth, dialog.measuredHeight)
            // save and restore undo the translation, so the next dialog is centred from the origin
            // again.
            canvas.save()
            canvas.translate((1080f - dialog.measuredWidth) / 2, (1920f - dialog.measuredHeight) / 2)
            dialog.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory. PNG is lossless, so the quality 100 has
        // no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // Newlines become spaces, so each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
