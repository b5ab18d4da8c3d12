/*
 * ButterKnife binding that fills the activity's view pager and tip text from required layout ids;
 * binding fails if either is missing or of another type. Unbind runs the base unbind first, then
 * nulls both fields through the target held in a local.
 */
package com.velmemex.driver.module.common.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.FixedViewPager;

public class SimpleImageActivity_ViewBinding<T extends SimpleImageActivity> extends SimpleActivity_ViewBinding<T> {
  public SimpleImageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FixedViewPager.class);
    target.mTvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mViewPager = null;
    target.mTvTip = null;
  }
}
