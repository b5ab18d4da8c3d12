/*
 * Gives typed access to the eight id'd views of activity_forget_password, assigned once in the
 * constructor. The inflate overloads differ only in parent, attachment and component, and each
 * ends in inflateInternal with this layout id; bind wraps a view that is already inflated.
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
import com.talnomex.driver.widget.CleanableEditText;

/**
 * Typed holder for the views of R.layout.activity_forget_password. It declares no bindable
 * variables, so it only exposes views by id.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGetAuthCode;

  @NonNull
  public final MaterialButton btnSure;

  /**
   * CleanableEditText comes from the app's widget package and is kept as that type, so callers
   * need no cast.
   */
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

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnGetAuthCode, MaterialButton btnSure,
      CleanableEditText etGetAuthCode, CleanableEditText etPassWord,
      CleanableEditText etPassWordAgain, CleanableEditText etPhoneNumber,
      AppCompatImageView imgBack, Toolbar toolbar) {
    // Fields are final and set right after super, so every view is available as soon as the
    // binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetAuthCode = btnGetAuthCode;
    this.btnSure = btnSure;
    this.etGetAuthCode = etGetAuthCode;
    this.etPassWord = etPassWord;
    this.etPassWordAgain = etPassWordAgain;
    this.etPhoneNumber = etPhoneNumber;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new root view, which is
    // not added to it.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root that has no parent yet, to be placed later by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout attributes have no parent to build
    // params from.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, supplying the default component as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_forget_password.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
