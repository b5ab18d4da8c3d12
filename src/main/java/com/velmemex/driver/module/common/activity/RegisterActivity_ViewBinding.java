/*
 * Binds RegisterActivity's views to their layout ids and wires the code and register buttons to
 * the activity's onClick. Each button gets a ButterKnife DebouncingOnClickListener, so a burst of
 * rapid clicks reaches onClick once. The button views are kept in fields so unbind can remove
 * their listeners. unbind then nulls every bound field and those references.
 */
package com.velmemex.driver.module.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.CleanableEditText;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> extends SimpleActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View codeButtonView;
    private View registerButtonView;

    public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", CleanableEditText.class);
        target.codeEdit = finder.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", CleanableEditText.class);
        // Looked up once as a plain View, then cast for the codeBtn field and reused as the click
        // source.
        View temCodeBtn = finder.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
        target.codeBtn = finder.castView(temCodeBtn, R.id.code_btn, "field 'codeBtn'", Button.class);
        this.codeButtonView = temCodeBtn;
        temCodeBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeLayout = finder.findRequiredViewAsType(source, R.id.code_layout, "field 'codeLayout'", LinearLayout.class);
        target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", CleanableEditText.class);
        target.mStatementCb = finder.findRequiredViewAsType(source, R.id.statement_cb, "field 'mStatementCb'", CheckedTextView.class);
        target.mStatement = finder.findRequiredViewAsType(source, R.id.statement, "field 'mStatement'", TextView.class);
          // The local is reused for the register button, which has a click handler but no field on
          // the activity.
          temCodeBtn = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
        this.registerButtonView = temCodeBtn;
        temCodeBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() runs, so the fields below are
        // cleared on the same activity.
        T target = this.target;
        super.unbind();

        target.account = null;
        target.codeEdit = null;
        target.codeBtn = null;
        target.codeLayout = null;
        target.password = null;
        target.mStatementCb = null;
        target.mStatement = null;

        // Listeners are removed before the references are dropped, so the buttons no longer call
        // into the unbound activity.
        this.codeButtonView.setOnClickListener(null);
        this.codeButtonView = null;
        this.registerButtonView.setOnClickListener(null);
        this.registerButtonView = null;
    }

}
