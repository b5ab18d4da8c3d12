/*
 * Gives typed access to the layout's id'd views, fixed at construction, and to the title variable.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view that is already inflated; the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

/**
 * Holds the views of R.layout.activity_agreement and the page title shown in the toolbar. The
 * subclass writes the title in its rebind pass.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView agreeWebView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTaxation;

  @Bindable
  protected String mTitle;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView agreeWebView, AppCompatImageView imgBack, ProgressBar progressBar, Toolbar toolbar,
      AppCompatTextView tvTaxation) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeWebView = agreeWebView;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTaxation = tvTaxation;
  }

  /**
   * Abstract so the concrete class can mark title dirty and schedule a rebind each time it is set.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root as with LayoutInflater; the concrete
    // binding class is produced by the data-binding mapper for this layout id.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that place the root themselves, for example as
    // activity content.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * Binds a view that was inflated without data binding, supplying the default component as the
   * inflate overloads do.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_agreement.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
