/*
 * Holds typed references to the fragment_collect_money views, plus one bindable WithdrawList
 * variable named data. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_collect_money. The subclass implements setData, which stores the value in
 * mData and schedules a rebind. getData only reads mData, so it returns the last value set, or
 * null before the first call. The view fields are public final and set once by the constructor.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.WithdrawList;

public abstract class FragmentCollectMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameCollectMoney;

  @NonNull
  public final AppCompatImageView imgMyBg;

  @NonNull
  public final AppCompatTextView tvAllMoney;

  @NonNull
  public final AppCompatTextView tvBankCardInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawalAmount;

  @Bindable
  protected WithdrawList mData;

  /**
   * The view parameters follow alphabetical field order, and the subclass must pass them in that
   * order. Four of them are AppCompatTextView, so swapping two still compiles but points a field
   * such as tvAllMoney at the wrong view.
   */
  protected FragmentCollectMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTabLayout, FrameLayout frameCollectMoney,
      AppCompatImageView imgMyBg, AppCompatTextView tvAllMoney, AppCompatTextView tvBankCardInfo,
      AppCompatTextView tvTitle, AppCompatTextView tvWithdrawalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.frameCollectMoney = frameCollectMoney;
    this.imgMyBg = imgMyBg;
    this.tvAllMoney = tvAllMoney;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvTitle = tvTitle;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  /**
   * Left abstract because storing the value, setting the dirty bit and requesting the rebind all
   * happen in the subclass.
   */
  public abstract void setData(@Nullable WithdrawList data);

  @Nullable
  public WithdrawList getData() {
    // Returns the field as it is; nothing is computed or copied.
    return mData;
  }

  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collect_money under root, attaches it only when attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<FragmentCollectMoneyBinding>inflateInternal(inflater, R.layout.fragment_collect_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tree comes back detached.
    return ViewDataBinding.<FragmentCollectMoneyBinding>inflateInternal(inflater, R.layout.fragment_collect_money, null, false, component);
  }

  public static FragmentCollectMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_collect_money.
    return (FragmentCollectMoneyBinding)bind(component, view, R.layout.fragment_collect_money);
  }
}
