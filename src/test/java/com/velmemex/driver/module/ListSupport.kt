package com.velmemex.driver.module

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talnomex.driver.TestSupport
import com.velmemex.driver.util.FastClickUtils
import org.robolectric.shadows.ShadowDialog

/** Rows of the older generation's lists in tests: lay the list out, find a row, tap its views. */
object ListSupport {

    fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> data(list: RecyclerView): List<T> = (list.adapter as BaseQuickAdapter<T, *>).data

    /** Waits until the list holds rows (its adapter's data, not the empty view). */
    fun <T> waitForRows(list: RecyclerView, done: (List<T>) -> Boolean = { it.isNotEmpty() }): List<T> {
        TestSupport.waitUntil { list.adapter != null && done(data(list)) }
        return data(list)
    }

    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        layout(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a child view of a row, as a driver's tap (the one-second double-tap guard is reset first). */
    fun tap(list: RecyclerView, position: Int, id: Int) {
        FastClickUtils::class.java.getDeclaredField("lastNotFastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        row(list, position).findViewById<View>(id).performClick()
        TestSupport.waitUntil { true }
    }

    fun latestDialog(): MaterialDialog {
        TestSupport.waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    fun positive(dialog: Dialog) {
        (dialog as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        TestSupport.waitUntil { true }
    }
}
