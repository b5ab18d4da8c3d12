package com.velmemex.driver.module.personal.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmemex.driver.R;
import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;
import com.velmemex.driver.module.personal.adapter.RunningRouteListAdapter;
import com.velmemex.driver.module.personal.contract.RunningRouteContract;
import com.velmemex.driver.module.personal.presenter.RunningRoutePresenter;
import com.velmemex.driver.util.RecyclerViewHelper;
import com.velmemex.driver.util.SwipeRefreshHelper;
import com.velmemex.driver.util.ToastUtil;

import java.util.List;

/**
 * 运营路线列表：点击修改，长按删除，菜单添加
 */
public class RunningRouteActivity extends BaseActivity<RunningRoutePresenter> implements RunningRouteContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

  private SwipeRefreshLayout mSwipeRefreshLayout;
  private RecyclerView mRecyclerView;
  private RunningRouteListAdapter routeAdapter;

  @Override
  protected int getLayout() {
    return R.layout.activity_running_route;
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initEventAndData() {
    mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
    mRecyclerView = findViewById(R.id.recycler_view);
    SwipeRefreshHelper.init(mSwipeRefreshLayout, this);
    routeAdapter = new RunningRouteListAdapter(null);
    RecyclerViewHelper.initRecyclerViewV(this, mRecyclerView, routeAdapter);
    routeAdapter.bindToRecyclerView(mRecyclerView);
    mPresenter.loadData();
  }

  @Override
  protected void initListeners() {
    routeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RunningRouteItemBean bean = (RunningRouteItemBean) adapter.getItem(position);
        if (bean != null) {
          RunningRouteModifyActivity.start(RunningRouteActivity.this, bean);
        }
      }
    });
    routeAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final RunningRouteItemBean bean = (RunningRouteItemBean) adapter.getItem(position);
        if (bean == null) {
          return false;
        }
        new MaterialDialog.Builder(mContext)
            .title(R.string.control_menu_dialog_title)
            .items(getString(R.string.running_route_menu_delete))
            .itemsCallback(new MaterialDialog.ListCallback() {
              @Override
              public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                mPresenter.deleteRoute(bean.routeId);
              }
            })
            .show();
        return true;
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_running_route, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_add) {
      RunningRouteModifyActivity.start(this, null);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showProgress() {
    if (!mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(true);
    }
  }

  @Override
  public void dismissProgress() {
    if (mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void showError(int errorCode, String msg) {
    dismissProgress();
    ToastUtil.showToast(msg);
    if (routeAdapter.getData().size() == 0) {
      routeAdapter.setEmptyView(R.layout.layout_load_error, (ViewGroup) mRecyclerView.getParent());
    } else if (routeAdapter.isLoading()) {
      routeAdapter.loadMoreFail();
    }
  }

  @Override
  public void setData(List<RunningRouteItemBean> list) {
    dismissProgress();
    routeAdapter.setNewData(list);
    if (list == null || list.size() == 0) {
      routeAdapter.setEmptyView(R.layout.layout_no_data, (ViewGroup) mRecyclerView.getParent());
    } else if (list.size() >= 20) {
      routeAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }
  }

  @Override
  public void setMoreData(List<RunningRouteItemBean> list) {
    if (list == null || list.size() == 0) {
      routeAdapter.loadMoreEnd();
    } else {
      routeAdapter.addData(list);
      if (list.size() < 20) {
        routeAdapter.loadMoreEnd();
      } else {
        routeAdapter.loadMoreComplete();
      }
    }
  }

  @Override
  public void deleteSuccess() {
    ToastUtil.showToast("删除成功");
  }

  @Override
  public void onRefresh() {
    mPresenter.loadData();
  }

  @Override
  public void onLoadMoreRequested() {
    mPresenter.loadMoreData();
  }
}
