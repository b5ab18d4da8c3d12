/*
 * Declares the data-binding class for the fragment_my layout, holding one final reference per view
 * plus five bindable values: app version, real name, mobile, a UserDataBean and an UnreadNumBean.
 * Callers get an instance from the static inflate or bind methods, then hand values to the
 * abstract setters. A concrete subclass implements those setters and decides how each value
 * reaches the views. The getters only read back the protected fields, so they return whatever was
 * last stored there, or null before any value is set.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.talnomex.driver.bean.UnreadNumBean;
import com.talnomex.driver.bean.UserDataBean;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final View bgView1;

  @NonNull
  public final View bgView2;

  @NonNull
  public final MaterialButton btnGasolineCard;

  @NonNull
  public final ConstraintLayout clEarnings;

  @NonNull
  public final AppCompatImageView imgMyBg;

  @NonNull
  public final AppCompatImageView imgMyHeader;

  @NonNull
  public final AppCompatImageView imgMyMessage;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccumulatedIncome;

  @NonNull
  public final LinearLayout llTotalWaybill;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAuthStateAll;

  @NonNull
  public final AppCompatTextView tvCallService;

  @NonNull
  public final AppCompatTextView tvCarVerifyState;

  @NonNull
  public final AppCompatTextView tvGoAboutUs;

  @NonNull
  public final AppCompatTextView tvGoAddBankCard;

  @NonNull
  public final AppCompatTextView tvGoCarDetails;

  @NonNull
  public final AppCompatTextView tvGoChangePwd;

  @NonNull
  public final AppCompatTextView tvGoComplaints;

  @NonNull
  public final AppCompatTextView tvGoPersonalDetails;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvPersonVerifyState;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvToTax;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @Bindable
  protected String mAppVersion;

  @Bindable
  protected String mRealName;

  @Bindable
  protected String mMobile;

  @Bindable
  protected UserDataBean mData;

  @Bindable
  protected UnreadNumBean mUnReadNum;

  /**
   * Takes the views already located by the subclass and copies them straight into the fields. A
   * mismatch between parameter order and the subclass's argument order would put the wrong view in
   * a field, with only the declared type checked. _localFieldCount goes to ViewDataBinding, which
   * sizes its observer tracking with it.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View bgView1, @NonNull View bgView2, @NonNull MaterialButton btnGasolineCard,
      @NonNull ConstraintLayout clEarnings, @NonNull AppCompatImageView imgMyBg,
      @NonNull AppCompatImageView imgMyHeader, @NonNull AppCompatImageView imgMyMessage,
      @NonNull LinearLayout layoutTax, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAccumulatedIncome, @NonNull LinearLayout llTotalWaybill,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvAuthStateAll,
      @NonNull AppCompatTextView tvCallService, @NonNull AppCompatTextView tvCarVerifyState,
      @NonNull AppCompatTextView tvGoAboutUs, @NonNull AppCompatTextView tvGoAddBankCard,
      @NonNull AppCompatTextView tvGoCarDetails, @NonNull AppCompatTextView tvGoChangePwd,
      @NonNull AppCompatTextView tvGoComplaints, @NonNull AppCompatTextView tvGoPersonalDetails,
      @NonNull AppCompatTextView tvLogOut, @NonNull AppCompatTextView tvPersonVerifyState,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvToTax,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView1 = bgView1;
    this.bgView2 = bgView2;
    this.btnGasolineCard = btnGasolineCard;
    this.clEarnings = clEarnings;
    this.imgMyBg = imgMyBg;
    this.imgMyHeader = imgMyHeader;
    this.imgMyMessage = imgMyMessage;
    this.layoutTax = layoutTax;
    this.llAccount = llAccount;
    this.llAccumulatedIncome = llAccumulatedIncome;
    this.llTotalWaybill = llTotalWaybill;
    this.tvAppVersion = tvAppVersion;
    this.tvAuthStateAll = tvAuthStateAll;
    this.tvCallService = tvCallService;
    this.tvCarVerifyState = tvCarVerifyState;
    this.tvGoAboutUs = tvGoAboutUs;
    this.tvGoAddBankCard = tvGoAddBankCard;
    this.tvGoCarDetails = tvGoCarDetails;
    this.tvGoChangePwd = tvGoChangePwd;
    this.tvGoComplaints = tvGoComplaints;
    this.tvGoPersonalDetails = tvGoPersonalDetails;
    this.tvLogOut = tvLogOut;
    this.tvPersonVerifyState = tvPersonVerifyState;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvToTax = tvToTax;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Abstract: the concrete binding stores the value and decides when the bound views change.
   * getAppVersion only reflects what that implementation wrote into mAppVersion.
   */
  public abstract void setAppVersion(@Nullable String appVersion);

  @Nullable
  public String getAppVersion() {
    return mAppVersion;
  }

  public abstract void setRealName(@Nullable String realName);

  @Nullable
  public String getRealName() {
    return mRealName;
  }

  public abstract void setMobile(@Nullable String mobile);

  @Nullable
  public String getMobile() {
    return mMobile;
  }

  /**
   * Accepts null, so the implementation must cope with an absent UserDataBean when it evaluates
   * the bound expressions.
   */
  public abstract void setData(@Nullable UserDataBean data);

  @Nullable
  public UserDataBean getData() {
    return mData;
  }

  /**
   * Same contract as the other setters: the value lands in mUnReadNum only if the implementation
   * writes it there.
   */
  public abstract void setUnReadNum(@Nullable UnreadNumBean unReadNum);

  @Nullable
  public UnreadNumBean getUnReadNum() {
    return mUnReadNum;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new tree is added
   * under root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_my through ViewDataBinding, which builds the views and the
    // binding object together.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container until the caller attaches the view.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy already inflated from fragment_my. The default
   * component is used, as in the inflate overloads.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, fragment_my, producing a binding of this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
