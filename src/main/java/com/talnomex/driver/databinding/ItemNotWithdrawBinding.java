/*
 * Declares the typed handle for the item_not_withdraw layout. It holds seventeen final view fields
 * (fifteen AppCompatTextViews, one MaterialButton and one plain View) and a bindable
 * WithdrawListInfo. The subclass passes these views positionally to the protected constructor and
 * supplies setData. getData returns the last value stored. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_not_withdraw. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.talnomex.driver.bean.WithdrawListInfo;

/**
 * The fields are public and final, so callers can reach the views directly, but none can be
 * swapped after construction.
 */
public abstract class ItemNotWithdrawBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, so only text-view methods are available on it.
   */
  @NonNull
  public final AppCompatTextView btnShowDetails;

  /**
   * The only field of MaterialButton type in this binding.
   */
  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvLoadingAddress;

  @NonNull
  public final AppCompatTextView tvLoadingEnterpriseName;

  @NonNull
  public final AppCompatTextView tvLoadingLogo;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvUnLoadingAddress;

  @NonNull
  public final AppCompatTextView tvUnLoadingEnterpriseName;

  @NonNull
  public final AppCompatTextView tvUnLoadingLogo;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUnloadTime;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * Typed as plain View, so no text can be set through this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * The bound WithdrawListInfo. setData in the subclass writes it; it is null until then.
   */
  @Bindable
  protected WithdrawListInfo mData;

  /**
   * The parameters are in alphabetical field order; the subclass must pass the views in exactly
   * this order, or fields get the wrong views.
   */
  protected ItemNotWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnShowDetails, MaterialButton btnSure, AppCompatTextView tvDetails,
      AppCompatTextView tvGoodsName, AppCompatTextView tvLoadingAddress,
      AppCompatTextView tvLoadingEnterpriseName, AppCompatTextView tvLoadingLogo,
      AppCompatTextView tvMoney, AppCompatTextView tvOrderNo, AppCompatTextView tvSymbol,
      AppCompatTextView tvUnLoadingAddress, AppCompatTextView tvUnLoadingEnterpriseName,
      AppCompatTextView tvUnLoadingLogo, AppCompatTextView tvUnitPrice,
      AppCompatTextView tvUnloadTime, AppCompatTextView tvWeight, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetails = btnShowDetails;
    this.btnSure = btnSure;
    this.tvDetails = tvDetails;
    this.tvGoodsName = tvGoodsName;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvLoadingEnterpriseName = tvLoadingEnterpriseName;
    this.tvLoadingLogo = tvLoadingLogo;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvSymbol = tvSymbol;
    this.tvUnLoadingAddress = tvUnLoadingAddress;
    this.tvUnLoadingEnterpriseName = tvUnLoadingEnterpriseName;
    this.tvUnLoadingLogo = tvUnLoadingLogo;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnloadTime = tvUnloadTime;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value and schedule the views to be refreshed.
   */
  public abstract void setData(@Nullable WithdrawListInfo data);

  @Nullable
  public WithdrawListInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; list adapters usually pass
    // false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding class registered for item_not_withdraw and returns it as this type.
    return ViewDataBinding.<ItemNotWithdrawBinding>inflateInternal(inflater, R.layout.item_not_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout parameters.
    return ViewDataBinding.<ItemNotWithdrawBinding>inflateInternal(inflater, R.layout.item_not_withdraw, null, false, component);
  }

  public static ItemNotWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast holds only when the view's layout
    // maps to this binding type.
    return (ItemNotWithdrawBinding)bind(component, view, R.layout.item_not_withdraw);
  }
}
