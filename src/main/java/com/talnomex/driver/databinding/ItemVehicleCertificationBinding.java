/*
 * Declares the binding type for the item_vehicle_certification layout: it holds final references
 * to two views and a bindable PassData, leaves setData to a subclass and offers static factories.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. That overload calls into
 * ViewDataBinding with R.layout.item_vehicle_certification.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.PassData;

public abstract class ItemVehicleCertificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatTextView tvCarState;

  /**
   * Written by the subclass's setData and read back through getData; it stays null until set.
   */
  @Bindable
  protected PassData mData;

  /**
   * The subclass supplies the views in this parameter order, and each is assigned once to a final
   * field.
   */
  protected ItemVehicleCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg, AppCompatTextView tvCarState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.tvCarState = tvCarState;
  }

  public abstract void setData(@Nullable PassData Data);

  @Nullable
  public PassData getData() {
    return mData;
  }

  @NonNull
  public static ItemVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVehicleCertificationBinding>inflateInternal(inflater, R.layout.item_vehicle_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ItemVehicleCertificationBinding>inflateInternal(inflater, R.layout.item_vehicle_certification, null, false, component);
  }

  public static ItemVehicleCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVehicleCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (ItemVehicleCertificationBinding)bind(component, view, R.layout.item_vehicle_certification);
  }
}
