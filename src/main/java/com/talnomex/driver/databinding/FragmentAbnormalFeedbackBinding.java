/*
 * Declares typed view handles for the fragment_abnormal_feedback layout and the static methods
 * that produce them. Every inflate overload ends in the library's inflateInternal with this layout
 * id, and bind wraps a view that is already inflated. Either path returns a concrete subclass that
 * fills each final view field once in its constructor. Callers then reach the submit button, text
 * input, toolbar, scroll container and the three numbered image groups directly through these
 * fields, since this binding declares no variables.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;

/**
 * Abstract, so instances come only from the factory methods below, which return a concrete
 * subclass.
 */
public abstract class FragmentAbnormalFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * The numbered fields form three groups, imgContentN, imgContentAddN and imgDeleteN, with N from
   * 1 to 3. Keep the suffixes aligned when wiring a slot.
   */
  @NonNull
  public final AppCompatImageView imgContent1;

  @NonNull
  public final AppCompatImageView imgContent2;

  @NonNull
  public final AppCompatImageView imgContent3;

  @NonNull
  public final AppCompatImageView imgContentAdd1;

  @NonNull
  public final AppCompatImageView imgContentAdd2;

  @NonNull
  public final AppCompatImageView imgContentAdd3;

  @NonNull
  public final AppCompatImageView imgDelete1;

  @NonNull
  public final AppCompatImageView imgDelete2;

  @NonNull
  public final AppCompatImageView imgDelete3;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAbnormalPictures;

  @NonNull
  public final AppCompatTextView tvTheProposalsTitle;

  /**
   * Passes the component, root and observable-field count to ViewDataBinding, then stores the
   * views the subclass located. The argument order must match the subclass call exactly, because
   * the types would not catch two image views being swapped.
   */
  protected FragmentAbnormalFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, AppCompatEditText etContent, AppCompatImageView imgBack,
      AppCompatImageView imgContent1, AppCompatImageView imgContent2,
      AppCompatImageView imgContent3, AppCompatImageView imgContentAdd1,
      AppCompatImageView imgContentAdd2, AppCompatImageView imgContentAdd3,
      AppCompatImageView imgDelete1, AppCompatImageView imgDelete2, AppCompatImageView imgDelete3,
      NestedScrollView nsContent, Toolbar toolbar, AppCompatTextView tvAbnormalPictures,
      AppCompatTextView tvTheProposalsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.imgBack = imgBack;
    this.imgContent1 = imgContent1;
    this.imgContent2 = imgContent2;
    this.imgContent3 = imgContent3;
    this.imgContentAdd1 = imgContentAdd1;
    this.imgContentAdd2 = imgContentAdd2;
    this.imgContentAdd3 = imgContentAdd3;
    this.imgDelete1 = imgDelete1;
    this.imgDelete2 = imgDelete2;
    this.imgDelete3 = imgDelete3;
    this.nsContent = nsContent;
    this.toolbar = toolbar;
    this.tvAbnormalPictures = tvAbnormalPictures;
    this.tvTheProposalsTitle = tvTheProposalsTitle;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent with attachToRoot false lets the inflater use the parent's layout params without
   * adding the view. With true, the view is added to root.
   */
  @NonNull
  public static FragmentAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The layout id fixed here is what ties this class to its XML.
   */
  @NonNull
  @Deprecated
  public static FragmentAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbnormalFeedbackBinding>inflateInternal(inflater, R.layout.fragment_abnormal_feedback, root, attachToRoot, component);
  }

  /**
   * Behaves like the three-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentAbnormalFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAbnormalFeedbackBinding>inflateInternal(inflater, R.layout.fragment_abnormal_feedback, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root. The default component
   * is supplied.
   */
  public static FragmentAbnormalFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the ViewDataBinding lookup keyed by this layout id and casts the result, so the
   * cast assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentAbnormalFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAbnormalFeedbackBinding)bind(component, view, R.layout.fragment_abnormal_feedback);
  }
}
