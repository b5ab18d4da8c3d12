/*
 * ButterKnife binding for MainActivity. The constructor runs the base binding, copies five
 * required views into the activity's fields, and gives each of eight tiles a debouncing click
 * listener that forwards to target.onClick. unbind undoes both steps. A missing id or a wrong view
 * type makes the required lookups fail at bind time instead of leaving a null field.
 */
package com.velmemex.driver.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends SimpleActivity_ViewBinding<T> {
  /**
   * The eight clickable views are kept here only so that unbind can detach their listeners.
   */
  private View findPalletView;

  private View orderListView;

  private View departListView;

  private View departRecordView;

  private View walletView;

  private View personalView;

  private View servicePhoneView;

  private View logoutView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.bannerLayout = finder.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", LinearLayout.class);
    target.authState = finder.findRequiredViewAsType(source, R.id.auth_state, "field 'authState'", TextView.class);
    target.grabCount = finder.findRequiredViewAsType(source, R.id.grab_count, "field 'grabCount'", TextView.class);
    target.acceptCount = finder.findRequiredViewAsType(source, R.id.accept_count, "field 'acceptCount'", TextView.class);
    target.departCount = finder.findRequiredViewAsType(source, R.id.depart_count, "field 'departCount'", TextView.class);
    // One local is reused for every tile. Each view found is saved to its own field before the
    // next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.find_pallet, "method 'onClick'");
    findPalletView = view;
    // Debouncing ignores a click that follows another too closely, so a double tap does not open
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight tiles share the activity's single onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_list, "method 'onClick'");
    orderListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.depart_list, "method 'onClick'");
    departListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.depart_record, "method 'onClick'");
    departRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wallet, "method 'onClick'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personal, "method 'onClick'");
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_phone, "method 'onClick'");
    servicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, because the fields below are
    // cleared through it afterwards.
    T target = this.target;
    super.unbind();

    target.bannerLayout = null;
    target.authState = null;
    target.grabCount = null;
    target.acceptCount = null;
    target.departCount = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the activity reachable after unbind.
    findPalletView.setOnClickListener(null);
    findPalletView = null;
    orderListView.setOnClickListener(null);
    orderListView = null;
    departListView.setOnClickListener(null);
    departListView = null;
    departRecordView.setOnClickListener(null);
    departRecordView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    servicePhoneView.setOnClickListener(null);
    servicePhoneView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
