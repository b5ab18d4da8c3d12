/*
 * Declares the typed view handle for one list row of R.layout.item_already_withdraw. It exposes
 * seven text views as final fields and holds the WithdrawListInfo record that the row displays.
 * Static factories inflate the layout or wrap an existing row view through ViewDataBinding, and
 * the concrete subclass fills the fields and implements setData.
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
import com.talnomex.driver.bean.WithdrawListInfo;

public abstract class ItemAlreadyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Record last given to setData and returned by getData; it is null before the first call.
   */
  @Bindable
  protected WithdrawListInfo mData;

  /**
   * Parameter order must match the subclass's arguments. All seven views share one type, so a swap
   * would still compile and show data in the wrong view.
   */
  protected ItemAlreadyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDetails, AppCompatTextView tvGoodsName, AppCompatTextView tvMoney,
      AppCompatTextView tvOrderNo, AppCompatTextView tvUnitPrice, AppCompatTextView tvUnloadTime,
      AppCompatTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetails = tvDetails;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnloadTime = tvUnloadTime;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass decides when the row's text is refreshed from the record.
   */
  public abstract void setData(@Nullable WithdrawListInfo data);

  @Nullable
  public WithdrawListInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_already_withdraw; component may be null.
    return ViewDataBinding.<ItemAlreadyWithdrawBinding>inflateInternal(inflater, R.layout.item_already_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlreadyWithdrawBinding>inflateInternal(inflater, R.layout.item_already_withdraw, null, false, component);
  }

  public static ItemAlreadyWithdrawBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_already_withdraw.
    return (ItemAlreadyWithdrawBinding)bind(component, view, R.layout.item_already_withdraw);
  }
}
