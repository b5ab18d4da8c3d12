/*
 * Declares a typed holder for the login layout. A subclass finds fifteen views by id and hands
 * them to the protected constructor, which stores them in public final fields. The static inflate
 * methods create the layout and its binding together, while bind attaches a binding to a view tree
 * already inflated. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, so creation goes through inflateInternal or the inherited
 * bind.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.widget.CleanableEditText;

/**
 * Typed holder for the views of R.layout.activity_login. It declares no bindable variables, so it
 * only exposes views by id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final CleanableEditText etMobile;

  @NonNull
  public final CleanableEditText etPassWord;

  @NonNull
  public final CleanableEditText etPhoneNumber;

  @NonNull
  public final CleanableEditText etVCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutPass;

  @NonNull
  public final CommonTabLayout loginTypeTab;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCustomerTel;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final AppCompatTextView tvGoRegister;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  /**
   * Called only by a subclass, which hands over views already cast from its slot array in this
   * parameter order. The fields are final, so the views are fixed for the binding's life.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, AppCompatCheckBox cbPrivacy, CleanableEditText etMobile,
      CleanableEditText etPassWord, CleanableEditText etPhoneNumber, CleanableEditText etVCode,
      LinearLayout layoutCode, LinearLayout layoutPass, CommonTabLayout loginTypeTab,
      AppCompatTextView sendCode, Toolbar toolbar, AppCompatTextView tvCustomerTel,
      AppCompatTextView tvForgetPassword, AppCompatTextView tvGoRegister,
      AppCompatTextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.etMobile = etMobile;
    this.etPassWord = etPassWord;
    this.etPhoneNumber = etPhoneNumber;
    this.etVCode = etVCode;
    this.layoutCode = layoutCode;
    this.layoutPass = layoutPass;
    this.loginTypeTab = loginTypeTab;
    this.sendCode = sendCode;
    this.toolbar = toolbar;
    this.tvCustomerTel = tvCustomerTel;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGoRegister = tvGoRegister;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated root to the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login through ViewDataBinding and returns the binding made for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated without any parent's layout
    // params and is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view tree already inflated elsewhere; forwards with the default component to the lookup
   * below.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
