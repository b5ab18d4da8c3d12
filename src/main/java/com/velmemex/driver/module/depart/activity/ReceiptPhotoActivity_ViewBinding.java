/*
 * ButterKnife binding for ReceiptPhotoActivity. The constructor finds each required view, casts it
 * into the activity's fields, and wires the five clickable views to the activity's single onClick
 * through debouncing listeners. unbind clears those fields and then detaches the listeners through
 * its own view references.
 */
package com.velmemex.driver.module.depart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class ReceiptPhotoActivity_ViewBinding<T extends ReceiptPhotoActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * Kept apart from the target's fields so unbind can still detach listeners after it has cleared
   * those fields.
   */
  private View imageOneView;

  private View imageTwoView;

  private View imageThreeView;

  private View uploadBtnView;

  private View uploadWeightView;

  public ReceiptPhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails with this description when the layout lacks the id; the same view
    // then serves as both the field and the click source.
    view = finder.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onClick'");
    target.imageOne = finder.castView(view, R.id.image_one, "field 'imageOne'", RoundedImageView.class);
    imageOneView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap does
    // not open two pickers or send two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_two, "field 'imageTwo' and method 'onClick'");
    target.imageTwo = finder.castView(view, R.id.image_two, "field 'imageTwo'", RoundedImageView.class);
    imageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.image_three, "field 'imageThree' and method 'onClick'");
    target.imageThree = finder.castView(view, R.id.image_three, "field 'imageThree'", RoundedImageView.class);
    imageThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.upload_btn, "field 'mUploadBtn' and method 'onClick'");
    target.mUploadBtn = finder.castView(view, R.id.upload_btn, "field 'mUploadBtn'", TextView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The weight field has no click handler, so it is bound by type and no view reference is kept
    // for unbind.
    target.mOutWeight = finder.findRequiredViewAsType(source, R.id.out_weight, "field 'mOutWeight'", EditText.class);
    view = finder.findRequiredView(source, R.id.upload_weight, "field 'mUploadWeightBtn' and method 'onClick'");
    target.mUploadWeightBtn = finder.castView(view, R.id.upload_weight, "field 'mUploadWeightBtn'", TextView.class);
    uploadWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local variable so the fields can still be cleared after the superclass unbinds.
    T target = this.target;
    super.unbind();

    target.imageOne = null;
    target.imageTwo = null;
    target.imageThree = null;
    target.mUploadBtn = null;
    target.mOutWeight = null;
    target.mUploadWeightBtn = null;

    // Listeners are removed through the kept views, because the target fields were nulled above.
    imageOneView.setOnClickListener(null);
    imageOneView = null;
    imageTwoView.setOnClickListener(null);
    imageTwoView = null;
    imageThreeView.setOnClickListener(null);
    imageThreeView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    uploadWeightView.setOnClickListener(null);
    uploadWeightView = null;
  }
}
