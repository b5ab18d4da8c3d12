/*
 * Binds the activity's recycler view, swipe layout and sort anchor views to the inflated layout,
 * and sets those fields back to null on unbind.
 */
package com.velmemex.driver.module.order.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> extends SimpleActivity_ViewBinding<T> {

    public OrderListActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Required lookups fail when a view is missing or has the wrong type, and the quoted text
        // names the field in that error.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.anchor= finder.findRequiredViewAsType(source, com.velmemex.driver.R.id.anchor, "field 'anchor'", TextView .class);
    }

    @Override
    public void unbind() {
        // A local reference is kept before super.unbind() so the target's fields can still be
        // cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.anchor = null;
    }
}
