/*
 * Declares the handles for fragment_already_withdraw, a RecyclerView and a SmartRefreshLayout plus
 * a tip text view, and two bindable variables, an AlreadyWithdrawAdapter and a
 * LinearLayoutManager. The subclass implements both setters, and each set schedules a pass that
 * hands the current pair to the RecyclerView. The getters just return the stored values. The
 * static inflate and bind methods create the binding from this layout id.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.AlreadyWithdrawAdapter;

public abstract class FragmentAlreadyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  /**
   * Null until setAdapter is called. The getter returns it unchanged.
   */
  @Bindable
  protected AlreadyWithdrawAdapter mAdapter;

  /**
   * Stored separately from the adapter, so the two may be set in either order, and each setter
   * schedules its own rebind.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * Keeps the three views found by the subclass. Both variables start null.
   */
  protected FragmentAlreadyWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoDataTip = tvNoDataTip;
  }

  @Nullable
  public AlreadyWithdrawAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must flag the change so the RecyclerView receives the new adapter.
   */
  public abstract void setAdapter(@Nullable AlreadyWithdrawAdapter adapter);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Follows the same contract as setAdapter, for the layout manager.
   */
  public abstract void setManager(@Nullable LinearLayoutManager manager);

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static FragmentAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Every inflate path ends at inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlreadyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_already_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlreadyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_already_withdraw, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static FragmentAlreadyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlreadyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlreadyWithdrawBinding)bind(component, view, R.layout.fragment_already_withdraw);
  }
}
