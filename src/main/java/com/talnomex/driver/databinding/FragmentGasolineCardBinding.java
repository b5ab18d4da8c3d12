/*
 * Gives typed access to the back image, toolbar and WebView of the gasoline card layout. The
 * binding is built by the static inflate and bind methods, and its fields are fixed once the
 * subclass constructor has run.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;

/**
 * Holder for R.layout.fragment_gasoline_card: a toolbar with a back image over the WebView that
 * shows the fuel card pages. It declares no bindable variables.
 */
public abstract class FragmentGasolineCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentGasolineCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, Toolbar toolbar, WebView webView) {
    // The subclass passes 0 here, meaning no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGasolineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGasolineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params; with attachToRoot true the view is also added to
    // root.
    return ViewDataBinding.<FragmentGasolineCardBinding>inflateInternal(inflater, R.layout.fragment_gasoline_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGasolineCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGasolineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent against which to resolve the root's layout_ attributes.
    return ViewDataBinding.<FragmentGasolineCardBinding>inflateInternal(inflater, R.layout.fragment_gasoline_card, null, false, component);
  }

  public static FragmentGasolineCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGasolineCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_gasoline_card, since that layout id decides which
    // binding is built for it.
    return (FragmentGasolineCardBinding)bind(component, view, R.layout.fragment_gasoline_card);
  }
}
