/*
 * Declares the typed view holder for the car-detail layout, with one public final field per view
 * that the binding exposes and a bindable TruckDetail held in mData. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass and returns it
 * as this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * one. Those overloads do the real work. Subclasses must implement setData, and getData returns
 * whatever value they last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.TruckDetail;

/**
 * Callers read views through the public fields and set the truck through setData. The fields are
 * final and assigned once in the constructor, so a binding instance never switches to different
 * views.
 */
public abstract class FragmentCarMessageBinding extends ViewDataBinding {
  /**
   * The image views come first in the field list, and the constructor takes them in the same
   * order.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCarInsurance;

  @NonNull
  public final AppCompatImageView imgDrivingLicenceReverse;

  @NonNull
  public final AppCompatImageView imgTaxiLicense;

  @NonNull
  public final AppCompatImageView imgVehicleLicense;

  /**
   * The toolbar is typed as the AppCompat Toolbar, so the view in the layout must be that class or
   * a subclass of it, or the cast in the subclass fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCarInsurance;

  @NonNull
  public final AppCompatTextView tvCarInsuranceDateHint;

  @NonNull
  public final AppCompatTextView tvCarInsuranceEndDate;

  @NonNull
  public final AppCompatTextView tvCarInsuranceStartDate;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarModelHint;

  @NonNull
  public final AppCompatTextView tvDateCut;

  @NonNull
  public final AppCompatTextView tvDriverLicense;

  @NonNull
  public final AppCompatTextView tvEnergyType;

  @NonNull
  public final AppCompatTextView tvEnergyTypeHint;

  @NonNull
  public final AppCompatTextView tvGrossVehicle;

  @NonNull
  public final AppCompatTextView tvGrossVehicleHint;

  @NonNull
  public final AppCompatTextView tvMotorcade;

  @NonNull
  public final AppCompatTextView tvMotorcadeHint;

  @NonNull
  public final AppCompatTextView tvOutlineDimension;

  @NonNull
  public final AppCompatTextView tvOutlineDimensionHint;

  @NonNull
  public final AppCompatTextView tvPlateIdentificationNumber;

  @NonNull
  public final AppCompatTextView tvPlateIdentificationNumberHint;

  @NonNull
  public final AppCompatTextView tvPlateNumber;

  @NonNull
  public final AppCompatTextView tvPlateNumberHint;

  @NonNull
  public final AppCompatTextView tvPlateOwner;

  @NonNull
  public final AppCompatTextView tvPlateOwnerHint;

  @NonNull
  public final AppCompatTextView tvTaxiLicense;

  @NonNull
  public final AppCompatTextView tvTransportCertificateNumber;

  @NonNull
  public final AppCompatTextView tvTransportCertificateNumberHint;

  @NonNull
  public final AppCompatTextView tvVehicleLength;

  @NonNull
  public final AppCompatTextView tvVehicleLengthHint;

  @NonNull
  public final AppCompatTextView tvVehicleLicense;

  @NonNull
  public final AppCompatTextView tvVehicleMobile;

  @NonNull
  public final AppCompatTextView tvVehicleMobileHint;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWeightHint;

  /**
   * The separator views are plain View instances, and viewLine10 sorts before viewLine2 in both
   * the fields and the constructor parameters, so their order is alphabetical rather than numeric.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final View viewLine9;

  @Bindable
  protected TruckDetail mData;

  /**
   * The parameter order is fixed and must match the argument order the subclass passes. Swapping
   * two views of the same type would compile but bind each field to the wrong view.
   */
  protected FragmentCarMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgCarInsurance,
      AppCompatImageView imgDrivingLicenceReverse, AppCompatImageView imgTaxiLicense,
      AppCompatImageView imgVehicleLicense, Toolbar toolbar, AppCompatTextView tvCarInsurance,
      AppCompatTextView tvCarInsuranceDateHint, AppCompatTextView tvCarInsuranceEndDate,
      AppCompatTextView tvCarInsuranceStartDate, AppCompatTextView tvCarModel,
      AppCompatTextView tvCarModelHint, AppCompatTextView tvDateCut,
      AppCompatTextView tvDriverLicense, AppCompatTextView tvEnergyType,
      AppCompatTextView tvEnergyTypeHint, AppCompatTextView tvGrossVehicle,
      AppCompatTextView tvGrossVehicleHint, AppCompatTextView tvMotorcade,
      AppCompatTextView tvMotorcadeHint, AppCompatTextView tvOutlineDimension,
      AppCompatTextView tvOutlineDimensionHint, AppCompatTextView tvPlateIdentificationNumber,
      AppCompatTextView tvPlateIdentificationNumberHint, AppCompatTextView tvPlateNumber,
      AppCompatTextView tvPlateNumberHint, AppCompatTextView tvPlateOwner,
      AppCompatTextView tvPlateOwnerHint, AppCompatTextView tvTaxiLicense,
      AppCompatTextView tvTransportCertificateNumber,
      AppCompatTextView tvTransportCertificateNumberHint, AppCompatTextView tvVehicleLength,
      AppCompatTextView tvVehicleLengthHint, AppCompatTextView tvVehicleLicense,
      AppCompatTextView tvVehicleMobile, AppCompatTextView tvVehicleMobileHint,
      AppCompatTextView tvWeight, AppCompatTextView tvWeightHint, View viewLine1, View viewLine10,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6,
      View viewLine7, View viewLine8, View viewLine9) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCarInsurance = imgCarInsurance;
    this.imgDrivingLicenceReverse = imgDrivingLicenceReverse;
    this.imgTaxiLicense = imgTaxiLicense;
    this.imgVehicleLicense = imgVehicleLicense;
    this.toolbar = toolbar;
    this.tvCarInsurance = tvCarInsurance;
    this.tvCarInsuranceDateHint = tvCarInsuranceDateHint;
    this.tvCarInsuranceEndDate = tvCarInsuranceEndDate;
    this.tvCarInsuranceStartDate = tvCarInsuranceStartDate;
    this.tvCarModel = tvCarModel;
    this.tvCarModelHint = tvCarModelHint;
    this.tvDateCut = tvDateCut;
    this.tvDriverLicense = tvDriverLicense;
    this.tvEnergyType = tvEnergyType;
    this.tvEnergyTypeHint = tvEnergyTypeHint;
    this.tvGrossVehicle = tvGrossVehicle;
    this.tvGrossVehicleHint = tvGrossVehicleHint;
    this.tvMotorcade = tvMotorcade;
    this.tvMotorcadeHint = tvMotorcadeHint;
    this.tvOutlineDimension = tvOutlineDimension;
    this.tvOutlineDimensionHint = tvOutlineDimensionHint;
    this.tvPlateIdentificationNumber = tvPlateIdentificationNumber;
    this.tvPlateIdentificationNumberHint = tvPlateIdentificationNumberHint;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberHint = tvPlateNumberHint;
    this.tvPlateOwner = tvPlateOwner;
    this.tvPlateOwnerHint = tvPlateOwnerHint;
    this.tvTaxiLicense = tvTaxiLicense;
    this.tvTransportCertificateNumber = tvTransportCertificateNumber;
    this.tvTransportCertificateNumberHint = tvTransportCertificateNumberHint;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleLengthHint = tvVehicleLengthHint;
    this.tvVehicleLicense = tvVehicleLicense;
    this.tvVehicleMobile = tvVehicleMobile;
    this.tvVehicleMobileHint = tvVehicleMobileHint;
    this.tvWeight = tvWeight;
    this.tvWeightHint = tvWeightHint;
    this.viewLine1 = viewLine1;
    this.viewLine10 = viewLine10;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable TruckDetail Data);

  /**
   * Returns null until setData has been called, and also after setData(null).
   */
  @Nullable
  public TruckDetail getData() {
    return mData;
  }

  /**
   * Passes null as the component rather than leaving it out, so the deprecated overload is always
   * the one that runs.
   */
  @NonNull
  public static FragmentCarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentCarMessageBinding#inflate(LayoutInflater, ViewGroup, boolean) instead
   */
  @Deprecated
  @NonNull
  public static FragmentCarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // still passed so the layout can take its layout parameters from it.
    return ViewDataBinding.<FragmentCarMessageBinding>inflateInternal(inflater, R.layout.fragment_car_message, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentCarMessageBinding#inflate(LayoutInflater) instead
   */
  @Deprecated
  @NonNull
  public static FragmentCarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root element of the layout gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCarMessageBinding>inflateInternal(inflater, R.layout.fragment_car_message, null, false, bindingComponent);
  }

  /**
   * The view must already be the root of an inflated fragment_car_message layout. bind attaches a
   * binding to it instead of inflating a new one.
   */
  public static FragmentCarMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see FragmentCarMessageBinding#bind(View) instead
   */
  @Deprecated
  public static FragmentCarMessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (FragmentCarMessageBinding)bind(bindingComponent, view, R.layout.fragment_car_message);
  }
}
