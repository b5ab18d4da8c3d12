/*
 * Data-binding view holder for the item_supply_goods layout. It exposes fifteen views as public
 * final fields and holds the bindable PalletDetails in mData. getData returns mData; setData is
 * abstract and left to the subclass. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.item_supply_goods, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a root already inflated from that layout.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.PalletDetails;

/**
 * Holds the views of item_supply_goods and the PalletDetails they show. The root itself is
 * clGoodsBg. The subclass writes the texts in setData and its rebind pass.
 */
public abstract class ItemSupplyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSure;

  /**
   * Typed as ConstraintLayout, so callers can change its background or constraints without a cast.
   */
  @NonNull
  public final ConstraintLayout clGoodsBg;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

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
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvSymbol;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnloadingAddress;

  /**
   * A plain View, not a text view, so only generic View properties are reachable through it.
   */
  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  /**
   * Null until the subclass's setData stores a bean.
   */
  @Bindable
  protected PalletDetails mData;

  /**
   * The fifteen view parameters follow the field order. Nine of them share the AppCompatTextView
   * type, so swapping two of those compiles but binds the wrong views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemSupplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSure, ConstraintLayout clGoodsBg, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatTextView tvDetails, AppCompatTextView tvDistance,
      AppCompatTextView tvGoodsName, AppCompatTextView tvMoney, AppCompatTextView tvOrderDetails,
      AppCompatTextView tvShippingAddress, AppCompatTextView tvSymbol, AppCompatTextView tvTime,
      AppCompatTextView tvUnloadingAddress, View viewCircle1, View viewCircle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.clGoodsBg = clGoodsBg;
    this.img1 = img1;
    this.img2 = img2;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvOrderDetails = tvOrderDetails;
    this.tvShippingAddress = tvShippingAddress;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
  }

  /**
   * Accepts null as well as a bean.
   */
  public abstract void setData(@Nullable PalletDetails Data);

  @Nullable
  public PalletDetails getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the row to root at once; false only takes layout parameters from root.
   */
  @NonNull
  public static ItemSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyGoodsBinding>inflateInternal(inflater, R.layout.item_supply_goods, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root view are not applied.
   */
  @NonNull
  public static ItemSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupplyGoodsBinding>inflateInternal(inflater, R.layout.item_supply_goods, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take none.
   */
  public static ItemSupplyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupplyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_supply_goods.
    return (ItemSupplyGoodsBinding)bind(component, view, R.layout.item_supply_goods);
  }
}
