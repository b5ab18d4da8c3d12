/*
 * Gives typed access to the fourteen views of the find-goods screen and holds two bindable values:
 * a LinearLayoutManager and a FindGoodsAdapter for its list. The subclass constructor fills the
 * final view fields once. The subclass also implements the abstract setters to store the value,
 * mark it dirty and request a rebind, while the getters read the stored values back. The static
 * inflate and bind methods build the binding from a LayoutInflater or from an existing root view,
 * supplying DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.FindGoodsAdapter;

/**
 * Holds the views of R.layout.fragment_find_goods and the list adapter and layout manager, which
 * the subclass hands to the RecyclerView in its rebind pass.
 */
public abstract class FragmentFindGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressSelect;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it applies to each view it
   * references.
   */
  @NonNull
  public final Group groupList;

  @NonNull
  public final AppCompatImageView imgTipCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCommunicationRecord;

  @NonNull
  public final AppCompatTextView tvHotCommodity;

  @NonNull
  public final AppCompatTextView tvNearCommodity;

  @NonNull
  public final AppCompatTextView tvNoDataTip;

  @NonNull
  public final AppCompatTextView tvShippingAddress;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvUnauthorized;

  @NonNull
  public final AppCompatTextView tvUnloadingAddress;

  /**
   * Null until setManager runs; getManager returns it exactly as stored.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  @Bindable
  protected FindGoodsAdapter mAdapter;

  /**
   * Parameters follow the alphabetical order of the field names, which differs from the slot order
   * the subclass reads them from. Nine of them share the AppCompatTextView type, so swapping two
   * of them still compiles but binds the wrong view to a field.
   */
  protected FragmentFindGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressSelect, Group groupList, AppCompatImageView imgTipCancel,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView tvCommunicationRecord, AppCompatTextView tvHotCommodity,
      AppCompatTextView tvNearCommodity, AppCompatTextView tvNoDataTip,
      AppCompatTextView tvShippingAddress, AppCompatTextView tvTips,
      AppCompatTextView tvUnauthorized, AppCompatTextView tvUnloadingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressSelect = clAddressSelect;
    this.groupList = groupList;
    this.imgTipCancel = imgTipCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvCommunicationRecord = tvCommunicationRecord;
    this.tvHotCommodity = tvHotCommodity;
    this.tvNearCommodity = tvNearCommodity;
    this.tvNoDataTip = tvNoDataTip;
    this.tvShippingAddress = tvShippingAddress;
    this.tvTips = tvTips;
    this.tvUnauthorized = tvUnauthorized;
    this.tvUnloadingAddress = tvUnloadingAddress;
  }

  /**
   * The subclass stores the value in mManager before it requests a rebind. getManager therefore
   * sees it at once, before the RecyclerView has been updated.
   */
  public abstract void setManager(@Nullable LinearLayoutManager Manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  /**
   * Works the same way as setManager; the adapter and the manager reach the RecyclerView together
   * in one call.
   */
  public abstract void setAdapter(@Nullable FindGoodsAdapter Adapter);

  @Nullable
  public FindGoodsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view its layout params; attachToRoot true also adds the view
    // to root.
    return ViewDataBinding.<FragmentFindGoodsBinding>inflateInternal(inflater, R.layout.fragment_find_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentFindGoodsBinding>inflateInternal(inflater, R.layout.fragment_find_goods, null, false, component);
  }

  public static FragmentFindGoodsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_find_goods.
    return (FragmentFindGoodsBinding)bind(component, view, R.layout.fragment_find_goods);
  }
}
