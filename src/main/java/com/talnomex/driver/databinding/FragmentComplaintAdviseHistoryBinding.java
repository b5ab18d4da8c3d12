/*
 * Holds typed references to the fragment_complaint_advise_history views: a SmartRefreshLayout, a
 * RecyclerView, and a ConstraintLayout Group alongside an image and a text view. It declares two
 * bindable variables, a ComplaintAdviseHistoryAdapter and a LinearLayoutManager. Their setters are
 * abstract, so a subclass stores each value and schedules the rebind; the getters only return the
 * protected fields, which are null until set. Every static factory ends in inflateInternal or bind
 * with R.layout.fragment_complaint_advise_history.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.ComplaintAdviseHistoryAdapter;

public abstract class FragmentComplaintAdviseHistoryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout.
   */
  @NonNull
  public final Group gpNoData;

  @NonNull
  public final AppCompatImageView imgNoDataTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  @Bindable
  protected ComplaintAdviseHistoryAdapter mAdapter;

  /**
   * Like mAdapter, this is written by the subclass's setManager and read through getManager.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * The view parameters follow alphabetical field order. The concrete subclass must pass its
   * mapped views in this order, and _localFieldCount goes unchanged to the base.
   */
  protected FragmentComplaintAdviseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group gpNoData, AppCompatImageView imgNoDataTip,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvNoDataTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpNoData = gpNoData;
    this.imgNoDataTip = imgNoDataTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoDataTip = tvNoDataTip;
  }

  /**
   * Left abstract because storing the adapter and marking it dirty happen in the subclass.
   */
  public abstract void setAdapter(@Nullable ComplaintAdviseHistoryAdapter adapter);

  @Nullable
  public ComplaintAdviseHistoryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left abstract for the same reason as setAdapter, and holds the manager as a separate bindable
   * value.
   */
  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    // Returns the field as it is; nothing is computed or copied.
    return mManager;
  }

  @NonNull
  public static FragmentComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_complaint_advise_history under root, attaches it only when
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<FragmentComplaintAdviseHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaint_advise_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree comes back detached.
    return ViewDataBinding.<FragmentComplaintAdviseHistoryBinding>inflateInternal(inflater, R.layout.fragment_complaint_advise_history, null, false, component);
  }

  public static FragmentComplaintAdviseHistoryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplaintAdviseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_complaint_advise_history.
    return (FragmentComplaintAdviseHistoryBinding)bind(component, view, R.layout.fragment_complaint_advise_history);
  }
}
