/*
 * Gives typed access to the views of the fragment_bank_card layout and holds one bindable
 * BankCardBean whose setter is left to a subclass. Callers get an instance in one of two ways. The
 * inflate overloads build a new view tree from that layout, while bind wraps a tree that already
 * exists. The forms without a component pass DataBindingUtil's default component to the overloads
 * that take one. After that, setData hands over the bean and getData reads back whatever mData
 * last held.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.BankCardBean;

/**
 * Abstract because setData has no body here; a concrete subclass supplies it together with the
 * rebinding logic, while this class fixes the view fields and the ways to create an instance.
 */
public abstract class FragmentBankCardBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final MaterialButton btnSure;

  @NonNull
  public final AppCompatEditText etBankCardNum;

  @NonNull
  public final AppCompatEditText etIdentityCard;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBankCardNumTitle;

  @NonNull
  public final AppCompatTextView tvBankCardTip;

  @NonNull
  public final AppCompatTextView tvCardholderTitle;

  @NonNull
  public final AppCompatTextView tvIdentityCardTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Last bean passed to setData, null until then; getData returns it and the subclass reads it
   * during a binding pass.
   */
  @Bindable
  protected BankCardBean mData;

  /**
   * Receives each view already located in the inflated tree and stores it in a final field, so the
   * references never change for the life of the binding.
   */
  protected FragmentBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, MaterialButton btnSure, AppCompatEditText etBankCardNum,
      AppCompatEditText etIdentityCard, AppCompatImageView imgBack, Toolbar toolbar,
      AppCompatTextView tvBankCardNumTitle, AppCompatTextView tvBankCardTip,
      AppCompatTextView tvCardholderTitle, AppCompatTextView tvIdentityCardTitle, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnSure = btnSure;
    this.etBankCardNum = etBankCardNum;
    this.etIdentityCard = etIdentityCard;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvBankCardNumTitle = tvBankCardNumTitle;
    this.tvBankCardTip = tvBankCardTip;
    this.tvCardholderTitle = tvCardholderTitle;
    this.tvIdentityCardTitle = tvIdentityCardTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  public abstract void setData(@Nullable BankCardBean data);

  @Nullable
  public BankCardBean getData() {
    return mData;
  }

  /**
   * Inflates fragment_bank_card; with attachToRoot false the tree is returned unattached and root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached and the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentBankCardBinding>inflateInternal(inflater, R.layout.fragment_bank_card, null, false, component);
  }

  public static FragmentBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bank_card.
    return (FragmentBankCardBinding)bind(component, view, R.layout.fragment_bank_card);
  }
}
