/*
 * Declares the typed view handle for the withdrawal-error layout,
 * R.layout.fragment_withdraw_error. It exposes a final field for each view with an id, including
 * five MaterialButtons, plus the WithdrawDetail record shown on the screen. Static factories
 * inflate the layout or wrap an existing view through ViewDataBinding's inflateInternal and bind.
 * The concrete subclass fills the fields through the protected constructor and implements setData,
 * which stores the record and schedules an update of the bound text views.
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

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.WithdrawDetail;

/**
 * Abstract so callers use only the fields and setData; the runtime constructs the layout's
 * concrete subclass.
 */
public abstract class FragmentWithdrawErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final MaterialButton btn3;

  @NonNull
  public final MaterialButton btnAllMoney;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgErrorLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvActualAmount;

  @NonNull
  public final AppCompatTextView tvAllMoney;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvErrorTip;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Record last passed to setData and read back by getData; it is null until then or after
   * setData(null).
   */
  @Bindable
  protected WithdrawDetail mData;

  /**
   * Parameter order must match the subclass's argument order. The five buttons share one type, so
   * swapping two of them would still compile and bind the wrong button.
   */
  protected FragmentWithdrawErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btn1, MaterialButton btn2, MaterialButton btn3, MaterialButton btnAllMoney,
      MaterialButton btnSubmit, AppCompatImageView imgBack, AppCompatImageView imgErrorLogo,
      Toolbar toolbar, AppCompatTextView tvActualAmount, AppCompatTextView tvAllMoney,
      AppCompatTextView tvErrorMsg, AppCompatTextView tvErrorTip, AppCompatTextView tvErrorTitle,
      View view, View viewBg1, View viewBg2, View viewBottom, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnAllMoney = btnAllMoney;
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.imgErrorLogo = imgErrorLogo;
    this.toolbar = toolbar;
    this.tvActualAmount = tvActualAmount;
    this.tvAllMoney = tvAllMoney;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTip = tvErrorTip;
    this.tvErrorTitle = tvErrorTitle;
    this.view = view;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * The subclass records the value and defers the text update to the next binding pass.
   */
  public abstract void setData(@Nullable WithdrawDetail data);

  @Nullable
  public WithdrawDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_withdraw_error; component may be null.
    return ViewDataBinding.<FragmentWithdrawErrorBinding>inflateInternal(inflater, R.layout.fragment_withdraw_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawErrorBinding>inflateInternal(inflater, R.layout.fragment_withdraw_error, null, false, component);
  }

  public static FragmentWithdrawErrorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_withdraw_error.
    return (FragmentWithdrawErrorBinding)bind(component, view, R.layout.fragment_withdraw_error);
  }
}
