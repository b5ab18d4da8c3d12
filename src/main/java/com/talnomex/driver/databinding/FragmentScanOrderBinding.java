/*
 * Exposes the thirteen id-marked views of the scanned-order page as public final fields: two
 * MaterialButtons, a back image, the toolbar and nine text views. The fields are set once in the
 * constructor from views a subclass passes in, and no binding expression touches them. Every
 * inflate path funnels into ViewDataBinding.inflateInternal with R.layout.fragment_scan_order. The
 * two-argument and one-argument forms use DataBindingUtil.getDefaultComponent(), and bind wraps a
 * view tree inflated elsewhere.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;

/**
 * Typed holder for the views of R.layout.fragment_scan_order, the summary of a scanned order. It
 * declares no bindable variables; the texts are set in code.
 */
public abstract class FragmentScanOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddOrderList;

  @NonNull
  public final MaterialButton confirmReceipt;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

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
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnloadingAddress;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views must
   * arrive in this parameter order; nine arguments share the AppCompatTextView type, so a swap
   * would compile but cross the fields.
   */
  protected FragmentScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddOrderList, MaterialButton confirmReceipt, AppCompatImageView imgBack,
      Toolbar toolbar, AppCompatTextView tvDetails, AppCompatTextView tvDistance,
      AppCompatTextView tvGoodsName, AppCompatTextView tvMoney, AppCompatTextView tvOrderDetails,
      AppCompatTextView tvPlateNo, AppCompatTextView tvShippingAddress, AppCompatTextView tvTime,
      AppCompatTextView tvUnloadingAddress) {
    // Runs before the assignments below, so the view fields are unset during the base constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddOrderList = btnAddOrderList;
    this.confirmReceipt = confirmReceipt;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPlateNo = tvPlateNo;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTime = tvTime;
    this.tvUnloadingAddress = tvUnloadingAddress;
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component form; the overload above supplies the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_order, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned tree is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component form; the overload above supplies the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentScanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanOrderBinding>inflateInternal(inflater, R.layout.fragment_scan_order, null, false, component);
  }

  /**
   * Binds a tree already inflated elsewhere, using the default component.
   */
  public static FragmentScanOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_scan_order.
    return (FragmentScanOrderBinding)bind(component, view, R.layout.fragment_scan_order);
  }
}
