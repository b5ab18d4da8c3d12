/*
 * Holds typed references to the views of the fragment_scan_order_details layout and one
 * ScanOrderDetails model for data binding. Callers get an instance through inflate, which creates
 * the views from that layout, or through bind, which wraps a root view that is already inflated.
 * Both paths go through ViewDataBinding with a binding component, which defaults to the one
 * DataBindingUtil holds. The constructor stores each view in a final field, so a field keeps the
 * same view for the binding's whole life. The model comes in through the abstract setData and is
 * read back through getData.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.ScanOrderDetails;

/**
 * Declared abstract, so code only ever holds a concrete subclass. That subclass must implement
 * setData, which decides how the model's values reach the views below.
 */
public abstract class FragmentScanOrderDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull. Each one is assigned exactly once, in the
   * constructor, from the matching argument. A caller can therefore read these fields straight
   * after inflate or bind without a null check.
   */
  @NonNull
  public final AppCompatTextView btnFreightSettlement;

  @NonNull
  public final MaterialButton btnGoAuth;

  @NonNull
  public final AppCompatTextView btnSignContract;

  @NonNull
  public final AppCompatTextView btnUploadLoadPhoto;

  @NonNull
  public final AppCompatTextView btnUploadUnLoadPhoto;

  @NonNull
  public final AppCompatTextView btnWithdrawal;

  @NonNull
  public final ConstraintLayout clInformation;

  /**
   * Group is a ConstraintLayout helper. Changing its visibility applies to all the views it
   * references, so showing or hiding groupList or groupListCallPhone changes several views at
   * once.
   */
  @NonNull
  public final Group groupList;

  @NonNull
  public final Group groupListCallPhone;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCallLoadPhone;

  @NonNull
  public final AppCompatImageView imgCallUnLoadPhone;

  @NonNull
  public final AppCompatImageView imgGoLoadLocation;

  @NonNull
  public final AppCompatImageView imgGoUnLoadLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbnormalFeedback;

  @NonNull
  public final AppCompatTextView tvCallManager;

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
  public final AppCompatTextView tvLoadManager;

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
  public final AppCompatTextView tvOrderNumber;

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
  public final AppCompatTextView tvSureOrder;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTurnDownOrder;

  @NonNull
  public final AppCompatTextView tvUnLoadAddress;

  @NonNull
  public final AppCompatTextView tvUnLoadDetailedAddress;

  @NonNull
  public final AppCompatTextView tvUnLoadManager;

  @NonNull
  public final AppCompatTextView tvUnLoadView;

  @NonNull
  public final AppCompatTextView tvUnitPrice;

  @NonNull
  public final AppCompatTextView tvUploadLoadPhotoTime;

  @NonNull
  public final AppCompatTextView tvUploadLoadPhotoTitle;

  @NonNull
  public final AppCompatTextView tvUploadLoadWeight;

  @NonNull
  public final AppCompatTextView tvUploadUnLoadPhotoTime;

  @NonNull
  public final AppCompatTextView tvUploadUnLoadPhotoTitle;

  @NonNull
  public final AppCompatTextView tvUploadUnLoadWeight;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final AppCompatTextView tvWithdrawalTime;

  @NonNull
  public final AppCompatTextView tvWithdrawalTitle;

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

  /**
   * The Bindable annotation registers data as an observable property. A setter can then call
   * notifyPropertyChanged for it, and bound expressions that read data are refreshed. The field
   * stays null until setData stores a model.
   */
  @Bindable
  protected ScanOrderDetails mData;

  /**
   * The views arrive in alphabetical order of their field names. A caller must pass them in
   * exactly this order, because most of them share the type AppCompatTextView. Swapping two of
   * those still compiles, but it binds the wrong view to a field.
   */
  protected FragmentScanOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnFreightSettlement, MaterialButton btnGoAuth,
      AppCompatTextView btnSignContract, AppCompatTextView btnUploadLoadPhoto,
      AppCompatTextView btnUploadUnLoadPhoto, AppCompatTextView btnWithdrawal,
      ConstraintLayout clInformation, Group groupList, Group groupListCallPhone,
      AppCompatImageView imgBack, AppCompatImageView imgCallLoadPhone,
      AppCompatImageView imgCallUnLoadPhone, AppCompatImageView imgGoLoadLocation,
      AppCompatImageView imgGoUnLoadLocation, Toolbar toolbar,
      AppCompatTextView tvAbnormalFeedback, AppCompatTextView tvCallManager,
      AppCompatTextView tvFreightSettlementTime, AppCompatTextView tvFreightSettlementTitle,
      AppCompatTextView tvGoodsName, AppCompatTextView tvLicensePlate,
      AppCompatTextView tvLoadAddress, AppCompatTextView tvLoadDetailedAddress,
      AppCompatTextView tvLoadGoodsTime, AppCompatTextView tvLoadManager,
      AppCompatTextView tvLoadView, AppCompatTextView tvMoney, AppCompatTextView tvMoneyUnit,
      AppCompatTextView tvOperationProcess, AppCompatTextView tvOrderNote,
      AppCompatTextView tvOrderNumber, AppCompatTextView tvRouteInformation,
      AppCompatTextView tvShippingDetailsTitle, AppCompatTextView tvShowShippingDetails,
      AppCompatTextView tvSignContractTime, AppCompatTextView tvSignContractTitle,
      AppCompatTextView tvSureOrder, AppCompatTextView tvTotalPrice,
      AppCompatTextView tvTurnDownOrder, AppCompatTextView tvUnLoadAddress,
      AppCompatTextView tvUnLoadDetailedAddress, AppCompatTextView tvUnLoadManager,
      AppCompatTextView tvUnLoadView, AppCompatTextView tvUnitPrice,
      AppCompatTextView tvUploadLoadPhotoTime, AppCompatTextView tvUploadLoadPhotoTitle,
      AppCompatTextView tvUploadLoadWeight, AppCompatTextView tvUploadUnLoadPhotoTime,
      AppCompatTextView tvUploadUnLoadPhotoTitle, AppCompatTextView tvUploadUnLoadWeight,
      AppCompatTextView tvWeight, AppCompatTextView tvWithdrawalTime,
      AppCompatTextView tvWithdrawalTitle, View viewBottom, View viewRound1, View viewRound2,
      View viewRound3, View viewRound4, View viewRound5, View viewVertical1, View viewVertical2,
      View viewVertical3, View viewVertical4) {
    // This passes the binding component, the root view and the count of locally observed fields to
    // ViewDataBinding. The base class keeps these for its rebinding and observation logic, so it
    // runs before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreightSettlement = btnFreightSettlement;
    this.btnGoAuth = btnGoAuth;
    this.btnSignContract = btnSignContract;
    this.btnUploadLoadPhoto = btnUploadLoadPhoto;
    this.btnUploadUnLoadPhoto = btnUploadUnLoadPhoto;
    this.btnWithdrawal = btnWithdrawal;
    this.clInformation = clInformation;
    this.groupList = groupList;
    this.groupListCallPhone = groupListCallPhone;
    this.imgBack = imgBack;
    this.imgCallLoadPhone = imgCallLoadPhone;
    this.imgCallUnLoadPhone = imgCallUnLoadPhone;
    this.imgGoLoadLocation = imgGoLoadLocation;
    this.imgGoUnLoadLocation = imgGoUnLoadLocation;
    this.toolbar = toolbar;
    this.tvAbnormalFeedback = tvAbnormalFeedback;
    this.tvCallManager = tvCallManager;
    this.tvFreightSettlementTime = tvFreightSettlementTime;
    this.tvFreightSettlementTitle = tvFreightSettlementTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLoadAddress = tvLoadAddress;
    this.tvLoadDetailedAddress = tvLoadDetailedAddress;
    this.tvLoadGoodsTime = tvLoadGoodsTime;
    this.tvLoadManager = tvLoadManager;
    this.tvLoadView = tvLoadView;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOperationProcess = tvOperationProcess;
    this.tvOrderNote = tvOrderNote;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRouteInformation = tvRouteInformation;
    this.tvShippingDetailsTitle = tvShippingDetailsTitle;
    this.tvShowShippingDetails = tvShowShippingDetails;
    this.tvSignContractTime = tvSignContractTime;
    this.tvSignContractTitle = tvSignContractTitle;
    this.tvSureOrder = tvSureOrder;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTurnDownOrder = tvTurnDownOrder;
    this.tvUnLoadAddress = tvUnLoadAddress;
    this.tvUnLoadDetailedAddress = tvUnLoadDetailedAddress;
    this.tvUnLoadManager = tvUnLoadManager;
    this.tvUnLoadView = tvUnLoadView;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUploadLoadPhotoTime = tvUploadLoadPhotoTime;
    this.tvUploadLoadPhotoTitle = tvUploadLoadPhotoTitle;
    this.tvUploadLoadWeight = tvUploadLoadWeight;
    this.tvUploadUnLoadPhotoTime = tvUploadUnLoadPhotoTime;
    this.tvUploadUnLoadPhotoTitle = tvUploadUnLoadPhotoTitle;
    this.tvUploadUnLoadWeight = tvUploadUnLoadWeight;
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
   * Null is allowed, so the model can be cleared. How a null model shows on screen depends on the
   * implementing subclass.
   */
  public abstract void setData(@Nullable ScanOrderDetails data);

  /**
   * This returns whatever was last stored in mData. It is null before any model is set or after
   * null is passed to setData.
   */
  @Nullable
  public ScanOrderDetails getData() {
    return mData;
  }

  /**
   * This inflates the layout with the default binding component. If attachToRoot is true, the
   * inflated views are added to root. If it is false, root only supplies layout parameters, and
   * the caller attaches the returned root view itself, as a fragment does in onCreateView.
   */
  @NonNull
  public static FragmentScanOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component last given to
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets the binding adapters for this one binding come from a given
   * DataBindingComponent instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentScanOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This hands the layout id to ViewDataBinding.inflateInternal. That method inflates the layout
    // and builds the binding for it, typed here as FragmentScanOrderDetailsBinding.
    return ViewDataBinding.<FragmentScanOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_scan_order_details, root, attachToRoot, component);
  }

  /**
   * This form has no parent, so the views are inflated without layout parameters from a container
   * and are not attached anywhere.
   */
  @NonNull
  public static FragmentScanOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and the false attach flag make this equal to calling the four-argument
    // inflate with inflater, null, false and component.
    return ViewDataBinding.<FragmentScanOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_scan_order_details, null, false, component);
  }

  /**
   * This wraps a view tree that is already inflated instead of creating a new one. The view must
   * be the root of a fragment_scan_order_details layout, because the binding is looked up by that
   * layout id.
   */
  public static FragmentScanOrderDetailsBinding bind(@NonNull View view) {
    // The default component is used here, just as the inflate overloads without a component use
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's protected static bind with the layout id, then casts the result
    // to this class. A view inflated from a different layout does not give an instance of this
    // binding.
    return (FragmentScanOrderDetailsBinding)bind(component, view, R.layout.fragment_scan_order_details);
  }
}
