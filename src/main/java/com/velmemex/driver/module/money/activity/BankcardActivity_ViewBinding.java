/*
 * Wires BankcardActivity's annotated view fields to the views in its layout and clears them again
 * on unbind.
 */
package com.velmemex.driver.module.money.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class BankcardActivity_ViewBinding<T extends BankcardActivity> extends SimpleActivity_ViewBinding<T> {
    /**
     * Each lookup demands a view with that id and type; the quoted field name only labels the
     * failure message.
     */
    public BankcardActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mIDCardNum = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'mIDCardNum'", TextView.class);
        target.mBankAccount = finder.findRequiredViewAsType(source, R.id.bank_account, "field 'mBankAccount'", EditText.class);
        target.mBankUsername = finder.findRequiredViewAsType(source, R.id.bank_username, "field 'mBankUsername'", EditText.class);
        target.mSubmitBtn = finder.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", Button.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be cleared after super.unbind() runs; clearing
        // them drops the activity's references to its views.
        T target = this.target;
        super.unbind();

        target.mIDCardNum = null;
        target.mBankAccount = null;
        target.mBankUsername = null;
        target.mSubmitBtn = null;
    }
}
