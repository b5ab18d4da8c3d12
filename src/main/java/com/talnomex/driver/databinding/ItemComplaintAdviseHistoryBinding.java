/*
 * Abstract binding for item_complaint_advise_history that exposes the three image views as final
 * fields and keeps the FeedBackList being shown. Each inflate overload and bind resolves to a
 * ViewDataBinding call on R.layout.item_complaint_advise_history, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.FeedBackList;

/**
 * Binding for one row of item_complaint_advise_history. The texts come from data; the three image
 * slots are filled by ComplaintAdviseHistoryAdapter.
 */
public abstract class ItemComplaintAdviseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHistory1;

  @NonNull
  public final AppCompatImageView imgHistory2;

  @NonNull
  public final AppCompatImageView imgHistory3;

  @Bindable
  protected FeedBackList mData;

  /**
   * The image views arrive already cast by the subclass constructor, in the order imgHistory1,
   * imgHistory2, imgHistory3. _localFieldCount is 0 there.
   */
  protected ItemComplaintAdviseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgHistory1, AppCompatImageView imgHistory2,
      AppCompatImageView imgHistory3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistory1 = imgHistory1;
    this.imgHistory2 = imgHistory2;
    this.imgHistory3 = imgHistory3;
  }

  /**
   * The concrete setData stores data, marks it dirty and schedules the rebind that writes the
   * three texts.
   */
  public abstract void setData(@Nullable FeedBackList data);

  @Nullable
  public FeedBackList getData() {
    return mData;
  }

  @NonNull
  public static ItemComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintAdviseHistoryBinding>inflateInternal(inflater, R.layout.item_complaint_advise_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintAdviseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintAdviseHistoryBinding>inflateInternal(inflater, R.layout.item_complaint_advise_history, null, false, component);
  }

  public static ItemComplaintAdviseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintAdviseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of item_complaint_advise_history.
    return (ItemComplaintAdviseHistoryBinding)bind(component, view, R.layout.item_complaint_advise_history);
  }
}
