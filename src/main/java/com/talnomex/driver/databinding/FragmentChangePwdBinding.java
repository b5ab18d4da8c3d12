/*
 * Holds typed references to the views of the fragment_change_pwd layout: three CleanableEditText
 * inputs, each with a label, two divider views, a background view, a toolbar with a back image,
 * and a confirm button. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_change_pwd. A
 * concrete subclass, such as FragmentChangePwdBindingImpl, passes each view to the protected
 * constructor, which keeps it in a public final field. Callers read these fields directly once a
 * factory returns. No bindable data variables are declared.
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

public abstract class FragmentChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final CleanableEditText etAgainNewPassWord;

  @NonNull
  public final CleanableEditText etNewPassWord;

  @NonNull
  public final CleanableEditText etOldPassWord;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgainNewPwd;

  @NonNull
  public final AppCompatTextView tvNewPwd;

  @NonNull
  public final AppCompatTextView tvOldPwd;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The view parameters follow alphabetical field order, not layout order. A subclass must pass
   * them in exactly this order. Several parameters share a type (View, CleanableEditText,
   * AppCompatTextView), so swapping two of them compiles but stores the wrong view in a field.
   * _localFieldCount goes unchanged to the ViewDataBinding base.
   */
  protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, MaterialButton btnSure, CleanableEditText etAgainNewPassWord,
      CleanableEditText etNewPassWord, CleanableEditText etOldPassWord,
      AppCompatImageView imgBack, Toolbar toolbar, AppCompatTextView tvAgainNewPwd,
      AppCompatTextView tvNewPwd, AppCompatTextView tvOldPwd, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnSure = btnSure;
    this.etAgainNewPassWord = etAgainNewPassWord;
    this.etNewPassWord = etNewPassWord;
    this.etOldPassWord = etOldPassWord;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvAgainNewPwd = tvAgainNewPwd;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_pwd under root, adds it to root only when
    // attachToRoot is true, and returns the result typed as this binding.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which always inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached and its root layout
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, null, false, component);
  }

  public static FragmentChangePwdBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_change_pwd. The layout id is passed so
    // the base bind can pick the matching binding class.
    return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
  }
}
