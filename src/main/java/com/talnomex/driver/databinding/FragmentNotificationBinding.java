/*
 * Declares the binding for the fragment_notification layout: a toolbar with back image, a
 * RecyclerView in a SmartRefreshLayout, and a no-data group with its image and text. It also
 * declares two bindable variables, a NotificationAdapter and a LinearLayoutManager. Callers obtain
 * it through the static inflate or bind methods and supply values through the abstract setters,
 * which a concrete subclass implements. The getters return the last value that subclass stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.NotificationAdapter;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * The views are final and assigned once by the constructor. gpNoData is a ConstraintLayout
   * Group, so changing its visibility affects every view it references.
   */
  @NonNull
  public final Group gpNoData;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgNoDataTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  /**
   * Null until a setter stores a value. Here the adapter is declared before the manager, the
   * reverse of the other list bindings.
   */
  @Bindable
  protected NotificationAdapter mAdapter;

  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * Copies each supplied view into its field. The subclass must keep this parameter order.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Group gpNoData, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgNoDataTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpNoData = gpNoData;
    this.imgBack = imgBack;
    this.imgNoDataTip = imgNoDataTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvNoDataTip = tvNoDataTip;
  }

  /**
   * The subclass decides how the new adapter reaches the RecyclerView. This class only keeps the
   * field that getAdapter reads.
   */
  public abstract void setAdapter(@Nullable NotificationAdapter adapter);

  @Nullable
  public NotificationAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot follows LayoutInflater semantics.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants reach R.layout.fragment_notification through this call.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_notification.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
