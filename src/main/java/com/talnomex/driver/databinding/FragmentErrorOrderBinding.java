/*
 * Gives typed access to the views of the error-order screen and holds two bindable values: the
 * LinearLayoutManager and the ErrorOrderAdapter for its list. Callers set these through the
 * abstract setters. The subclass implements them to store the value, mark it dirty and request a
 * rebind, while the getters only read back the stored fields. The inflate and bind factories build
 * the binding from a LayoutInflater or from an existing root view, passing DataBindingUtil's
 * default component when none is given.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.talnomex.driver.adapter.ErrorOrderAdapter;

/**
 * Holds the views of R.layout.fragment_error_order and the list adapter and layout manager, which
 * the subclass hands to the RecyclerView in its rebind pass.
 */
public abstract class FragmentErrorOrderBinding extends ViewDataBinding {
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

  /**
   * Null until setManager is called.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected ErrorOrderAdapter mAdapter;

  protected FragmentErrorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  /**
   * The subclass stores the value in mManager before it requests a rebind. getManager therefore
   * returns it at once, before the RecyclerView has been updated.
   */
  public abstract void setManager(@Nullable LinearLayoutManager Manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Works the same way as setManager; the adapter and the manager reach the RecyclerView together
   * in one pass.
   */
  public abstract void setAdapter(@Nullable ErrorOrderAdapter Adapter);

  @Nullable
  public ErrorOrderAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<FragmentErrorOrderBinding>inflateInternal(inflater, R.layout.fragment_error_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout_ attributes are not
    // applied against a parent.
    return ViewDataBinding.<FragmentErrorOrderBinding>inflateInternal(inflater, R.layout.fragment_error_order, null, false, component);
  }

  public static FragmentErrorOrderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_error_order.
    return (FragmentErrorOrderBinding)bind(component, view, R.layout.fragment_error_order);
  }
}
