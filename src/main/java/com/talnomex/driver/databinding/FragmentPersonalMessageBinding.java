/*
 * Gives typed access to the views of the fragment_personal_message layout and to the PersonDetail
 * shown in them. The views are a toolbar, image views, text views and two plain View lines. The
 * subclass supplies the views through the protected constructor and implements setData, which
 * stores mData and triggers a rebind that fills text views from it. The static inflate and bind
 * methods create a binding for a new or existing view tree. The methods without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.talnomex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnomex.driver.R;
import com.talnomex.driver.bean.PersonDetail;

/**
 * 个人认证_认证信息
 */
public abstract class FragmentPersonalMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDrivingLicence;

  @NonNull
  public final AppCompatImageView imgFaceRecognition;

  @NonNull
  public final AppCompatImageView imgIdCardPositive;

  @NonNull
  public final AppCompatImageView imgIdCardReverse;

  @NonNull
  public final AppCompatImageView imgOccupational;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDrivingLicenceNumber;

  @NonNull
  public final AppCompatTextView tvDrivingLicenceTitle;

  @NonNull
  public final AppCompatTextView tvFaceRecognition;

  @NonNull
  public final AppCompatTextView tvIdCardPositive;

  @NonNull
  public final AppCompatTextView tvIdCardReverse;

  @NonNull
  public final AppCompatTextView tvIdCardTitle;

  @NonNull
  public final AppCompatTextView tvIdNumber;

  @NonNull
  public final AppCompatTextView tvIdNumberTitle;

  @NonNull
  public final AppCompatTextView tvOccupationalNumber;

  @NonNull
  public final AppCompatTextView tvOccupationalTitle;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final AppCompatTextView tvRealNameTitle;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Holds the last value passed to setData; it is null until then. The subclass writes it, and
   * getData reads it.
   */
  @Bindable
  protected PersonDetail mData;

  /**
   * Callers pass views by position, so this order must match the subclass's argument list. Most
   * parameters are AppCompatTextView, so a swap would compile but bind a field to the wrong view.
   */
  protected FragmentPersonalMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatImageView imgDrivingLicence,
      AppCompatImageView imgFaceRecognition, AppCompatImageView imgIdCardPositive,
      AppCompatImageView imgIdCardReverse, AppCompatImageView imgOccupational, Toolbar toolbar,
      AppCompatTextView tvDrivingLicenceNumber, AppCompatTextView tvDrivingLicenceTitle,
      AppCompatTextView tvFaceRecognition, AppCompatTextView tvIdCardPositive,
      AppCompatTextView tvIdCardReverse, AppCompatTextView tvIdCardTitle,
      AppCompatTextView tvIdNumber, AppCompatTextView tvIdNumberTitle,
      AppCompatTextView tvOccupationalNumber, AppCompatTextView tvOccupationalTitle,
      AppCompatTextView tvRealName, AppCompatTextView tvRealNameTitle, View viewLine1,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgDrivingLicence = imgDrivingLicence;
    this.imgFaceRecognition = imgFaceRecognition;
    this.imgIdCardPositive = imgIdCardPositive;
    this.imgIdCardReverse = imgIdCardReverse;
    this.imgOccupational = imgOccupational;
    this.toolbar = toolbar;
    this.tvDrivingLicenceNumber = tvDrivingLicenceNumber;
    this.tvDrivingLicenceTitle = tvDrivingLicenceTitle;
    this.tvFaceRecognition = tvFaceRecognition;
    this.tvIdCardPositive = tvIdCardPositive;
    this.tvIdCardReverse = tvIdCardReverse;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvIdNumber = tvIdNumber;
    this.tvIdNumberTitle = tvIdNumberTitle;
    this.tvOccupationalNumber = tvOccupationalNumber;
    this.tvOccupationalTitle = tvOccupationalTitle;
    this.tvRealName = tvRealName;
    this.tvRealNameTitle = tvRealNameTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Null is allowed; the implementation then binds null strings, leaving the bound text views
   * empty.
   */
  public abstract void setData(@Nullable PersonDetail data);

  @Nullable
  public PersonDetail getData() {
    // Reflects only what setData stored, not the current contents of the views.
    return mData;
  }

  @NonNull
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_personal_message under root, attaching only if attachToRoot is
    // true, and returns that layout's binding.
    return ViewDataBinding.<FragmentPersonalMessageBinding>inflateInternal(inflater, R.layout.fragment_personal_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentPersonalMessageBinding>inflateInternal(inflater, R.layout.fragment_personal_message, null, false, component);
  }

  @NonNull
  public static FragmentPersonalMessageBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up this layout's binding for the view through the base bind, then casts it to this
    // type.
    return (FragmentPersonalMessageBinding)bind(component, view, R.layout.fragment_personal_message);
  }
}
