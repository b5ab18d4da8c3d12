/*
 * Binds NoticeListActivity's RecyclerView and SwipeRefreshLayout from the inflated layout, failing
 * with the quoted field name if either id is missing. unbind calls the base unbind and then clears
 * both fields. No click listener is set here; NoticeListActivity attaches its own listeners
 * through the list adapter.
 */
package com.velmemex.driver.module.personal.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

/**
 * 功能:通知列表
 */

public class NoticeListActivity_ViewBinding<T extends NoticeListActivity> extends SimpleActivity_ViewBinding<T> {

  public NoticeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.mRecyclerView=null;
    target.mSwipeRefreshLayout=null;

  }
}
