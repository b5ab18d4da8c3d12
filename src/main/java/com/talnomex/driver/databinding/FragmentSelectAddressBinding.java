/*
 * Declares the binding type for the fragment_select_address layout, exposing eleven views as final
 * fields and three bindable values: a GridLayoutManager, a SelectAddressAdapter and a location
 * string. Subclasses implement the three setters, while the getters here only return the stored
 * fields. The static inflate and bind methods create or attach an instance through ViewDataBinding
 * with R.layout.fragment_select_address. The overloads that are not deprecated supply
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.SelectAddressAdapter;

public abstract class FragmentSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCallBack;

  @NonNull
  public final AppCompatTextView tvLoadName;

  @NonNull
  public final AppCompatTextView tvLoadTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Written only by subclass setters and read back unchanged by the getters; each of the three
   * fields is null until its setter runs.
   */
  @Bindable
  protected GridLayoutManager mManager;

  @Bindable
  protected SelectAddressAdapter mAdapter;

  @Bindable
  protected String mLocation;

  /**
   * Stores each view once. _localFieldCount tells the base class how many observable fields to
   * track, and the view arguments must arrive in exactly this order from the subclass.
   */
  protected FragmentSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSure, AppCompatImageView imgBack, AppCompatImageView ivLocation,
      LinearLayout llLocation, RecyclerView recyclerView, Toolbar toolbar,
      AppCompatTextView tvCallBack, AppCompatTextView tvLoadName, AppCompatTextView tvLoadTitle,
      AppCompatTextView tvTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCallBack = tvCallBack;
    this.tvLoadName = tvLoadName;
    this.tvLoadTitle = tvLoadTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * An implementation stores the value and schedules a rebind; getManager only returns the stored
   * field.
   */
  public abstract void setManager(@Nullable GridLayoutManager Manager);

  @Nullable
  public GridLayoutManager getManager() {
    return mManager;
  }

  public abstract void setAdapter(@Nullable SelectAddressAdapter Adapter);

  @Nullable
  public SelectAddressAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLocation(@Nullable String Location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the overload below passes a null root and attachToRoot false, so no
    // parent's layout params are applied to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectAddressBinding>inflateInternal(inflater, R.layout.fragment_select_address, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the view came from
   * fragment_select_address.
   */
  public static FragmentSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectAddressBinding)bind(component, view, R.layout.fragment_select_address);
  }
}
