package com.velmemex.driver.module.personal.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velmemex.driver.R;
import com.velmemex.driver.base.SimpleActivity_ViewBinding;

public class PersonalActivity_ViewBinding<T extends PersonalActivity> extends SimpleActivity_ViewBinding<T> {
  private View userInfoLayoutView;

  private View runningRouteLayoutView;

  private View changePswLayoutView;

  private View noticeLayoutView;

  private View checkVersionLayoutView;

  private View aboutUsLayoutView;

  private View quitLoginBtnView;

  private View rlComplainAdviceView;

  public PersonalActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mNoticeCount = finder.findRequiredViewAsType(source, R.id.notice_count, "field 'mNoticeCount'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", RoundedImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.mobile = finder.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.plateNumber = finder.findRequiredViewAsType(source, R.id.plate_number, "field 'plateNumber'", TextView.class);
    target.totalOrder = finder.findRequiredViewAsType(source, R.id.total_order, "field 'totalOrder'", TextView.class);
    target.totalIncome = finder.findRequiredViewAsType(source, R.id.total_income, "field 'totalIncome'", TextView.class);
    target.quitLoginBtn = finder.findRequiredViewAsType(source, R.id.quit_login_btn, "field 'quitLoginBtn'", Button.class);
    target.changePswLayout = finder.findRequiredViewAsType(source, R.id.change_psw_layout, "field 'changePswLayout'", RelativeLayout.class);
    target.checkVersionLayout = finder.findRequiredViewAsType(source, R.id.check_version_layout, "field 'checkVersionLayout'", RelativeLayout.class);
    target.aboutUsLayout = finder.findRequiredViewAsType(source, R.id.about_us_layout, "field 'aboutUsLayout'", RelativeLayout.class);
    target.rl_complain_advice = finder.findRequiredViewAsType(source, com.talnomex.driver.R.id.rl_complain_advice, "field 'rl_complain_advice'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.user_info_layout, "method 'onClick'");
    userInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.running_route_layout, "method 'onClick'");
    runningRouteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.change_psw_layout, "method 'onClick'");
    changePswLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.notice_layout, "method 'onClick'");
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.check_version_layout, "method 'onClick'");
    checkVersionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us_layout, "method 'onClick'");
    aboutUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.quit_login_btn, "method 'onClick'");
    quitLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, com.talnomex.driver.R.id.rl_complain_advice, "method 'onClick'");
    rlComplainAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mNoticeCount = null;
    target.avatar = null;
    target.nickname = null;
    target.mobile = null;
    target.plateNumber = null;
    target.totalOrder = null;
    target.totalIncome = null;
    target.quitLoginBtn = null;
    target.changePswLayout = null;
    target.checkVersionLayout = null;
    target.aboutUsLayout = null;
    target.rl_complain_advice = null;

    userInfoLayoutView.setOnClickListener(null);
    userInfoLayoutView = null;
    runningRouteLayoutView.setOnClickListener(null);
    runningRouteLayoutView = null;
    changePswLayoutView.setOnClickListener(null);
    changePswLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    checkVersionLayoutView.setOnClickListener(null);
    checkVersionLayoutView = null;
    aboutUsLayoutView.setOnClickListener(null);
    aboutUsLayoutView = null;
    quitLoginBtnView.setOnClickListener(null);
    quitLoginBtnView = null;
    rlComplainAdviceView.setOnClickListener(null);
    rlComplainAdviceView = null;
  }
}
