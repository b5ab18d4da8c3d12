/*
 * Factory that the binding library calls to attach a ComplainAdviceActivity to its views; the
 * returned ComplainAdviceActivity_ViewBinding later releases them through unbind.
 */
package com.velmemex.driver.module.personal.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 投诉建议
 */

public final class ComplainAdviceActivity_ViewBinder implements ViewBinder<ComplainAdviceActivity> {
  @Override
  public Unbinder bind(Finder finder, ComplainAdviceActivity target, Object source) {
    return new ComplainAdviceActivity_ViewBinding<>(target, finder, source);
  }
}
