/*
 * Declares view handles and one bindable AboutUsBean variable for the fragment_about_us layout,
 * together with the factory methods that inflate or bind it. The concrete subclass implements
 * setData, which stores the bean in mData and schedules the text views to be refreshed from it.
 * getData only returns the last stored value. The inflate overloads route to inflateInternal with
 * this layout id, and bind attaches to an existing view.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.AboutUsBean;

/**
 * Abstract: the subclass supplies setData and the flag bookkeeping that turns a new bean into text
 * updates.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain TextView, unlike its AppCompat siblings, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCompanyAddress;

  @NonNull
  public final AppCompatTextView tvCompanyAddressTitle;

  @NonNull
  public final AppCompatTextView tvCompanyProfile;

  @NonNull
  public final AppCompatTextView tvCompanyProfileTitle;

  @NonNull
  public final AppCompatTextView tvServiceTelephone;

  @NonNull
  public final AppCompatTextView tvServiceTelephoneTitle;

  @NonNull
  public final AppCompatTextView tvUnsubscribe;

  @Bindable
  protected AboutUsBean mData;

  /**
   * Stores the views the subclass located. mData stays null until setData is called.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, Toolbar toolbar, TextView tvAgreement,
      AppCompatTextView tvCompanyAddress, AppCompatTextView tvCompanyAddressTitle,
      AppCompatTextView tvCompanyProfile, AppCompatTextView tvCompanyProfileTitle,
      AppCompatTextView tvServiceTelephone, AppCompatTextView tvServiceTelephoneTitle,
      AppCompatTextView tvUnsubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvCompanyProfileTitle = tvCompanyProfileTitle;
    this.tvServiceTelephone = tvServiceTelephone;
    this.tvServiceTelephoneTitle = tvServiceTelephoneTitle;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  /**
   * Returns whatever was last passed to setData, or null before any call.
   */
  @Nullable
  public AboutUsBean getData() {
    return mData;
  }

  /**
   * Implementations must both store the value and mark it dirty, otherwise the bound text views
   * keep showing old values.
   */
  public abstract void setData(@Nullable AboutUsBean data);

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The fixed layout id ties this class to fragment_about_us.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, and the cast inside assumes that layout.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
