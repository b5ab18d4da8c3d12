/*
 * Binds PersonalDetailActivity's layout to that activity's fields, with Butter Knife's Finder
 * looking each view up in source by resource id. The constructor first lets the base binding do
 * its own lookups. It then assigns each target field with the widget type it expects, and gives
 * the tappable views a debounced click listener that forwards to target.onClick. Each tappable
 * view is also kept in a private field here, so that unbind can clear the 31 target fields and
 * detach all 18 listeners afterwards.
 */
package com.velmemex.driver.module.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

/**
 * The type parameter lets a subclass of PersonalDetailActivity reuse this binding, and the base
 * class keeps the shared target reference that unbind reads back.
 */
public class PersonalDetailActivity_ViewBinding<T extends PersonalDetailActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * These 18 fields hold the raw View for every view that got a click listener. unbind needs them
   * to call setOnClickListener(null), because by then the target's typed fields have already been
   * nulled.
   */
  private View driverLicenseImageView;
  private View idNumberFrontImageView;
  private View idNumberBackImageView;
  private View idNumberPersonImageView;
  private View drivingLicenseImageView;
  private View vehicleFrontImageView;
  private View vehicleInsuranceImageView;
  private View vehicleOperationPermitImageView;
  private View transportImageView;
  private View hopperImageView;
  private View qualificationCertificateImageView;
  private View startDateView;
  private View endDateView;
  private View vehicleModelView;
  private View vehicleLengthView;
  private View vehicleCompanyView;
  private View registerTimeView;
  private View submitBtnView;

  /**
   * The target, the finder and the source must all be ready, with the layout already inflated into
   * source. Otherwise the first required lookup throws and the activity is left partly bound.
   */
  public PersonalDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base views are bound before this class's own, so a missing shared view fails before any
    // field below is touched.
    super(target, finder, source);

    // findRequiredViewAsType looks up and casts in one step. The quoted text goes into the
    // exception message if the id is absent or the widget has a different class.
    target.mAuthState = finder.findRequiredViewAsType(source, R.id.auth_state, "field 'mAuthState'", TextView.class);
    target.realName = finder.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.driverLicenseNum = finder.findRequiredViewAsType(source, R.id.driver_license_num, "field 'driverLicenseNum'", EditText.class);
    target.idNum = finder.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", EditText.class);
    target.plateNum = finder.findRequiredViewAsType(source, R.id.plate_num, "field 'plateNum'", EditText.class);
    // view is reused by every clickable entry below, so it never holds more than the entry now
    // being bound.
    View view;
    // For clickable views the lookup and the cast are split, so the uncast View can be stored and
    // given a listener. The description names both the field and onClick, so a failure message
    // shows that both bindings depend on this id.
    view = finder.findRequiredView(source, R.id.driver_license_image, "field 'driverLicenseImage' and method 'onClick'");
    // castView checks that the found view is an ImageView. If the layout uses another widget under
    // this id, binding stops here with an error naming the field.
    target.driverLicenseImage = finder.castView(view, R.id.driver_license_image, "field 'driverLicenseImage'", ImageView.class);
    // The raw reference is kept apart from target.driverLicenseImage so unbind can still reach the
    // view to remove the listener.
    driverLicenseImageView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap has been let
    // through, so a double tap on an image starts one action rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 18 listeners call the same target.onClick, so the activity must tell the source
        // apart by v.getId(). A new clickable id must be handled there as well as bound here.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_number_front_image, "field 'idNumberFrontImage' and method 'onClick'");
    target.idNumberFrontImage = finder.castView(view, R.id.id_number_front_image, "field 'idNumberFrontImage'", ImageView.class);
    idNumberFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_number_back_image, "field 'idNumberBackImage' and method 'onClick'");
    target.idNumberBackImage = finder.castView(view, R.id.id_number_back_image, "field 'idNumberBackImage'", ImageView.class);
    idNumberBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_number_person_image, "field 'idNumberPersonImage' and method 'onClick'");
    target.idNumberPersonImage = finder.castView(view, R.id.id_number_person_image, "field 'idNumberPersonImage'", ImageView.class);
    idNumberPersonImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.driving_license_image, "field 'drivingLicenseImage' and method 'onClick'");
    target.drivingLicenseImage = finder.castView(view, R.id.driving_license_image, "field 'drivingLicenseImage'", ImageView.class);
    drivingLicenseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_front_image, "field 'vehicleFrontImage' and method 'onClick'");
    target.vehicleFrontImage = finder.castView(view, R.id.vehicle_front_image, "field 'vehicleFrontImage'", ImageView.class);
    vehicleFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_insurance_image, "field 'vehicleInsuranceImage' and method 'onClick'");
    target.vehicleInsuranceImage = finder.castView(view, R.id.vehicle_insurance_image, "field 'vehicleInsuranceImage'", ImageView.class);
    vehicleInsuranceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_operation_permit_image, "field 'vehicleOperationPermitImage' and method 'onClick'");
    target.vehicleOperationPermitImage = finder.castView(view, R.id.vehicle_operation_permit_image, "field 'vehicleOperationPermitImage'", ImageView.class);
    vehicleOperationPermitImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.transport_image, "field 'mTransportImage' and method 'onClick'");
    target.mTransportImage = finder.castView(view, R.id.transport_image, "field 'mTransportImage'", ImageView.class);
    transportImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_hopper_image, "field 'mHopperImage' and method 'onClick'");
    target.mHopperImage = finder.castView(view, R.id.vehicle_hopper_image, "field 'mHopperImage'", ImageView.class);
    hopperImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qualification_certificate_image, "field 'mQualificationCertificateImage' and method 'onClick'");
    target.mQualificationCertificateImage = finder.castView(view, R.id.qualification_certificate_image, "field 'mQualificationCertificateImage'", ImageView.class);
    qualificationCertificateImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two date fields are TextViews and not EditTexts, so the user cannot type into them. A
    // tap only raises onClick, and the activity sets the text itself.
    view = finder.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onClick'");
    target.startDate = finder.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onClick'");
    target.endDate = finder.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Vehicle model and vehicle length work the same way: read-only TextViews whose value is
    // picked through onClick rather than typed.
    view = finder.findRequiredView(source, R.id.vehicle_model, "field 'vehicleModel' and method 'onClick'");
    target.vehicleModel = finder.castView(view, R.id.vehicle_model, "field 'vehicleModel'", TextView.class);
    vehicleModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_length, "field 'vehicleLength' and method 'onClick'");
    target.vehicleLength = finder.castView(view, R.id.vehicle_length, "field 'vehicleLength'", TextView.class);
    vehicleLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Load weight and vehicle mobile are free-text EditTexts, so they are bound without a listener
    // and never reach onClick.
    target.mLoadWeight = finder.findRequiredViewAsType(source, R.id.load_weight, "field 'mLoadWeight'", EditText.class);
    target.vehicleMobile = finder.findRequiredViewAsType(source, R.id.vehicle_mobile, "field 'vehicleMobile'", EditText.class);
    // Vehicle company sits among the text inputs but is a clickable TextView, so it gets both a
    // field and a listener, unlike the EditTexts on either side.
    view = finder.findRequiredView(source, R.id.vehicle_company, "field 'vehicleCompany' and method 'onClick'");
    target.vehicleCompany = finder.castView(view, R.id.vehicle_company, "field 'vehicleCompany'", TextView.class);
    vehicleCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These six EditTexts are plain input fields, bound by lookup only, and nothing in this
    // binding detaches or tracks them.
    target.mTransportNum = finder.findRequiredViewAsType(source, R.id.transport_num, "field 'mTransportNum'", EditText.class);
    target.mQualificationCertificateNum = finder.findRequiredViewAsType(source, R.id.qualification_certificate_num, "field 'mQualificationCertificateNum'", EditText.class);
    target.mCarrierName = finder.findRequiredViewAsType(source, R.id.carrier_name, "field 'mCarrierName'", EditText.class);
    target.mTransportLicenseNum = finder.findRequiredViewAsType(source, R.id.transport_license_num, "field 'mTransportLicenseNum'", EditText.class);
    target.mContactName = finder.findRequiredViewAsType(source, R.id.contact_name, "field 'mContactName'", EditText.class);
    target.mContactMobile = finder.findRequiredViewAsType(source, R.id.contact_mobile, "field 'mContactMobile'", EditText.class);
    // The register time is the last picker-style TextView, bound like the date fields with a typed
    // field plus a forwarded click.
    view = finder.findRequiredView(source, R.id.register_time, "field 'mRegisterTime' and method 'onClick'");
    target.mRegisterTime = finder.castView(view, R.id.register_time, "field 'mRegisterTime'", TextView.class);
    registerTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is cast to Button, so a layout that swaps it for another widget type fails
    // at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Call this once, after the constructor has finished. After the first run every stored view
   * field below is null, so a second pass has nothing left to detach.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind(), so the clears below use this
    // reference no matter what the base unbind does to this.target.
    T target = this.target;
    // The base unbind runs first, releasing the shared views before this class clears its own.
    super.unbind();

    // All 31 target fields assigned in the constructor are nulled here, both the typed clickable
    // ones and the plain EditTexts. That way the activity no longer holds views after unbinding,
    // and a later access shows up as a null rather than a stale view.
    target.mAuthState = null;
    target.realName = null;
    target.driverLicenseNum = null;
    target.idNum = null;
    target.plateNum = null;
    target.driverLicenseImage = null;
    target.idNumberFrontImage = null;
    target.idNumberBackImage = null;
    target.idNumberPersonImage = null;
    target.drivingLicenseImage = null;
    target.vehicleFrontImage = null;
    target.vehicleInsuranceImage = null;
    target.vehicleOperationPermitImage = null;
    target.mTransportImage = null;
    target.mHopperImage = null;
    target.mQualificationCertificateImage = null;
    target.startDate = null;
    target.endDate = null;
    target.vehicleModel = null;
    target.vehicleLength = null;
    target.mLoadWeight = null;
    target.vehicleMobile = null;
    target.vehicleCompany = null;
    target.mTransportNum = null;
    target.mQualificationCertificateNum = null;
    target.mCarrierName = null;
    target.mTransportLicenseNum = null;
    target.mContactName = null;
    target.mContactMobile = null;
    target.mRegisterTime = null;
    target.submitBtn = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep its
    // anonymous listener, which captures the target and would keep the activity reachable through
    // the view tree.
    driverLicenseImageView.setOnClickListener(null);
    driverLicenseImageView = null;
    idNumberFrontImageView.setOnClickListener(null);
    idNumberFrontImageView = null;
    idNumberBackImageView.setOnClickListener(null);
    idNumberBackImageView = null;
    idNumberPersonImageView.setOnClickListener(null);
    idNumberPersonImageView = null;
    drivingLicenseImageView.setOnClickListener(null);
    drivingLicenseImageView = null;
    vehicleFrontImageView.setOnClickListener(null);
    vehicleFrontImageView = null;
    vehicleInsuranceImageView.setOnClickListener(null);
    vehicleInsuranceImageView = null;
    vehicleOperationPermitImageView.setOnClickListener(null);
    vehicleOperationPermitImageView = null;
    transportImageView.setOnClickListener(null);
    transportImageView = null;
    hopperImageView.setOnClickListener(null);
    hopperImageView = null;
    qualificationCertificateImageView.setOnClickListener(null);
    qualificationCertificateImageView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    vehicleModelView.setOnClickListener(null);
    vehicleModelView = null;
    vehicleLengthView.setOnClickListener(null);
    vehicleLengthView = null;
    vehicleCompanyView.setOnClickListener(null);
    vehicleCompanyView = null;
    registerTimeView.setOnClickListener(null);
    registerTimeView = null;
    // The submit button is detached last, which ends the pairs matching the 18 listeners set in
    // the constructor. A clickable view added there needs a matching pair here too.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
