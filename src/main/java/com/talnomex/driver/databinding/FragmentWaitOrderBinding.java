/*
 * Exposes typed references to the wait-order layout's views, among them a RecyclerView inside a
 * SmartRefreshLayout. It also holds a bindable LinearLayoutManager and WaitOrderAdapter for that
 * list. The static inflate and bind calls give the layout resource to ViewDataBinding, which
 * creates the concrete subclass. That subclass passes the looked-up views into the protected
 * constructor and implements the setters that schedule a rebind.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.WaitOrderAdapter;

public abstract class FragmentWaitOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final LinearLayout tvTips;

  /**
   * Null until setManager is called; getManager returns whatever was last set.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected WaitOrderAdapter mAdapter;

  /**
   * Views arrive already cast by the subclass. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, AppCompatTextView tvError, LinearLayout tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTips = tvTips;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Implementations store the adapter and defer applying it to the next binding pass.
   */
  public abstract void setAdapter(@Nullable WaitOrderAdapter adapter);

  @Nullable
  public WaitOrderAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, when attachToRoot is false a given root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is inflated without parent layout parameters.
   */
  @NonNull
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitOrderBinding>inflateInternal(inflater, R.layout.fragment_wait_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_wait_order instead of inflating a new one.
   */
  @NonNull
  public static FragmentWaitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaitOrderBinding)bind(component, view, R.layout.fragment_wait_order);
  }
}
