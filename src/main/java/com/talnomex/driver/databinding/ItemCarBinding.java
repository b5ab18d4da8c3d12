/*
 * Abstract binding for item_car that holds the row and its two text views as final fields, along
 * with the Car being shown. Every static inflate overload and bind ends in a ViewDataBinding call
 * on R.layout.item_car, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.Car;

/**
 * Holds the views of item_car and the Car they show. The root row is llItemCar, which the adapter
 * highlights. The subclass writes the plate number and the state in its rebind pass.
 */
public abstract class ItemCarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemCar;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvCarStatus;

  /**
   * getData returns this field unchanged, and it is null until setData is first called. Writes go
   * through setData, whose concrete version also flags the row for a rebind.
   */
  @Bindable
  protected Car mData;

  protected ItemCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemCar, AppCompatTextView tvCarNumber, AppCompatTextView tvCarStatus) {
    // _localFieldCount is the number of observable fields the subclass tracks; ItemCarBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemCar = llItemCar;
    this.tvCarNumber = tvCarNumber;
    this.tvCarStatus = tvCarStatus;
  }

  public abstract void setData(@Nullable Car Data);

  @Nullable
  public Car getData() {
    return mData;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout parameters from a parent until it is added to
    // one.
    return ViewDataBinding.<ItemCarBinding>inflateInternal(inflater, R.layout.item_car, null, false, component);
  }

  public static ItemCarBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_car.
    return (ItemCarBinding)bind(component, view, R.layout.item_car);
  }
}
