package com.velmemex.driver.module.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.component.RxBus;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;
import com.velmemex.driver.model.event.RefreshEvent;
import com.velmemex.driver.module.common.activity.RegionListActivity;
import com.velmemex.driver.module.personal.contract.RunningRouteModifyContract;
import com.velmemex.driver.module.personal.presenter.RunningRouteModifyPresenter;
import com.velmemex.driver.util.ToastUtil;

/**
 * 添加/修改运营路线：出发地、目的地从地区列表选择
 */
public class RunningRouteModifyActivity extends BaseActivity<RunningRouteModifyPresenter> implements RunningRouteModifyContract.View {

  public static final String ARGS_ROUTE_ID = "route_id";
  public static final String ARGS_ORIGIN = "origin";
  public static final String ARGS_DESTINATION = "destination";
  private static final int ORIGIN_REQUEST_CODE = 3001;
  private static final int DESTINATION_REQUEST_CODE = 3002;

  private TextView mOrigin;
  private TextView mDestination;
  private String routeId;

  /**
   * bean 为空时添加新路线，否则修改该路线
   */
  public static void start(Context context, RunningRouteItemBean bean) {
    Intent intent = new Intent(context, RunningRouteModifyActivity.class);
    if (bean != null) {
      intent.putExtra(ARGS_ROUTE_ID, bean.routeId);
      intent.putExtra(ARGS_ORIGIN, bean.origin);
      intent.putExtra(ARGS_DESTINATION, bean.destination);
    }
    context.startActivity(intent);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_running_route_modify;
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initEventAndData() {
    mOrigin = findViewById(R.id.origin);
    mDestination = findViewById(R.id.destination);
    routeId = getIntent().getStringExtra(ARGS_ROUTE_ID);
    mOrigin.setText(getIntent().getStringExtra(ARGS_ORIGIN));
    mDestination.setText(getIntent().getStringExtra(ARGS_DESTINATION));
  }

  @Override
  protected void initListeners() {
    mOrigin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivityForResult(RegionListActivity.class, ORIGIN_REQUEST_CODE);
      }
    });
    mDestination.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivityForResult(RegionListActivity.class, DESTINATION_REQUEST_CODE);
      }
    });
    findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String origin = mOrigin.getText().toString().trim();
        String destination = mDestination.getText().toString().trim();
        if (TextUtils.isEmpty(origin)) {
          ToastUtil.showToast(R.string.running_route_origin_hint);
          return;
        }
        if (TextUtils.isEmpty(destination)) {
          ToastUtil.showToast(R.string.running_route_destination_hint);
          return;
        }
        RunningRouteItemBean bean = new RunningRouteItemBean(routeId);
        bean.origin = origin;
        bean.destination = destination;
        mPresenter.addRoute(bean);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    String area = data.getStringExtra(RegionListActivity.AREA_FULL_NAME);
    if (requestCode == ORIGIN_REQUEST_CODE) {
      mOrigin.setText(area);
    } else if (requestCode == DESTINATION_REQUEST_CODE) {
      mDestination.setText(area);
    }
  }

  @Override
  public void addSuccess() {
    ToastUtil.showToast("保存成功");
    RxBus.getDefault().post(new RefreshEvent(1006));
    finish();
  }
}
