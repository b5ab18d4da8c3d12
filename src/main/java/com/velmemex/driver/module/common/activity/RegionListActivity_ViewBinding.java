/*
 * Binds RegionListActivity's recycler view and swipe-refresh layout to their layout ids on top of
 * the parent binding, and clears both fields again in unbind.
 */
package com.velmemex.driver.module.common.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class RegionListActivity_ViewBinding<T extends RegionListActivity> extends SimpleActivity_ViewBinding<T> {

    public RegionListActivity_ViewBinding(T activity, Finder finder, Object source) {
        super(activity, finder, source);
        activity.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() runs, so the fields below are
        // cleared on the same activity.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;
    }

}
