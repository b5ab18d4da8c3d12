/*
 * Gives typed access to the withdraw-account layout's recycler view, its SmartRefreshLayout and a
 * no-data text view. It also holds a bindable LinearLayoutManager and WithdrawAccountAdapter for
 * the list. The static factories pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. The subclass calls the protected constructor with the mapped views and
 * implements the setters so new values reach the list on the next binding pass.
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
import com.talnomex.driver.adapter.WithdrawAccountAdapter;

public abstract class FragmentWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  /**
   * Holds the last value given to setManager, null before that; getManager returns it directly.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected WithdrawAccountAdapter mAdapter;

  /**
   * The three views are taken as the subclass cast them. _localFieldCount is the number of
   * observed fields.
   */
  protected FragmentWithdrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoDataTip = tvNoDataTip;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Implementations record the adapter and request a rebind instead of touching the RecyclerView
   * directly.
   */
  public abstract void setAdapter(@Nullable WithdrawAccountAdapter adapter);

  @Nullable
  public WithdrawAccountAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, with attachToRoot true the inflated view is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAccountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawAccountBinding>inflateInternal(inflater, R.layout.fragment_withdraw_account, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_withdraw_account, without inflating again.
   */
  @NonNull
  public static FragmentWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWithdrawAccountBinding)bind(component, view, R.layout.fragment_withdraw_account);
  }
}
