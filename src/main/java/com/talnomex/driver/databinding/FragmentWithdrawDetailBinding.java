/*
 * Declares the typed view handle for the withdrawal-detail screen. It exposes every view of
 * R.layout.fragment_withdraw_detail that has an id as a final field and holds the WithdrawDetail
 * record the layout displays. Static factories either inflate the layout or wrap an already
 * inflated view, and all of them end in ViewDataBinding's inflateInternal or bind, which create
 * the concrete subclass. That subclass fills the fields through the protected constructor and
 * implements setData, which stores the record in mData and schedules a rebind of the text views.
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
import com.talnomex.driver.bean.WithdrawDetail;

/**
 * Abstract so that callers depend only on the field set and the setData contract; the data binding
 * runtime constructs the concrete subclass for this layout.
 */
public abstract class FragmentWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgWithdrawDetailLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAccountMoney;

  @NonNull
  public final AppCompatTextView tvAllMoney;

  @NonNull
  public final AppCompatTextView tvApplyMoney;

  @NonNull
  public final AppCompatTextView tvBankCardNum;

  @NonNull
  public final AppCompatTextView tvBankProcessing;

  @NonNull
  public final AppCompatTextView tvOver;

  @NonNull
  public final AppCompatTextView tvOverTime;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvToAccountMoney;

  @NonNull
  public final AppCompatTextView tvToApplyMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawalStateTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg3;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical2;

  @Bindable
  protected WithdrawDetail mData;

  /**
   * Receives each view already resolved by the subclass. Parameter order must match the argument
   * order there, because a swap between two parameters of the same type, such as img1 and img2,
   * would still compile and bind the wrong view.
   */
  protected FragmentWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img1, AppCompatImageView img2, AppCompatImageView img3,
      AppCompatImageView imgBack, AppCompatImageView imgWithdrawDetailLogo, Toolbar toolbar,
      AppCompatTextView tvAccountMoney, AppCompatTextView tvAllMoney,
      AppCompatTextView tvApplyMoney, AppCompatTextView tvBankCardNum,
      AppCompatTextView tvBankProcessing, AppCompatTextView tvOver, AppCompatTextView tvOverTime,
      AppCompatTextView tvStart, AppCompatTextView tvToAccountMoney,
      AppCompatTextView tvToApplyMoney, AppCompatTextView tvWithdrawalStateTitle, View viewBg,
      View viewBg1, View viewBg3, View viewLine, View viewVertical1, View viewVertical2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgBack = imgBack;
    this.imgWithdrawDetailLogo = imgWithdrawDetailLogo;
    this.toolbar = toolbar;
    this.tvAccountMoney = tvAccountMoney;
    this.tvAllMoney = tvAllMoney;
    this.tvApplyMoney = tvApplyMoney;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankProcessing = tvBankProcessing;
    this.tvOver = tvOver;
    this.tvOverTime = tvOverTime;
    this.tvStart = tvStart;
    this.tvToAccountMoney = tvToAccountMoney;
    this.tvToApplyMoney = tvToApplyMoney;
    this.tvWithdrawalStateTitle = tvWithdrawalStateTitle;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
    this.viewBg3 = viewBg3;
    this.viewLine = viewLine;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
  }

  /**
   * The subclass only records the value and schedules the view update, so the text changes on the
   * next binding pass, not during this call.
   */
  public abstract void setData(@Nullable WithdrawDetail data);

  @Nullable
  public WithdrawDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument form;
    // with attachToRoot false the root only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_withdraw_detail and returns the binding attached to its views;
    // component may be null.
    return ViewDataBinding.<FragmentWithdrawDetailBinding>inflateInternal(inflater, R.layout.fragment_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is supplied, so the inflated layout gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawDetailBinding>inflateInternal(inflater, R.layout.fragment_withdraw_detail, null, false, component);
  }

  public static FragmentWithdrawDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.fragment_withdraw_detail, since the
    // runtime builds the binding that matches that layout id.
    return (FragmentWithdrawDetailBinding)bind(component, view, R.layout.fragment_withdraw_detail);
  }
}
