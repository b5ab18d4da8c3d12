/*
 * Holds typed references to the fragment_complain_advice views: a title, a NestedScrollView with a
 * content ConstraintLayout, an AppCompatEditText, nine AppCompatImageView fields in three numbered
 * groups, and a submit button. No bindable variables are declared, so the class only looks up
 * views. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_complain_advice. A concrete subclass passes each mapped view to the protected
 * constructor, which keeps it in a public final field that callers read directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;

public abstract class FragmentComplainAdviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatEditText etContent;

  /**
   * Nine fields share the AppCompatImageView type. Only their position in the constructor call
   * decides which view each one holds.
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
  public final AppCompatTextView tvTheProposalsTitle;

  /**
   * The parameters follow alphabetical field order: btnSubmit, clContent, etContent, then
   * imgContent1 to 3, imgContentAdd1 to 3, imgDelete1 to 3, nsContent and tvTheProposalsTitle.
   * Because nine image parameters share a type, a subclass that passes them out of order still
   * compiles but assigns the wrong images.
   */
  protected FragmentComplainAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, ConstraintLayout clContent,
      AppCompatEditText etContent, AppCompatImageView imgContent1,
      AppCompatImageView imgContent2, AppCompatImageView imgContent3,
      AppCompatImageView imgContentAdd1, AppCompatImageView imgContentAdd2,
      AppCompatImageView imgContentAdd3, AppCompatImageView imgDelete1,
      AppCompatImageView imgDelete2, AppCompatImageView imgDelete3, NestedScrollView nsContent,
      AppCompatTextView tvTheProposalsTitle) {
    // _localFieldCount goes unchanged to the ViewDataBinding base.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clContent = clContent;
    this.etContent = etContent;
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
    this.tvTheProposalsTitle = tvTheProposalsTitle;
  }

  @NonNull
  public static FragmentComplainAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplainAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_complain_advice under root, adds it to root only
    // when attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<FragmentComplainAdviceBinding>inflateInternal(inflater, R.layout.fragment_complain_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComplainAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComplainAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its root layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentComplainAdviceBinding>inflateInternal(inflater, R.layout.fragment_complain_advice, null, false, component);
  }

  public static FragmentComplainAdviceBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComplainAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_complain_advice. The layout id is
    // passed so the base bind can choose the matching binding class.
    return (FragmentComplainAdviceBinding)bind(component, view, R.layout.fragment_complain_advice);
  }
}
