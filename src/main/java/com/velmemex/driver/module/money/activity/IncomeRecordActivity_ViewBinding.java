/*
 * Binds IncomeRecordActivity's tab strip and pager fields to their layout views and nulls them on
 * unbind; each lookup fails if the view is missing or of another type.
 */
package com.velmemex.driver.module.money.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class IncomeRecordActivity_ViewBinding<T extends IncomeRecordActivity> extends SimpleActivity_ViewBinding<T> {
    public IncomeRecordActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mViewpagerTab = finder.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the fields below can still be reached and cleared.
        T target = this.target;
        super.unbind();

        target.mViewpagerTab = null;
        target.mViewpager = null;
    }
}
