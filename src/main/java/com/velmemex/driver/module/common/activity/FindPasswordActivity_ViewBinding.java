/*
 * Binds FindPasswordActivity's account, code, code-button and password fields to views from the
 * source. Clicks on the code and register buttons go to target.onClick through debouncing
 * listeners. unbind clears those fields and removes both listeners.
 */
package com.velmemex.driver.module.common.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.CleanableEditText;

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> extends SimpleActivity_ViewBinding<T> {
    private View codeBtnView;
    private View registerBtnView;

    public FindPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", CleanableEditText.class);
        target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", CleanableEditText.class);
        // The view is kept so it can be cast into target.codeBtn and later have its listener
        // removed in unbind.
        codeBtnView = finder.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
        target.codeBtn = finder.castView(codeBtnView, R.id.code_btn, "field 'codeBtn'", Button.class);
        // The debouncing listener drops a second click that arrives before the first is processed,
        // so one double tap sends one code request.
        codeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", CleanableEditText.class);
        // register_btn has no activity field, only a click handler, so the view reference lives
        // only in this binding.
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
        FindPasswordActivity target = (FindPasswordActivity) this.target;

        super.unbind();

        target.account = null;
        target.codeEdit = null;
        target.codeBtn = null;
        target.password = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // reach listeners that capture target.
        codeBtnView.setOnClickListener(null);
        codeBtnView = null;
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
    }
}
