/*
 * Abstract binding for item_error_order that exposes nine text views and two plain views as final
 * fields and keeps the TakeOrderBean being shown. The constructor takes the views already cast.
 * The inflate overloads and bind resolve to ViewDataBinding calls on R.layout.item_error_order,
 * and those without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.talnomex.driver.R;
import com.talnomex.driver.bean.TakeOrderBean;

/**
 * Holds the views of item_error_order and the TakeOrderBean they show. The subclass writes the
 * texts in setData and its rebind pass.
 */
public abstract class ItemErrorOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvShowDetails;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnloadingAddress;

  /**
   * Typed as plain View, so only View methods such as visibility and background are reachable
   * without a cast.
   */
  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  /**
   * Protected so the concrete setData can write it. getData returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected TakeOrderBean mData;

  /**
   * Arguments are matched by position, so a subclass must pass the eleven views in exactly this
   * order. Two swapped text views would still compile and would show each other's text.
   */
  protected ItemErrorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDetails, AppCompatTextView tvDistance, AppCompatTextView tvGoodsName,
      AppCompatTextView tvMoney, AppCompatTextView tvShippingAddress,
      AppCompatTextView tvShowDetails, AppCompatTextView tvSymbol, AppCompatTextView tvTime,
      AppCompatTextView tvUnloadingAddress, View viewCircle1, View viewCircle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShowDetails = tvShowDetails;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
  }

  /**
   * Abstract so that the concrete binding can also mark the row dirty and schedule a rebind when
   * data changes.
   */
  public abstract void setData(@Nullable TakeOrderBean Data);

  @Nullable
  public TakeOrderBean getData() {
    return mData;
  }

  @NonNull
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ItemErrorOrderBinding>inflateInternal(inflater, R.layout.item_error_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without parent layout parameters.
    return ViewDataBinding.<ItemErrorOrderBinding>inflateInternal(inflater, R.layout.item_error_order, null, false, component);
  }

  public static ItemErrorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_error_order.
    return (ItemErrorOrderBinding)bind(component, view, R.layout.item_error_order);
  }
}
