/*
 * Holds the fifteen id-marked views of the loading-photo page as public final fields: the toolbar
 * with back button and title, address and location rows, photo views, weight input and final
 * weight, a Group, and the upload button. A subclass constructor fills the fields once and they
 * never change afterwards. Every inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_pictures_of_loading. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and bind wraps a tree that already exists.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;

/**
 * Typed holder for the views of R.layout.fragment_pictures_of_loading, the loading and unloading
 * pound-slip page. It declares no bindable variables; the texts are set in code.
 */
public abstract class FragmentPicturesOfLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addLoadingPhoto;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * The one editable view. No binding expression reads or writes it, so its text moves only
   * through code that uses this field.
   */
  @NonNull
  public final AppCompatEditText etLoadingWeight;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all views it references, so one
   * call shows or hides them together.
   */
  @NonNull
  public final Group groupList;

  @NonNull
  public final AppCompatImageView imgAddLoadingPhoto;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgLoadingPhoto;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFinalWeight;

  @NonNull
  public final AppCompatTextView tvLoadingAddress;

  @NonNull
  public final AppCompatTextView tvLoadingPhoto;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWeight;

  /**
   * A subclass must pass the views in exactly this order. Swapping two arguments of the same type,
   * such as two AppCompatTextViews, would still compile but cross the fields.
   */
  protected FragmentPicturesOfLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addLoadingPhoto, MaterialButton btnUpload,
      AppCompatEditText etLoadingWeight, Group groupList, AppCompatImageView imgAddLoadingPhoto,
      AppCompatImageView imgBack, AppCompatImageView imgLoadingPhoto,
      AppCompatImageView imgLocation, Toolbar toolbar, AppCompatTextView tvFinalWeight,
      AppCompatTextView tvLoadingAddress, AppCompatTextView tvLoadingPhoto,
      AppCompatTextView tvLocation, AppCompatTextView tvTitle, AppCompatTextView tvWeight) {
    // The base constructor runs first, so the view fields are still unset while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLoadingPhoto = addLoadingPhoto;
    this.btnUpload = btnUpload;
    this.etLoadingWeight = etLoadingWeight;
    this.groupList = groupList;
    this.imgAddLoadingPhoto = imgAddLoadingPhoto;
    this.imgBack = imgBack;
    this.imgLoadingPhoto = imgLoadingPhoto;
    this.imgLocation = imgLocation;
    this.toolbar = toolbar;
    this.tvFinalWeight = tvFinalWeight;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvLoadingPhoto = tvLoadingPhoto;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * attachToRoot decides whether the new tree joins root at once; root, if given, also supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPicturesOfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component form is deprecated; the overload above passes the default component for the
   * caller.
   */
  @NonNull
  @Deprecated
  public static FragmentPicturesOfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicturesOfLoadingBinding>inflateInternal(inflater, R.layout.fragment_pictures_of_loading, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached.
   */
  @NonNull
  public static FragmentPicturesOfLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicturesOfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicturesOfLoadingBinding>inflateInternal(inflater, R.layout.fragment_pictures_of_loading, null, false, component);
  }

  /**
   * Wraps an existing tree with the default component instead of inflating a new one.
   */
  public static FragmentPicturesOfLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicturesOfLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_pictures_of_loading.
    return (FragmentPicturesOfLoadingBinding)bind(component, view, R.layout.fragment_pictures_of_loading);
  }
}
