/*
 * Gives typed access to the views of the fragment_personal_authentication layout and to the
 * PersonDetail shown in them. Static factories either inflate that layout or wrap a view already
 * inflated from it. The subclass receives the views through the protected constructor and
 * implements setData, which stores mData and schedules a rebind. getData returns whatever setData
 * last stored. The factories that take no component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated variants that do.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.PersonDetail;

/**
 * 个人认证
 */
public abstract class FragmentPersonalAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDrivingLicence;

  @NonNull
  public final MaterialButton btnIdCardPositive;

  @NonNull
  public final MaterialButton btnIdCardReverse;

  @NonNull
  public final MaterialButton btnOccupational;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDriving;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clOccupational;

  @NonNull
  public final AppCompatEditText etDrivingLicence;

  @NonNull
  public final AppCompatEditText etIdCardReverse;

  @NonNull
  public final AppCompatEditText etOccupational;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDrivingLicence;

  @NonNull
  public final AppCompatImageView imgIdCardPositive;

  @NonNull
  public final AppCompatImageView imgIdCardReverse;

  @NonNull
  public final AppCompatImageView imgInVisible;

  @NonNull
  public final AppCompatImageView imgInVisible1;

  @NonNull
  public final AppCompatImageView imgOccupational;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDrivingLicence;

  @NonNull
  public final AppCompatTextView tvIdCardTitle;

  @NonNull
  public final AppCompatTextView tvOccupational;

  /**
   * Protected so the subclass's setData can write it; it stays null until setData is first called.
   */
  @Bindable
  protected PersonDetail mData;

  /**
   * The parameter order is a contract with the subclass, which passes views by position. Many
   * parameters share a type, for example five MaterialButtons, so swapping two of them would still
   * compile but attach a field to the wrong view. _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentPersonalAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDrivingLicence, MaterialButton btnIdCardPositive,
      MaterialButton btnIdCardReverse, MaterialButton btnOccupational, MaterialButton btnSubmit,
      ConstraintLayout clDriving, ConstraintLayout clIdCard, ConstraintLayout clOccupational,
      AppCompatEditText etDrivingLicence, AppCompatEditText etIdCardReverse,
      AppCompatEditText etOccupational, AppCompatImageView imgBack,
      AppCompatImageView imgDrivingLicence, AppCompatImageView imgIdCardPositive,
      AppCompatImageView imgIdCardReverse, AppCompatImageView imgInVisible,
      AppCompatImageView imgInVisible1, AppCompatImageView imgOccupational, Toolbar toolbar,
      AppCompatTextView tvDrivingLicence, AppCompatTextView tvIdCardTitle,
      AppCompatTextView tvOccupational) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDrivingLicence = btnDrivingLicence;
    this.btnIdCardPositive = btnIdCardPositive;
    this.btnIdCardReverse = btnIdCardReverse;
    this.btnOccupational = btnOccupational;
    this.btnSubmit = btnSubmit;
    this.clDriving = clDriving;
    this.clIdCard = clIdCard;
    this.clOccupational = clOccupational;
    this.etDrivingLicence = etDrivingLicence;
    this.etIdCardReverse = etIdCardReverse;
    this.etOccupational = etOccupational;
    this.imgBack = imgBack;
    this.imgDrivingLicence = imgDrivingLicence;
    this.imgIdCardPositive = imgIdCardPositive;
    this.imgIdCardReverse = imgIdCardReverse;
    this.imgInVisible = imgInVisible;
    this.imgInVisible1 = imgInVisible1;
    this.imgOccupational = imgOccupational;
    this.toolbar = toolbar;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvOccupational = tvOccupational;
  }

  /**
   * Null is accepted. The implementation stores the value and marks it dirty, so the bound text
   * views are cleared on the next bind rather than throwing.
   */
  public abstract void setData(@Nullable PersonDetail data);

  @Nullable
  public PersonDetail getData() {
    // This is the value last passed to setData. It is not read back from the views, so edits typed
    // into the edit texts do not appear here.
    return mData;
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentPersonalAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_personal_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached. By
    // LayoutInflater's rules, the root element's layout parameters are not applied against a
    // parent.
    return ViewDataBinding.<FragmentPersonalAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_personal_authentication, null, false, component);
  }

  @NonNull
  public static FragmentPersonalAuthenticationBinding bind(@NonNull View view) {
    // Use this form when the view already exists, for example inflated elsewhere; no new view tree
    // is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id on this view, and the result is
    // cast to this type.
    return (FragmentPersonalAuthenticationBinding)bind(component, view, R.layout.fragment_personal_authentication);
  }
}
