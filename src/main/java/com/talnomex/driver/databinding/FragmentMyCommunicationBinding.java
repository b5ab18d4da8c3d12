/*
 * Declares the binding for the fragment_my_communication layout: a toolbar with back image, tab
 * texts, a SmartRefreshLayout wrapping a RecyclerView, and an error text. It also declares two
 * bindable variables, a LinearLayoutManager and a MyCommunicationAdapter. Static inflate and bind
 * methods produce instances, and the abstract setters are implemented by
 * FragmentMyCommunicationBindingImpl. That subclass pushes both variables into the RecyclerView
 * together whenever either changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.MyCommunicationAdapter;

public abstract class FragmentMyCommunicationBinding extends ViewDataBinding {
  /**
   * The view references are final and filled once by the constructor from the views the subclass
   * looked up.
   */
  @NonNull
  public final ConstraintLayout clTabBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommunication;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvRefused;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  /**
   * The manager and the adapter are only ever applied together, so setting one without the other
   * leaves the RecyclerView configured with a null partner.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected MyCommunicationAdapter mAdapter;

  /**
   * Stores each view in the field of the same name. The subclass must pass them in exactly this
   * order.
   */
  protected FragmentMyCommunicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ConstraintLayout clTabBar, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCommunication,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvRefused,
      @NonNull View viewLine1, @NonNull View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabBar = clTabBar;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCommunication = tvCommunication;
    this.tvError = tvError;
    this.tvRefused = tvRefused;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
  }

  /**
   * Implemented by the subclass, which records the change and schedules a rebind rather than
   * touching the RecyclerView directly.
   */
  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  public abstract void setAdapter(@Nullable MyCommunicationAdapter adapter);

  @Nullable
  public MyCommunicationAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Falls back to DataBindingUtil's default component. attachToRoot follows LayoutInflater
   * semantics.
   */
  @NonNull
  public static FragmentMyCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with R.layout.fragment_my_communication.
    return ViewDataBinding.<FragmentMyCommunicationBinding>inflateInternal(inflater, R.layout.fragment_my_communication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCommunicationBinding>inflateInternal(inflater, R.layout.fragment_my_communication, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_communication. It returns the binding attached to
   * that root.
   */
  public static FragmentMyCommunicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCommunicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCommunicationBinding)bind(component, view, R.layout.fragment_my_communication);
  }
}
