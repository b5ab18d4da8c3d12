/*
 * Declares the binding for the item_withdraw_account layout: final references to three text views
 * and a divider view, a bindable WithdrawListInfo, an abstract setData and static factories. The
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads pass R.layout.item_withdraw_account to
 * ViewDataBinding.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.WithdrawListInfo;

public abstract class ItemWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Filled by a subclass's setData and returned by getData; it is null until set.
   */
  @Bindable
  protected WithdrawListInfo mData;

  /**
   * Views arrive in alphabetical field order and are assigned once to the final fields.
   */
  protected ItemWithdrawAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMoney, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable WithdrawListInfo Data);

  @Nullable
  public WithdrawListInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the caller's parent and attach choice.
    return ViewDataBinding.<ItemWithdrawAccountBinding>inflateInternal(inflater, R.layout.item_withdraw_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.<ItemWithdrawAccountBinding>inflateInternal(inflater, R.layout.item_withdraw_account, null, false, component);
  }

  public static ItemWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that ViewDataBinding builds for the view, and the result
    // is cast to this type.
    return (ItemWithdrawAccountBinding)bind(component, view, R.layout.item_withdraw_account);
  }
}
