package com.velmemex.driver.module.common.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class SplashActivity_ViewBinding<T extends SplashActivity> extends SimpleActivity_ViewBinding<T> {
  public SplashActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.copyright = finder.findRequiredViewAsType(source, R.id.copyright, "field 'copyright'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.copyright = null;
  }
}
