package com.talnomex.driver.bindAdapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding adapters called by the *BindingImpl classes in databinding/.
 */
object CustomBindAdapter {

    /**
     * app:adapter + app:manager on a RecyclerView. The first pass after invalidateAll passes null
     * for both, which leaves the view alone; an instance already set is not set again (a
     * LayoutManager can belong to one RecyclerView only).
     */
    @JvmStatic
    @BindingAdapter(value = ["adapter", "manager"], requireAll = false)
    fun setAdapter(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        manager: RecyclerView.LayoutManager?
    ) {
        if (manager != null && recyclerView.layoutManager !== manager) {
            recyclerView.layoutManager = manager
        }
        if (adapter != null && recyclerView.adapter !== adapter) {
            recyclerView.adapter = adapter
        }
    }
}
