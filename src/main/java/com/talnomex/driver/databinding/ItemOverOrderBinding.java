/*
 * Declares the data-binding view holder for the item_over_order layout: five views as public final
 * fields and the shown TakeOrderBean in the bindable mData. getData reads mData. setData is
 * abstract, so storing the bean and scheduling the text update belong to the concrete subclass.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_over_order, and bind wraps a root that was already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.TakeOrderBean;

/**
 * Holds the views of item_over_order and the TakeOrderBean they show. The subclass writes goods
 * name, plate number, addresses and amount in its rebind pass; the adapter fills the rest.
 */
public abstract class ItemOverOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvServiceEvaluation;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected TakeOrderBean mData;

  /**
   * The subclass calls this with views it has already looked up. The order of the view parameters
   * is fixed, and swapping two AppCompatTextView arguments still compiles but attaches the wrong
   * views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemOverOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSure, AppCompatTextView tvDetails, AppCompatTextView tvDistance,
      AppCompatTextView tvServiceEvaluation, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvServiceEvaluation = tvServiceEvaluation;
    this.tvTime = tvTime;
  }

  /**
   * Accepts null as well as a bean.
   */
  public abstract void setData(@Nullable TakeOrderBean Data);

  @Nullable
  public TakeOrderBean getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated row is added to root at once. With false, root only
   * supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ItemOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOverOrderBinding>inflateInternal(inflater, R.layout.item_over_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not turned into layout
   * parameters.
   */
  @NonNull
  public static ItemOverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverOrderBinding>inflateInternal(inflater, R.layout.item_over_order, null, false, component);
  }

  public static ItemOverOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_over_order.
    return (ItemOverOrderBinding)bind(component, view, R.layout.item_over_order);
  }
}
