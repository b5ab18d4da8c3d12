/*
 * Binds LoginActivity's views. The constructor looks up five fields by id as required views and
 * attaches a DebouncingOnClickListener to the login, forgot-password and register buttons, each
 * forwarding to target.onClick. unbind reverses this by nulling the fields and detaching the
 * listeners, so the views no longer reference the activity.
 */
package com.velmemex.driver.module.common.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.CleanableEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * These three views are kept only so that unbind can remove their listeners.
   */
  private View loginBtnView;

  private View forgetPasswordView;

  private View loginRegisterView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type; the quoted name goes into that error.
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", CleanableEditText.class);
    target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", CleanableEditText.class);
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.mStatementCb = finder.findRequiredViewAsType(source, R.id.statement_cb, "field 'mStatementCb'", CheckedTextView.class);
    target.mStatement = finder.findRequiredViewAsType(source, R.id.statement, "field 'mStatement'", TextView.class);
    View view;
    // One local variable is reused for each button, and all three share target.onClick, which
    // branches on the view id.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.login_register, "method 'onClick'");
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, and the fields are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.account = null;
    target.password = null;
    target.tvVersionCode = null;
    target.mStatementCb = null;
    target.mStatement = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
  }
}
