/*
 * Binds the activity's tab strip and pager fields from the inflated layout when the binding is
 * constructed, failing if either id is missing or has the wrong type, and sets both fields back to
 * null on unbind.
 */
package com.velmemex.driver.module.record.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class DepartRecordListActivity_ViewBinding<T extends DepartRecordListActivity> extends SimpleActivity_ViewBinding<T> {
    public DepartRecordListActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mViewpagerTab = finder.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs, so its fields are cleared on the same
        // object afterward.
        T target = this.target;
        super.unbind();

        target.mViewpagerTab = null;
        target.mViewpager = null;
    }
}
