/*
 * Binds WithdrawActivity's total, amount, account and submit views from its layout by id and type,
 * and nulls them on unbind so the activity stops referring to its views.
 */
package com.velmemex.driver.module.money.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.CleanableEditText;

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> extends SimpleActivity_ViewBinding<T> {
    /**
     * A missing view or one of another type makes the lookup fail; the quoted field name only
     * labels that failure.
     */
    public WithdrawActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
        target.mMoney = finder.findRequiredViewAsType(source, R.id.money, "field 'mMoney'", CleanableEditText.class);
        target.mWithdrawAccount = finder.findRequiredViewAsType(source, R.id.withdraw_account, "field 'mWithdrawAccount'", TextView.class);
        target.mSubmitBtn = finder.findRequiredViewAsType(source, R.id.submitBtn, "field 'mSubmitBtn'", Button.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the four fields can still be cleared afterwards.
        T target = this.target;
        super.unbind();

        target.mTotalMoney = null;
        target.mMoney = null;
        target.mWithdrawAccount = null;
        target.mSubmitBtn = null;
    }
}
