/*
 * Binds the activity's RecyclerView and SwipeRefreshLayout fields to their views by id on top of
 * the base binding, and clears them again on unbind.
 */
package com.velmemex.driver.module.find.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

public class CallListActivity_ViewBinding<T extends CallListActivity> extends SimpleActivity_ViewBinding<T> {
  public CallListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so that its fields can still be cleared
    // afterwards.
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
