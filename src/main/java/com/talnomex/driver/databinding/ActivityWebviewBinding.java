/*
 * Declares the holder for the web page screen: a WebView, a back image and a toolbar passed in by
 * a subclass, plus a title value that can be bound. The title lives here in mTitle. setTitle is
 * left to the subclass so it can mark the title dirty and schedule the write to the screen, and
 * getTitle only reads the stored value.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

/**
 * Holds the views of R.layout.activity_webview and the page title shown in the toolbar. The
 * subclass writes the title in its rebind pass.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView agreeWebView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mTitle;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView agreeWebView, AppCompatImageView imgBack, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeWebView = agreeWebView;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value in mTitle before scheduling a rebind, so getTitle returns
   * the new title right away even though the screen updates later.
   */
  public abstract void setTitle(@Nullable String Title);

  /**
   * Returns null until a title is set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview and returns its binding typed as this class.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
