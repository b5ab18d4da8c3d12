/*
 * ButterKnife binding for the income record fragment that keeps the fragment itself instead of
 * extending a base binding. It finds the swipe-refresh layout and the list view, and unbind clears
 * both and drops the target.
 */
package com.velmemex.driver.module.money.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.velmemex.driver.R;

public class IncomeRecordFragment_ViewBinding<T extends IncomeRecordFragment> implements Unbinder {
  protected T target;

  public IncomeRecordFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, com.talnomex.driver.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Clearing the target last is what makes the check above fire on a repeat call.
    this.target = null;
  }
}
