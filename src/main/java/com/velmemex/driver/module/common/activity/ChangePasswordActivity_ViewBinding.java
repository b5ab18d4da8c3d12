/*
 * Binds ChangePasswordActivity's annotated fields to views looked up in the source. Clicks on the
 * code, logout and register buttons all go to target.onClick, which switches on the view id.
 * unbind undoes this: it nulls the target's view fields and removes the three listeners, so the
 * views stop holding references to the activity.
 */
package com.velmemex.driver.module.common.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.CleanableEditText;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> extends SimpleActivity_ViewBinding<T> {
    private View codeBtnView;
    private View logoutBtnView;
    private View registerBtnView;

    public ChangePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", CleanableEditText.class);
        target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", CleanableEditText.class);
        // The view is kept in a field for two reasons. It is cast into target.codeBtn here, and
        // unbind needs it later to remove its listener.
        codeBtnView = finder.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
        target.codeBtn = finder.castView(codeBtnView, R.id.code_btn, "field 'codeBtn'", Button.class);
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // is processed, so one double tap sends only one request.
        codeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", CleanableEditText.class);
        logoutBtnView = finder.findRequiredView(source, R.id.logout_btn, "field 'logout_btn' and method 'onClick'");
        target.logout_btn = logoutBtnView;
        logoutBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // register_btn has no matching field in the activity, only a click handler. This binding
        // is the only holder of the view, which unbind needs.
        registerBtnView = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
        registerBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Local reference to the activity, used by the field clearing below.
        ChangePasswordActivity target = (ChangePasswordActivity) this.target;

        super.unbind();

        target.account = null;
        target.codeEdit = null;
        target.codeBtn = null;
        target.password = null;
        target.logout_btn = null;

        // Detaching each listener before dropping the view reference means the views no longer
        // reach the anonymous listeners, which capture target.
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        logoutBtnView.setOnClickListener(null);
        logoutBtnView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
    }
}
