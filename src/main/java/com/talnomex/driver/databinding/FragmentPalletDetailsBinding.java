/*
 * Ties the pallet order details layout (R.layout.fragment_pallet_details) to one
 * PalletOrderDetails value. Callers get an instance from a static inflate or bind method, then
 * pass the order to setData. The abstract class holds one final reference to each view in the
 * layout that has an id, and keeps the current order in mData. The concrete subclass implements
 * setData and turns the order's fields into text on these views. The inflate overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding's inflateInternal or bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.PalletOrderDetails;

/**
 * Abstract so that the subclass supplies setData and the code that writes the order's fields into
 * the views; callers should depend only on this type and its static factories.
 */
public abstract class FragmentPalletDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned exactly once in the constructor, so a caller
   * can use it right after inflate or bind without a lookup or null check.
   */
  @NonNull
  public final MaterialButton btnCallManager;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgGoLoadLocation;

  @NonNull
  public final AppCompatImageView imgGoUnLoadLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFreightSettlementTime;

  @NonNull
  public final AppCompatTextView tvFreightSettlementTitle;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvLicensePlate;

  @NonNull
  public final AppCompatTextView tvLoadAddress;

  @NonNull
  public final AppCompatTextView tvLoadDetailedAddress;

  @NonNull
  public final AppCompatTextView tvLoadGoodsTime;

  @NonNull
  public final AppCompatTextView tvLoadView;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyUnit;

  @NonNull
  public final AppCompatTextView tvOperationProcess;

  @NonNull
  public final AppCompatTextView tvOrderNote;

  @NonNull
  public final AppCompatTextView tvRouteInformation;

  @NonNull
  public final AppCompatTextView tvShippingDetailsTitle;

  @NonNull
  public final AppCompatTextView tvShowShippingDetails;

  @NonNull
  public final AppCompatTextView tvSignContractTime;

  @NonNull
  public final AppCompatTextView tvSignContractTitle;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvUnLoadAddress;

  @NonNull
  public final AppCompatTextView tvUnLoadDetailedAddress;

  @NonNull
  public final AppCompatTextView tvUnLoadView;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUploadLoadPhotoTime;

  @NonNull
  public final AppCompatTextView tvUploadLoadPhotoTitle;

  @NonNull
  public final AppCompatTextView tvUploadUnLoadPhotoTime;

  @NonNull
  public final AppCompatTextView tvUploadUnLoadPhotoTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWithdrawalTime;

  @NonNull
  public final AppCompatTextView tvWithdrawalTitle;

  /**
   * The View fields from viewBottom to viewVertical4 are plain views with no text, and the
   * subclass shown never writes to them on a rebind.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRound1;

  @NonNull
  public final View viewRound2;

  @NonNull
  public final View viewRound3;

  @NonNull
  public final View viewRound4;

  @NonNull
  public final View viewRound5;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical2;

  @NonNull
  public final View viewVertical3;

  @NonNull
  public final View viewVertical4;

  @Bindable
  protected PalletOrderDetails mData;

  /**
   * Receives the views in a fixed positional order that the subclass's super call must match
   * exactly. If a parameter is added, removed or reordered here, the subclass's casts from its
   * bindings array must change the same way.
   */
  protected FragmentPalletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCallManager, ConstraintLayout clInformation, AppCompatImageView imgBack,
      AppCompatImageView imgGoLoadLocation, AppCompatImageView imgGoUnLoadLocation,
      Toolbar toolbar, AppCompatTextView tvFreightSettlementTime,
      AppCompatTextView tvFreightSettlementTitle, AppCompatTextView tvGoodsName,
      AppCompatTextView tvLicensePlate, AppCompatTextView tvLoadAddress,
      AppCompatTextView tvLoadDetailedAddress, AppCompatTextView tvLoadGoodsTime,
      AppCompatTextView tvLoadView, AppCompatTextView tvMoney, AppCompatTextView tvMoneyUnit,
      AppCompatTextView tvOperationProcess, AppCompatTextView tvOrderNote,
      AppCompatTextView tvRouteInformation, AppCompatTextView tvShippingDetailsTitle,
      AppCompatTextView tvShowShippingDetails, AppCompatTextView tvSignContractTime,
      AppCompatTextView tvSignContractTitle, AppCompatTextView tvTotalPrice,
      AppCompatTextView tvUnLoadAddress, AppCompatTextView tvUnLoadDetailedAddress,
      AppCompatTextView tvUnLoadView, AppCompatTextView tvUnitPrice,
      AppCompatTextView tvUploadLoadPhotoTime, AppCompatTextView tvUploadLoadPhotoTitle,
      AppCompatTextView tvUploadUnLoadPhotoTime, AppCompatTextView tvUploadUnLoadPhotoTitle,
      AppCompatTextView tvWeight, AppCompatTextView tvWithdrawalTime,
      AppCompatTextView tvWithdrawalTitle, View viewBottom, View viewRound1, View viewRound2,
      View viewRound3, View viewRound4, View viewRound5, View viewVertical1, View viewVertical2,
      View viewVertical3, View viewVertical4) {
    // Passes the binding component, the root view and the number of observable fields to watch to
    // ViewDataBinding. The subclass passes 0 because no field of the order is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallManager = btnCallManager;
    this.clInformation = clInformation;
    this.imgBack = imgBack;
    this.imgGoLoadLocation = imgGoLoadLocation;
    this.imgGoUnLoadLocation = imgGoUnLoadLocation;
    this.toolbar = toolbar;
    this.tvFreightSettlementTime = tvFreightSettlementTime;
    this.tvFreightSettlementTitle = tvFreightSettlementTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadDetailedAddress = tvLoadDetailedAddress;
    this.tvLoadGoodsTime = tvLoadGoodsTime;
    this.tvLoadView = tvLoadView;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOperationProcess = tvOperationProcess;
    this.tvOrderNote = tvOrderNote;
    this.tvRouteInformation = tvRouteInformation;
    this.tvShippingDetailsTitle = tvShippingDetailsTitle;
    this.tvShowShippingDetails = tvShowShippingDetails;
    this.tvSignContractTime = tvSignContractTime;
    this.tvSignContractTitle = tvSignContractTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnLoadAddress = tvUnLoadAddress;
    this.tvUnLoadDetailedAddress = tvUnLoadDetailedAddress;
    this.tvUnLoadView = tvUnLoadView;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUploadLoadPhotoTime = tvUploadLoadPhotoTime;
    this.tvUploadLoadPhotoTitle = tvUploadLoadPhotoTitle;
    this.tvUploadUnLoadPhotoTime = tvUploadUnLoadPhotoTime;
    this.tvUploadUnLoadPhotoTitle = tvUploadUnLoadPhotoTitle;
    this.tvWeight = tvWeight;
    this.tvWithdrawalTime = tvWithdrawalTime;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
    this.viewBottom = viewBottom;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
    this.viewRound3 = viewRound3;
    this.viewRound4 = viewRound4;
    this.viewRound5 = viewRound5;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
    this.viewVertical3 = viewVertical3;
    this.viewVertical4 = viewVertical4;
  }

  /**
   * Implemented by the subclass, which stores the value, marks a rebind as pending and schedules
   * it. A null argument is allowed.
   */
  public abstract void setData(@Nullable PalletOrderDetails data);

  @Nullable
  public PalletOrderDetails getData() {
    return mData;
  }

  @NonNull
  public static FragmentPalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the app-wide default component from DataBindingUtil.
    // root and attachToRoot have their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pallet_details through ViewDataBinding.inflateInternal and returns it
    // typed as this binding. The component argument may be null.
    return ViewDataBinding.<FragmentPalletDetailsBinding>inflateInternal(inflater, R.layout.fragment_pallet_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentPalletDetailsBinding>inflateInternal(inflater, R.layout.fragment_pallet_details, null, false, component);
  }

  public static FragmentPalletDetailsBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPalletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_pallet_details, the layout id passed
    // here.
    return (FragmentPalletDetailsBinding)bind(component, view, R.layout.fragment_pallet_details);
  }
}
