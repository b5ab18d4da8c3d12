/*
 * Declares the binding for the item_wait_order layout: fourteen final view references, a bindable
 * WaitOrderItem, an abstract setData and static inflate and bind factories. Overloads without a
 * component argument obtain DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads hand R.layout.item_wait_order to ViewDataBinding. The subclass
 * supplies the views and decides which of them receive data.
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
import com.talnomex.driver.bean.WaitOrderItem;

public abstract class ItemWaitOrderBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once in the constructor, so callers can reach any
   * of them directly, including views that executeBindings never writes.
   */
  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvPlateNo;

  @NonNull
  public final AppCompatTextView tvRefusedOrder;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnloadingAddress;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  /**
   * Set only by the subclass's setData and read through getData; it is null until the first
   * setData.
   */
  @Bindable
  protected WaitOrderItem mData;

  /**
   * Parameters follow the alphabetical order of the field names; since most are AppCompatTextView,
   * a subclass passing them out of order would still compile but bind the wrong views.
   */
  protected ItemWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSure, AppCompatTextView tvDetails, AppCompatTextView tvDistance,
      AppCompatTextView tvGoodsName, AppCompatTextView tvMoney, AppCompatTextView tvOrderDetails,
      AppCompatTextView tvPlateNo, AppCompatTextView tvRefusedOrder,
      AppCompatTextView tvShippingAddress, AppCompatTextView tvSymbol, AppCompatTextView tvTime,
      AppCompatTextView tvUnloadingAddress, View viewCircle1, View viewCircle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPlateNo = tvPlateNo;
    this.tvRefusedOrder = tvRefusedOrder;
    this.tvShippingAddress = tvShippingAddress;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable WaitOrderItem Data);

  @Nullable
  public WaitOrderItem getData() {
    return mData;
  }

  @NonNull
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<ItemWaitOrderBinding>inflateInternal(inflater, R.layout.item_wait_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemWaitOrderBinding>inflateInternal(inflater, R.layout.item_wait_order, null, false, component);
  }

  public static ItemWaitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is built for the item_wait_order layout, to this binding
    // type.
    return (ItemWaitOrderBinding)bind(component, view, R.layout.item_wait_order);
  }
}
