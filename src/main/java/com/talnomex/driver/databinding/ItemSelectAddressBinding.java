/*
 * Data-binding view holder for item_select_address: one text view, tvAddressName, and the bindable
 * AddressList in mData. getData returns mData as stored. setData is abstract and left to the
 * subclass. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * and all of them reach ViewDataBinding.inflateInternal with R.layout.item_select_address. bind
 * wraps a root inflated elsewhere.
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
import com.talnomex.driver.bean.AddressList;

/**
 * Holds the view of item_select_address and the AddressList it shows. The subclass writes the area
 * name in its rebind pass; the adapter colours the cell.
 */
public abstract class ItemSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddressName;

  @Bindable
  protected AddressList mData;

  /**
   * The subclass looks up tvAddressName and passes it here. The field is final, so it cannot be
   * replaced later.
   */
  protected ItemSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressName = tvAddressName;
  }

  public abstract void setData(@Nullable AddressList Data);

  @Nullable
  public AddressList getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the cell to root immediately. False only uses root for layout
   * parameters, which suits a RecyclerView adapter, since RecyclerView attaches its rows itself.
   */
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root view get no layout parameters.
   */
  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectAddressBinding>inflateInternal(inflater, R.layout.item_select_address, null, false, component);
  }

  public static ItemSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_address.
    return (ItemSelectAddressBinding)bind(component, view, R.layout.item_select_address);
  }
}
