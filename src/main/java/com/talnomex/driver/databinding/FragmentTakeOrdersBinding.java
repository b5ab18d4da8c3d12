/*
 * Declares typed references to the views of the order-taking layout, plus one bindable
 * TakeOrderBean whose values fill several of its text views. The concrete subclass supplies the
 * views and implements setData. The inflate and bind overloads all route through the library's
 * inflateInternal or bind with the same layout resource. They differ only in the parent, the
 * attach flag and the binding component. Until setData is called, mData is null and the bound
 * texts receive no order values.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.bean.TakeOrderBean;

public abstract class FragmentTakeOrdersBinding extends ViewDataBinding {
  public final MaterialButton btnSubmit;

  public final ConstraintLayout clTop;

  public final AppCompatImageView img1;

  public final AppCompatImageView img2;

  public final AppCompatImageView imgStep1;

  public final AppCompatImageView imgStep2;

  public final AppCompatImageView imgStep3;

  public final AppCompatImageView imgStep4;

  public final NestedScrollView nsvOrder;

  public final Toolbar toolbar;

  public final AppCompatTextView tvCheckDetails;

  public final AppCompatTextView tvConfirmBill;

  public final AppCompatTextView tvDetails;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvError;

  public final AppCompatTextView tvGoodsName;

  public final AppCompatTextView tvLicensePlate;

  public final AppCompatTextView tvLoadingGoods;

  public final AppCompatTextView tvMoney;

  public final AppCompatTextView tvOverOrder;

  public final AppCompatTextView tvShippingAddress;

  public final AppCompatTextView tvSignContract;

  public final AppCompatTextView tvSymbol;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvUnLoadingGoods;

  public final AppCompatTextView tvUnloadingAddress;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View viewCircle1;

  public final View viewCircle2;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewRound1;

  public final View viewRound2;

  public final View viewRound3;

  public final View viewRound4;

  /**
   * Holds the current order bean and may be null, both before the first setData and whenever null
   * is passed. Marking it bindable gives it the property id that the subclass passes to
   * notifyPropertyChanged.
   */
  @Bindable
  protected TakeOrderBean mData;

  /**
   * The subclass looks up every view once and stores it in a final field, so later code reads them
   * without further lookups. The base class sizes its observed-field table from _localFieldCount.
   */
  protected FragmentTakeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, ConstraintLayout clTop, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView imgStep1, AppCompatImageView imgStep2,
      AppCompatImageView imgStep3, AppCompatImageView imgStep4, NestedScrollView nsvOrder,
      Toolbar toolbar, AppCompatTextView tvCheckDetails, AppCompatTextView tvConfirmBill,
      AppCompatTextView tvDetails, AppCompatTextView tvDistance, AppCompatTextView tvError,
      AppCompatTextView tvGoodsName, AppCompatTextView tvLicensePlate,
      AppCompatTextView tvLoadingGoods, AppCompatTextView tvMoney, AppCompatTextView tvOverOrder,
      AppCompatTextView tvShippingAddress, AppCompatTextView tvSignContract,
      AppCompatTextView tvSymbol, AppCompatTextView tvTime, AppCompatTextView tvUnLoadingGoods,
      AppCompatTextView tvUnloadingAddress, View view1, View view2, View view3, View view4,
      View viewCircle1, View viewCircle2, View viewLine1, View viewLine2, View viewRound1,
      View viewRound2, View viewRound3, View viewRound4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clTop = clTop;
    this.img1 = img1;
    this.img2 = img2;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgStep4 = imgStep4;
    this.nsvOrder = nsvOrder;
    this.toolbar = toolbar;
    this.tvCheckDetails = tvCheckDetails;
    this.tvConfirmBill = tvConfirmBill;
    this.tvDetails = tvDetails;
    this.tvDistance = tvDistance;
    this.tvError = tvError;
    this.tvGoodsName = tvGoodsName;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLoadingGoods = tvLoadingGoods;
    this.tvMoney = tvMoney;
    this.tvOverOrder = tvOverOrder;
    this.tvShippingAddress = tvShippingAddress;
    this.tvSignContract = tvSignContract;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvUnLoadingGoods = tvUnLoadingGoods;
    this.tvUnloadingAddress = tvUnloadingAddress;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
    this.viewRound3 = viewRound3;
    this.viewRound4 = viewRound4;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind, rather than updating the
   * text at once; callers should not expect the views to change before the next binding pass.
   */
  public abstract void setData(@Nullable TakeOrderBean data);

  @Nullable
  public TakeOrderBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentTakeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root also supplies layout
    // parameters for the inflated root view even when it is not attached.
    return ViewDataBinding.<FragmentTakeOrdersBinding>inflateInternal(inflater, R.layout.fragment_take_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTakeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeOrdersBinding>inflateInternal(inflater, R.layout.fragment_take_orders, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated, using the default component.
   */
  public static FragmentTakeOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentTakeOrdersBinding)bind(component, view, R.layout.fragment_take_orders);
  }
}
