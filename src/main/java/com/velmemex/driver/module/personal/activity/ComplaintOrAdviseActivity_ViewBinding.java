/*
 * Looks up the tab strip and the pager in the inflated layout and stores them on
 * ComplaintOrAdviseActivity, failing with the quoted field name if either id is missing. unbind
 * calls the base unbind first and then clears both fields.
 */
package com.velmemex.driver.module.personal.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

//投诉或建议
public class ComplaintOrAdviseActivity_ViewBinding<T extends ComplaintOrAdviseActivity> extends SimpleActivity_ViewBinding<T> {


  public ComplaintOrAdviseActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mViewpagerTab = finder.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    target.mViewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mViewpagerTab=null;
    target.mViewpager=null;
  }
}
