/*
 * Gives typed access to the twenty-five views of the fragment_car_data_authentication layout and
 * holds one bindable string, mCarTeam, whose setter is left to a subclass. Instances come either
 * from the inflate overloads, which build the tree from that layout, or from bind, which wraps a
 * tree already inflated. The forms without a component pass DataBindingUtil's default component to
 * the ones that take one. Once created, callers use the public view fields directly and push the
 * team text through setCarTeam.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;

/**
 * Abstract because setCarTeam has no body here; the subclass that implements it also decides which
 * view shows the value.
 */
public abstract class FragmentCarDataAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAutomobileInsurance;

  @NonNull
  public final MaterialButton btnDrivingLicencePositive;

  @NonNull
  public final MaterialButton btnDrivingLicenceReverse;

  @NonNull
  public final MaterialButton btnIdCardPositive;

  @NonNull
  public final MaterialButton btnRoadTransport;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout clDriving;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clMotorcade;

  @NonNull
  public final ConstraintLayout clOccupational;

  /**
   * The only view whose text the concrete binding sets from carTeam, in its executeBindings; the
   * binding writes to it and does not read it back.
   */
  @NonNull
  public final AppCompatEditText etMotorcade;

  /**
   * Not tied to any bound variable; its text is left entirely to code that uses this field.
   */
  @NonNull
  public final AppCompatEditText etRoadTransport;

  @NonNull
  public final AppCompatImageView imgAutomobileInsurance;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgDrivingLicencePositive;

  @NonNull
  public final AppCompatImageView imgDrivingLicenceReverse;

  @NonNull
  public final AppCompatImageView imgIdCardPositive;

  @NonNull
  public final AppCompatImageView imgInVisible;

  @NonNull
  public final AppCompatImageView imgRoadTransport;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAutomobileInsurance;

  @NonNull
  public final AppCompatTextView tvDrivingLicence;

  @NonNull
  public final AppCompatTextView tvIdCardTitle;

  @NonNull
  public final AppCompatTextView tvMotorcadeTitle;

  @NonNull
  public final AppCompatTextView tvRoadTransport;

  /**
   * Last value given to setCarTeam, null until then; getCarTeam returns it unchanged.
   */
  @Bindable
  protected String mCarTeam;

  /**
   * Parameter order must match the casts in the concrete subclass, which hands in views by slot
   * index. A view given to the wrong parameter fails with a ClassCastException, or, for two views
   * of the same type, is silently swapped.
   */
  protected FragmentCarDataAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAutomobileInsurance,
      MaterialButton btnDrivingLicencePositive, MaterialButton btnDrivingLicenceReverse,
      MaterialButton btnIdCardPositive, MaterialButton btnRoadTransport, MaterialButton btnSubmit,
      ConstraintLayout clDriving, ConstraintLayout clIdCard, ConstraintLayout clMotorcade,
      ConstraintLayout clOccupational, AppCompatEditText etMotorcade,
      AppCompatEditText etRoadTransport, AppCompatImageView imgAutomobileInsurance,
      AppCompatImageView imgBack, AppCompatImageView imgDrivingLicencePositive,
      AppCompatImageView imgDrivingLicenceReverse, AppCompatImageView imgIdCardPositive,
      AppCompatImageView imgInVisible, AppCompatImageView imgRoadTransport, Toolbar toolbar,
      AppCompatTextView tvAutomobileInsurance, AppCompatTextView tvDrivingLicence,
      AppCompatTextView tvIdCardTitle, AppCompatTextView tvMotorcadeTitle,
      AppCompatTextView tvRoadTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutomobileInsurance = btnAutomobileInsurance;
    this.btnDrivingLicencePositive = btnDrivingLicencePositive;
    this.btnDrivingLicenceReverse = btnDrivingLicenceReverse;
    this.btnIdCardPositive = btnIdCardPositive;
    this.btnRoadTransport = btnRoadTransport;
    this.btnSubmit = btnSubmit;
    this.clDriving = clDriving;
    this.clIdCard = clIdCard;
    this.clMotorcade = clMotorcade;
    this.clOccupational = clOccupational;
    this.etMotorcade = etMotorcade;
    this.etRoadTransport = etRoadTransport;
    this.imgAutomobileInsurance = imgAutomobileInsurance;
    this.imgBack = imgBack;
    this.imgDrivingLicencePositive = imgDrivingLicencePositive;
    this.imgDrivingLicenceReverse = imgDrivingLicenceReverse;
    this.imgIdCardPositive = imgIdCardPositive;
    this.imgInVisible = imgInVisible;
    this.imgRoadTransport = imgRoadTransport;
    this.toolbar = toolbar;
    this.tvAutomobileInsurance = tvAutomobileInsurance;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvMotorcadeTitle = tvMotorcadeTitle;
    this.tvRoadTransport = tvRoadTransport;
  }

  /**
   * Implementations store the value and schedule a rebind; a null value is allowed.
   */
  public abstract void setCarTeam(@Nullable String carTeam);

  @Nullable
  public String getCarTeam() {
    return mCarTeam;
  }

  @NonNull
  public static FragmentCarDataAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDataAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater: with attachToRoot false the tree is returned
    // unattached and root only supplies layout parameters.
    return ViewDataBinding.<FragmentCarDataAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_car_data_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarDataAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDataAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching it.
    return ViewDataBinding.<FragmentCarDataAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_car_data_authentication, null, false, component);
  }

  public static FragmentCarDataAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarDataAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_car_data_authentication.
    return (FragmentCarDataAuthenticationBinding)bind(component, view, R.layout.fragment_car_data_authentication);
  }
}
