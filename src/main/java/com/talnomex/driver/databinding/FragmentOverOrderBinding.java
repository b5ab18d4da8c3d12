/*
 * Declares the view fields and two bindable variables, an OverOrderAdapter and a
 * LinearLayoutManager, for the fragment_over_order layout, and leaves their setters to a subclass
 * that also runs the bind pass. Every static inflate and bind helper ends in ViewDataBinding's
 * inflateInternal or bind with that layout. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.talnomex.driver.adapter.OverOrderAdapter;

public abstract class FragmentOverOrderBinding extends ViewDataBinding {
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
   * Written only by the subclass setter. It stays null until setAdapter or setVariable supplies a
   * value.
   */
  @Bindable
  protected OverOrderAdapter mAdapter;

  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected FragmentOverOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation must store the value in mAdapter and schedule a rebind; getAdapter only
   * returns what was stored.
   */
  public abstract void setAdapter(@Nullable OverOrderAdapter adapter);

  @Nullable
  public OverOrderAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  @NonNull
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverOrderBinding>inflateInternal(inflater, R.layout.fragment_over_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverOrderBinding>inflateInternal(inflater, R.layout.fragment_over_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_over_order layout. The result is cast to
   * this type.
   */
  public static FragmentOverOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverOrderBinding)bind(component, view, R.layout.fragment_over_order);
  }
}
