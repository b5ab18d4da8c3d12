/*
 * ButterKnife binding for the income statistics screen. The constructor looks up eight required
 * text views, an order count and an order amount for each of week, month, quarter and year, and
 * assigns them to the activity's fields. unbind runs the parent unbind first and then nulls the
 * same eight fields, so they no longer reference views.
 */
package com.velmemex.driver.module.money.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class IncomeStatisticsActivity_ViewBinding<T extends IncomeStatisticsActivity> extends SimpleActivity_ViewBinding<T> {
  public IncomeStatisticsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if its id is missing from the layout, and the error message names the
    // field.
    target.weekOrderCount = finder.findRequiredViewAsType(source, R.id.week_order_count, "field 'weekOrderCount'", TextView.class);
    target.weekOrderAmount = finder.findRequiredViewAsType(source, R.id.week_order_amount, "field 'weekOrderAmount'", TextView.class);
    target.monthOrderCount = finder.findRequiredViewAsType(source, R.id.month_order_count, "field 'monthOrderCount'", TextView.class);
    target.monthOrderAmount = finder.findRequiredViewAsType(source, R.id.month_order_amount, "field 'monthOrderAmount'", TextView.class);
    target.quarterOrderCount = finder.findRequiredViewAsType(source, R.id.quarter_order_count, "field 'quarterOrderCount'", TextView.class);
    target.quarterOrderAmount = finder.findRequiredViewAsType(source, R.id.quarter_order_amount, "field 'quarterOrderAmount'", TextView.class);
    target.yearOrderCount = finder.findRequiredViewAsType(source, R.id.year_order_count, "field 'yearOrderCount'", TextView.class);
    target.yearOrderAmount = finder.findRequiredViewAsType(source, R.id.year_order_amount, "field 'yearOrderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before super.unbind keeps it usable below, whatever the parent
    // does with its own reference.
    T target = this.target;
    super.unbind();

    target.weekOrderCount = null;
    target.weekOrderAmount = null;
    target.monthOrderCount = null;
    target.monthOrderAmount = null;
    target.quarterOrderCount = null;
    target.quarterOrderAmount = null;
    target.yearOrderCount = null;
    target.yearOrderAmount = null;
  }
}
