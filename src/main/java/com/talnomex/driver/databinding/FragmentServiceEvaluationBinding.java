/*
 * Holds typed references to the views of the service-evaluation layout: two rating bars with
 * matching opinion fields and titles, a back image, a toolbar and a submit button. It also creates
 * or attaches those views from that layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with the same layout resource. The overloads differ only in the parent,
 * the attach flag and the binding component passed. The concrete subclass supplies the view
 * instances through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class FragmentServiceEvaluationBinding extends ViewDataBinding {
  public final MaterialButton btnSubmit;

  public final AppCompatEditText etPlatformOpinion;

  public final AppCompatEditText etShipperOpinion;

  public final AppCompatImageView imgBack;

  public final ScaleRatingBar rbPlatformEvaluation;

  public final ScaleRatingBar rbShipperEvaluation;

  public final Toolbar toolbar;

  public final AppCompatTextView tvPlatformEvaluation;

  public final AppCompatTextView tvPlatformOpinionTitle;

  public final AppCompatTextView tvShipperEvaluation;

  public final AppCompatTextView tvShipperOpinionTitle;

  /**
   * The subclass looks up the views once and passes them in; the fields are final, so they stay
   * fixed for the life of the binding. _localFieldCount goes straight to the base class, which
   * sizes its table of observed fields from it.
   */
  protected FragmentServiceEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, AppCompatEditText etPlatformOpinion,
      AppCompatEditText etShipperOpinion, AppCompatImageView imgBack,
      ScaleRatingBar rbPlatformEvaluation, ScaleRatingBar rbShipperEvaluation, Toolbar toolbar,
      AppCompatTextView tvPlatformEvaluation, AppCompatTextView tvPlatformOpinionTitle,
      AppCompatTextView tvShipperEvaluation, AppCompatTextView tvShipperOpinionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPlatformOpinion = etPlatformOpinion;
    this.etShipperOpinion = etShipperOpinion;
    this.imgBack = imgBack;
    this.rbPlatformEvaluation = rbPlatformEvaluation;
    this.rbShipperEvaluation = rbShipperEvaluation;
    this.toolbar = toolbar;
    this.tvPlatformEvaluation = tvPlatformEvaluation;
    this.tvPlatformOpinionTitle = tvPlatformOpinionTitle;
    this.tvShipperEvaluation = tvShipperEvaluation;
    this.tvShipperOpinionTitle = tvShipperOpinionTitle;
  }

  @NonNull
  public static FragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root also supplies the layout
    // parameters of the inflated root view.
    return ViewDataBinding.<FragmentServiceEvaluationBinding>inflateInternal(inflater, R.layout.fragment_service_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceEvaluationBinding>inflateInternal(inflater, R.layout.fragment_service_evaluation, null, false, component);
  }

  public static FragmentServiceEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentServiceEvaluationBinding)bind(component, view, R.layout.fragment_service_evaluation);
  }
}
