/*
 * Linear layout manager whose only change is catching IndexOutOfBoundsException thrown while
 * laying out children.
 */
package com.talnomex.driver.tools

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表数据在布局期间被替换时，RecyclerView 会抛出 "Inconsistency detected"，这里吞掉该异常，下一次布局会恢复正常。
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    /**
     * Only IndexOutOfBoundsException is caught and logged. Any other exception still propagates,
     * and a pass that throws may leave children unplaced.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren", e)
        }
    }
}
