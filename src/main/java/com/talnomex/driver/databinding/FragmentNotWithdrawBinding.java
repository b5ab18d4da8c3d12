/*
 * Declares the binding for the fragment_not_withdraw layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a no-data text. It also declares two bindable variables, a
 * LinearLayoutManager and a NotWithdrawAdapter. Instances come from the static inflate and bind
 * methods. FragmentNotWithdrawBindingImpl implements the setters and applies both variables to the
 * RecyclerView together.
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
import com.talnomex.driver.adapter.NotWithdrawAdapter;

public abstract class FragmentNotWithdrawBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor. The subclass supplies the views in the parameter order.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  /**
   * Null until the matching setter stores a value.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected NotWithdrawAdapter mAdapter;

  protected FragmentNotWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoDataTip = tvNoDataTip;
  }

  /**
   * Implemented by the subclass, which only flags the change. The RecyclerView is updated on the
   * next binding pass.
   */
  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  public abstract void setAdapter(@Nullable NotWithdrawAdapter adapter);

  @Nullable
  public NotWithdrawAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with R.layout.fragment_not_withdraw.
    return ViewDataBinding.<FragmentNotWithdrawBinding>inflateInternal(inflater, R.layout.fragment_not_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotWithdrawBinding>inflateInternal(inflater, R.layout.fragment_not_withdraw, null, false, component);
  }

  /**
   * The view must be the root of a fragment_not_withdraw hierarchy.
   */
  public static FragmentNotWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotWithdrawBinding)bind(component, view, R.layout.fragment_not_withdraw);
  }
}
