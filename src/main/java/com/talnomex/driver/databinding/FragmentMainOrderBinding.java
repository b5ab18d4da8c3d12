/*
 * Gives typed, non-null access to the order page's tab layout, toolbar, error text and ViewPager2
 * once the layout is inflated or bound. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_order, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). bind casts the result of the base
 * bind for a tree that already exists, so the page code never looks these views up itself.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.talnomex.driver.R;

/**
 * Typed holder for the views of R.layout.fragment_main_order: the order tabs and the pager under
 * them. It declares no bindable variables.
 */
public abstract class FragmentMainOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvErrorOrder;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * FragmentMainOrderBindingImpl calls this with the views it has already found and a
   * _localFieldCount of 0. The views must arrive in this parameter order.
   */
  protected FragmentMainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout commonTabLayout, Toolbar toolbar, AppCompatTextView tvErrorOrder,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTabLayout = commonTabLayout;
    this.toolbar = toolbar;
    this.tvErrorOrder = tvErrorOrder;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the component given, not the default one; the overload above passes
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back unattached.
   */
  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static FragmentMainOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main_order.
    return (FragmentMainOrderBinding)bind(component, view, R.layout.fragment_main_order);
  }
}
