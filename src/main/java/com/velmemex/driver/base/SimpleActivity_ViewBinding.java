/*
 * Binds an activity's optional toolbar and app bar layout by ID, leaving a field null when its
 * view is absent. unbind nulls both fields and the target, so a second call throws.
 */
package com.velmemex.driver.base;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.velmemex.driver.R;

public class SimpleActivity_ViewBinding<T extends SimpleActivity> implements Unbinder {
  /**
   * unbind clears this field, which is how a repeated call is detected.
   */
  protected T target;

  public SimpleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = finder.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAppBarLayout = null;

    this.target = null;
  }
}
