/*
 * Declares a typed holder for the registration layout. A subclass looks up eleven views by id and
 * passes them to the protected constructor, which keeps them in public final fields for code to
 * reach without id lookups. The static inflate overloads create the layout and binding together,
 * and bind attaches to an already inflated tree. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.widget.CleanableEditText;

/**
 * Typed holder for the views of R.layout.activity_register. It declares no bindable variables, so
 * it only exposes views by id.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGetAuthCode;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final CleanableEditText etGetAuthCode;

  @NonNull
  public final CleanableEditText etPassWord;

  @NonNull
  public final CleanableEditText etPassWordAgain;

  @NonNull
  public final CleanableEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreementAndPrivacy;

  @NonNull
  public final AppCompatTextView tvGoBack;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass each view in this order.
   * Several parameters share a type, so a swap would compile but hold the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGetAuthCode, MaterialButton btnRegister, AppCompatCheckBox cbPrivacy,
      CleanableEditText etGetAuthCode, CleanableEditText etPassWord,
      CleanableEditText etPassWordAgain, CleanableEditText etPhoneNumber,
      AppCompatImageView imgBack, Toolbar toolbar, AppCompatTextView tvAgreementAndPrivacy,
      AppCompatTextView tvGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetAuthCode = btnGetAuthCode;
    this.btnRegister = btnRegister;
    this.cbPrivacy = cbPrivacy;
    this.etGetAuthCode = etGetAuthCode;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.etPhoneNumber = etPhoneNumber;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
    this.tvGoBack = tvGoBack;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register through ViewDataBinding and returns the binding made for it as
    // this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a tree already inflated; the deprecated overload below does the lookup with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
