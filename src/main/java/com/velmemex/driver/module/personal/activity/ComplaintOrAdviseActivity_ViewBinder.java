/*
 * Factory that the binding library calls to attach a ComplaintOrAdviseActivity to its views; the
 * returned ComplaintOrAdviseActivity_ViewBinding releases them later.
 */
package com.velmemex.driver.module.personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

//投诉或建议
public final class ComplaintOrAdviseActivity_ViewBinder implements ViewBinder<ComplaintOrAdviseActivity> {
  @Override
  public Unbinder bind(Finder finder, ComplaintOrAdviseActivity target, Object source) {
    return new ComplaintOrAdviseActivity_ViewBinding<>(target, finder, source);
  }
}
