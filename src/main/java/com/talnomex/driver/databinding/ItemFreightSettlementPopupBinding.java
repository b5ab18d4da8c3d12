/*
 * Declares the typed handle for the item_freight_settlement_popup layout: three text-view fields
 * plus a bindable FreightInfo. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setData and fills the
 * view fields through the protected constructor.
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
import com.talnomex.driver.bean.FreightInfo;

/**
 * The view fields are final and set only in the constructor, so they point to the same views for
 * the binding's whole life.
 */
public abstract class ItemFreightSettlementPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Holds the bound FreightInfo. It is null until setData runs, and getData returns it as is.
   */
  @Bindable
  protected FreightInfo mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected ItemFreightSettlementPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMoney, AppCompatTextView tvName, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable FreightInfo data);

  @Nullable
  public FreightInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemFreightSettlementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with root null it is inflated without
    // parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreightSettlementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreightSettlementPopupBinding>inflateInternal(inflater, R.layout.item_freight_settlement_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreightSettlementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreightSettlementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, because root is null and attachToRoot is false.
    return ViewDataBinding.<ItemFreightSettlementPopupBinding>inflateInternal(inflater, R.layout.item_freight_settlement_popup, null, false, component);
  }

  public static ItemFreightSettlementPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreightSettlementPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, looked up by this layout's id, and casts the result
    // to this type.
    return (ItemFreightSettlementPopupBinding)bind(component, view, R.layout.item_freight_settlement_popup);
  }
}
