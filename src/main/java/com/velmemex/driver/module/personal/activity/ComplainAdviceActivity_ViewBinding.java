/*
 * Connects ComplainAdviceActivity's text field and submit button to the inflated layout and sends
 * button clicks to the activity's onClick. unbind undoes each step, so the activity keeps no view
 * references afterward.
 */
package com.velmemex.driver.module.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.talnomex.driver.R;

/**
 * 投诉建议
 */

public class ComplainAdviceActivity_ViewBinding<T extends ComplainAdviceActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * Kept here, apart from target.btn_submit, so unbind can still remove the click listener after
   * the target's fields are cleared.
   */
  private View btnSubmitView;

  public ComplainAdviceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);

    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = finder.castView(view,R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops rapid repeat taps before forwarding a click to target.onClick,
    // so one tap normally sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the fields below are cleared on the
    // same object even if the base binding drops its own reference.
    T target = this.target;
    
    super.unbind();
    
    target.et_content=null;
    target.btn_submit=null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
