/*
 * ButterKnife binding: after the base binding runs, it looks up the required guide_banner view as
 * a GuideBanner and stores it in the activity's field. On unbind, the base unbind runs first and
 * then that field is set to null.
 */
package com.velmemex.driver.module.common.activity;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;
import com.velmemex.driver.widget.GuideBanner;

public class GuideActivity_ViewBinding<T extends GuideActivity> extends SimpleActivity_ViewBinding<T> {
  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mGuideBanner = finder.findRequiredViewAsType(source, R.id.guide_banner, "field 'mGuideBanner'", GuideBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mGuideBanner = null;
  }
}
