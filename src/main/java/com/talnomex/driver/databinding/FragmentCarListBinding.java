/*
 * Gives typed access to the five views of the fragment_car_list layout and holds two bindable
 * values, a CarAdapter and a LinearLayoutManager, whose setters are left to a subclass. Instances
 * come from the inflate overloads or from bind on an existing tree, and the component-less forms
 * pass DataBindingUtil's default component along.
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

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.CarAdapter;

/**
 * Abstract because setAdapter and setManager have no body here; a subclass supplies them and any
 * rebinding.
 */
public abstract class FragmentCarListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmReceipt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Last adapter passed to setAdapter, null until then and returned as is by getAdapter.
   */
  @Bindable
  protected CarAdapter mAdapter;

  /**
   * Last layout manager passed to setManager, null until then; it is stored separately from
   * mAdapter.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * Stores the five located views in final fields once; the references do not change afterwards.
   */
  protected FragmentCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmReceipt, AppCompatImageView imgBack, RecyclerView recyclerView,
      Toolbar toolbar, AppCompatTextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReceipt = confirmReceipt;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  public abstract void setAdapter(@Nullable CarAdapter adapter);

  @Nullable
  public CarAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching it.
    return ViewDataBinding.<FragmentCarListBinding>inflateInternal(inflater, R.layout.fragment_car_list, null, false, component);
  }

  public static FragmentCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_car_list.
    return (FragmentCarListBinding)bind(component, view, R.layout.fragment_car_list);
  }
}
