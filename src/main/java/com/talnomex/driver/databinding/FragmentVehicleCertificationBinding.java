/*
 * Holds typed references to the views of the vehicle certification layout, plus two bindable
 * values that feed its list: a LinearLayoutManager and a VehicleCertificationAdapter. The static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the mapped views up through the protected constructor. Callers
 * then set the manager and adapter through the abstract setters, and the subclass schedules a
 * rebind that applies them to the RecyclerView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnomex.driver.R;
import com.talnomex.driver.adapter.VehicleCertificationAdapter;

public abstract class FragmentVehicleCertificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoCertification;

  @NonNull
  public final ConstraintLayout clGoAddCar;

  @NonNull
  public final AppCompatImageView imgAddCarLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddCarTip;

  @NonNull
  public final AppCompatTextView tvCarDataTitle;

  @NonNull
  public final AppCompatTextView tvCarState;

  /**
   * Last manager passed to setManager. It stays null until one is set, and getManager returns it
   * unchanged.
   */
  @Bindable
  protected LinearLayoutManager mManager;

  /**
   * Last adapter passed to setAdapter. It is null before any set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected VehicleCertificationAdapter mAdapter;

  /**
   * Receives the views the subclass has already looked up, in this parameter order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected FragmentVehicleCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoCertification, ConstraintLayout clGoAddCar,
      AppCompatImageView imgAddCarLogo, AppCompatImageView imgBack, RecyclerView recyclerView,
      Toolbar toolbar, AppCompatTextView tvAddCarTip, AppCompatTextView tvCarDataTitle,
      AppCompatTextView tvCarState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoCertification = btnGoCertification;
    this.clGoAddCar = clGoAddCar;
    this.imgAddCarLogo = imgAddCarLogo;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddCarTip = tvAddCarTip;
    this.tvCarDataTitle = tvCarDataTitle;
    this.tvCarState = tvCarState;
  }

  /**
   * Implementations store the manager, mark it changed and request a rebind. The list picks it up
   * on the next binding pass rather than at once.
   */
  public abstract void setManager(@Nullable LinearLayoutManager manager);

  @Nullable
  public LinearLayoutManager getManager() {
    return mManager;
  }

  public abstract void setAdapter(@Nullable VehicleCertificationAdapter adapter);

  @Nullable
  public VehicleCertificationAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component. As with LayoutInflater, when attachToRoot is false a given
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleCertificationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_certification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleCertificationBinding>inflateInternal(inflater, R.layout.fragment_vehicle_certification, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_vehicle_certification, without inflating it
   * again.
   */
  @NonNull
  public static FragmentVehicleCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVehicleCertificationBinding)bind(component, view, R.layout.fragment_vehicle_certification);
  }
}
